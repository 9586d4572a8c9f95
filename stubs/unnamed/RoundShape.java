// Stand-in for Compose's RoundedCornerShape (and RectangleShape, with no corners): corners of a
// percentage of the shorter side, or of a size in dp.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundShape {
    public final float percent;
    public final float cornerDp;

    public RoundShape(float percent, float cornerDp) {
        this.percent = percent;
        this.cornerDp = cornerDp;
    }

    public Path outline(float width, float height, Density density) {
        final float radius = Math.min(Math.min(width, height) / 2f, percent > 0f ? Math.min(width, height) * percent / 100f : density.toPx(cornerDp));
        final Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height), radius, radius, Path.Direction.CW);
        return path;
    }
}
