// The start command's launcher: it does the host's part that Android would, starting MainActivity
// under Robolectric with native graphics, letting the main looper run, and writing what the screen
// shows to target/screens/NN.png; with -Dtaps="x,y;x,y" (dp from the window's top-left) it taps
// each point in turn and writes one picture after each tap; "x,y,x2,y2" drags from one point to
// the other. Not part of the test run.
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {
    @Test
    public void start() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        final File dir = new File("target/screens");
        dir.mkdirs();
        run(1500);
        int shot = 0;
        write(root, new File(dir, String.format("%02d.png", shot++)));
        final String taps = System.getProperty("taps", "");
        final float density = activity.getResources().getDisplayMetrics().density;
        for (String tap : taps.split(";")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            final String[] xy = tap.split(",");
            final float x = Float.parseFloat(xy[0].trim()) * density;
            final float y = Float.parseFloat(xy[1].trim()) * density;
            // Four numbers are a drag from the first point to the second, in ten moves.
            final float x2 = xy.length == 4 ? Float.parseFloat(xy[2].trim()) * density : x;
            final float y2 = xy.length == 4 ? Float.parseFloat(xy[3].trim()) * density : y;
            final long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; xy.length == 4 && i <= 10; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20L * i, MotionEvent.ACTION_MOVE, x + (x2 - x) * i / 10, y + (y2 - y) * i / 10, 0));
                run(20);
            }
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, x2, y2, 0));
            run(2500);
            write(root, new File(dir, String.format("%02d.png", shot++)));
        }
    }

    /** Lets the main looper run for [ms], with pauses for work off the main thread. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
    }

    private static void write(View root, File file) throws Exception {
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
