// Stand-in for a Compose Size boxed as an object.
package unnamed;

public final class SizeValue implements Dimensions {
    public final float width;
    public final float height;

    public SizeValue(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
