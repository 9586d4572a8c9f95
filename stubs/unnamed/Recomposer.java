// Stand-in for Compose's Recomposer: a state change schedules one recomposition of every host on
// the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Recomposer {
    public static final ArrayList<Runnable> hosts = new ArrayList<>();
    private static boolean pending;
    private static Handler handler;

    private Recomposer() {
    }

    public static void invalidate() {
        if (pending || hosts.isEmpty()) {
            return;
        }
        pending = true;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> {
            pending = false;
            for (Runnable host : new ArrayList<>(hosts)) {
                host.run();
            }
        });
    }
}
