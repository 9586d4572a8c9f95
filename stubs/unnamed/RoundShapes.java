// Stand-in for Compose's CircleShape and RectangleShape.
package unnamed;

public abstract class RoundShapes {
    public static final RoundShape circle = new RoundShape(50f, 0f);
    public static final RoundShape rectangle = new RoundShape(0f, 0f);
}
