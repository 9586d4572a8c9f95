// Stand-in for androidx.window's BoundsHelper.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowMetricsProvider {
    Rect currentWindowBounds(Activity activity);
}
