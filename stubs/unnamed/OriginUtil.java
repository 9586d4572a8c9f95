// Stand-in for Compose's TransformOrigin: x and y fractions of a layer, packed as an offset.
package unnamed;

public abstract class OriginUtil {
    public static long pack(float x, float y) {
        return PackedOffset.pack(x, y);
    }
}
