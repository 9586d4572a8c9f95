// Stand-in for Compose's Brush.verticalGradient; mask 8 (the only one used) is the Clamp tile mode.
package unnamed;

import android.graphics.LinearGradient;

import java.util.List;

public abstract class ShaderFactory {
    public static Shader linearShader(List colors, float startY, float endY, int mask) {
        return new Shader(new LinearGradient(0f, startY, 0f, endY, Shader.argb(colors), null, android.graphics.Shader.TileMode.CLAMP));
    }
}
