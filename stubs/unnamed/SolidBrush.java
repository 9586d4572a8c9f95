// Stand-in for Compose's SolidColor brush: one colour everywhere, as a shader of two equal stops.
package unnamed;

import android.graphics.LinearGradient;

public final class SolidBrush extends Shader {
    public SolidBrush(long color) {
        super(new LinearGradient(0f, 0f, 0f, 1f, (int) (color >>> 32), (int) (color >>> 32), android.graphics.Shader.TileMode.CLAMP));
    }
}
