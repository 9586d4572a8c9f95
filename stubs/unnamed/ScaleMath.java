// Stand-in for Material3's predictive-back scale of a sheet: it shrinks by up to 48 dp across and
// 24 dp down as the back gesture goes on.
package unnamed;

public abstract class ScaleMath {
    public static float scaleXFor(LayerScope layer, float progress) {
        return scale(PackedOffset.x(layer.size), 48f * layer.density, progress);
    }

    public static float scaleYFor(LayerScope layer, float progress) {
        return scale(PackedOffset.y(layer.size), 24f * layer.density, progress);
    }

    private static float scale(float length, float shrink, float progress) {
        return Float.isNaN(length) || length == 0f ? 1f : 1f - Math.min(shrink, length) * progress / length;
    }
}
