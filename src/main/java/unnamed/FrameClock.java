package unnamed;

import android.os.SystemClock;

/** The time of the frame being drawn, from the main looper's clock. */
public final class FrameClock {
    public long millis() {
        return SystemClock.uptimeMillis();
    }
}
