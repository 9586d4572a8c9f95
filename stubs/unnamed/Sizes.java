// Stand-in for BoxWithConstraintsScope.maxWidth and maxHeight, in pixels.
package unnamed;

public abstract class Sizes {
    public static float width(long size) {
        return (int) (size >> 32);
    }

    public static float height(long size) {
        return (int) size;
    }
}
