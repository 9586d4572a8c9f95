// Stand-in for Compose's CircleShape.
package unnamed;

public abstract class RoundShapes {
    public static final RoundShape circle = new RoundShape(50f, 0f);
}
