// Stand-in for Compose's Brush.radialGradient.
package unnamed;

import android.graphics.RadialGradient;

import java.util.List;

public final class Gradient extends Shader {
    public Gradient(List colors, long center, float radius) {
        // Unspecified center, infinite radius stay unresolved.
        super(new RadialGradient(PackedOffset.x(center), PackedOffset.y(center), radius, argb(colors), null, android.graphics.Shader.TileMode.CLAMP));
    }
}
