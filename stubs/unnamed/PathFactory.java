// Stand-in for Compose's Path() factory.
package unnamed;

public abstract class PathFactory {
    public static Path create() {
        return new Path();
    }
}
