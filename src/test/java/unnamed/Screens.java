package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity and works its screen as a person does: looks, taps, drags, waits. */
final class Screens {
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    UiHost host = host();

    /** Starts the app, and closes the How to play that a first start opens. */
    Screens() {
        this(false);
    }

    Screens(boolean keepHelp) {
        idle(500);
        if (!keepHelp) {
            back();
        }
    }

    private UiHost host() {
        return (UiHost) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Recreates the activity, as Android does on a configuration change such as a rotation. */
    void recreate() {
        activity = controller.recreate().get();
        host = host();
        idle(100);
    }

    /** Presses and releases the back button. */
    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    /** Lets the main looper run [ms], pausing for work off the main thread. */
    void idle(long ms) {
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (activity.game.getPhase() == GamePhase.INPUT && activity.game.getGame().currentPlayer == 1 && activity.game.getGame().versusComputer) {
                // Real time: under Robolectric, SystemClock.sleep only moves the simulated clock.
                LockSupport.parkNanos(5_000_000L);
            }
        }
    }

    /** Waits for side 0 to play. */
    void awaitTurn() {
        while (activity.game.getGame().currentPlayer != 0 || activity.game.getPhase() != GamePhase.INPUT) {
            idle(100);
        }
    }

    void tap(float x, float y) {
        final long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    void drag(float x, float y, float dx, float dy) {
        final long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(300);
    }

    /** Every node on screen with its top-left in host pixels, parents first. */
    List<float[]> nodes(List<UiNode> out) {
        final List<float[]> at = new ArrayList<>();
        walk(host.root, 0, 0, out, at);
        return at;
    }

    private static void walk(UiNode node, float x, float y, List<UiNode> out, List<float[]> at) {
        out.add(node);
        at.add(new float[]{x + node.x, y + node.y});
        for (UiNode child : node.children) {
            walk(child, x + node.x, y + node.y, out, at);
        }
    }

    /** The centre of the text [label] on screen, or null when none shows it. */
    float[] find(String label) {
        final List<UiNode> all = new ArrayList<>();
        final List<float[]> at = nodes(all);
        for (int i = 0; i < all.size(); i++) {
            final UiNode n = all.get(i);
            if (n.measurePolicy instanceof TextNode && ((TextNode) n.measurePolicy).text.equals(label)) {
                return new float[]{at.get(i)[0] + n.width / 2f, at.get(i)[1] + n.height / 2f};
            }
        }
        return null;
    }

    /** The centre of [node] on screen. */
    float[] centre(UiNode node) {
        final List<UiNode> all = new ArrayList<>();
        final float[] at = nodes(all).get(all.indexOf(node));
        return new float[]{at[0] + node.width / 2f, at[1] + node.height / 2f};
    }

    void tapText(String label) {
        final float[] p = find(label);
        tap(p[0], p[1]);
    }

    /** The board's box: left, top, width, height in host pixels. */
    float[] board() {
        final List<UiNode> all = new ArrayList<>();
        final List<float[]> at = nodes(all);
        for (int i = 0; i < all.size(); i++) {
            final List<UiModifier> elements = new ArrayList<>();
            all.get(i).modifier.flatten(elements);
            for (UiModifier e : elements) {
                if (e instanceof DrawModifier && ((DrawModifier) e).onDraw instanceof ActionDispatcher) {
                    return new float[]{at.get(i)[0], at.get(i)[1], all.get(i).width, all.get(i).height};
                }
            }
        }
        return null;
    }

    /** The centre of board cell x, y (y 15 is the tray), laid out as the board drawing does. */
    float[] cell(int x, int y) {
        final float[] b = board();
        final float ch = Math.min(b[2] / 12f * 1.3f, b[3] / 16f);
        final float cw = Math.min(b[2] / 12f, ch);
        return new float[]{b[0] + (b[2] - 12 * cw) / 2 + (x + .5f) * cw, b[1] + (b[3] - 16 * ch) / 2 + (y + .5f) * ch};
    }
}
