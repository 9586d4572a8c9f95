/*
 * Unit checks for UI toolkit pieces bundled with the app: accessibility row ordering, animation
 * runners, scroll steps, offset and outline modifiers, a task runner's shutdown, and semantics
 * chaining. Coroutines launched on MainScope run on Robolectric's main looper, so tests drive
 * their frames with idleFor. Several cases go through CallbackRunner, where the first argument
 * picks the behaviour used: 13 and 14 for offsets, 3 and 4 for outlines, and 16 for shutdown; the
 * other arguments are its inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryCasesTest {
    /**
     * Bounds are truncated to ints, and children are attached in the order given.
     */
    static UiNode node(float x, float y, float w, float h, UiNode... children) {
        final UiNode n = new UiNode();
        n.x = (int) x;
        n.y = (int) y;
        n.width = (int) w;
        n.height = (int) h;
        n.setChildren(Arrays.asList(children));
        return n;
    }

    /**
     * The filter gives the same answer for every node.
     */
    static NodeFilter always(boolean answer) {
        return new NodeFilter() {
            @Override
            public Object apply(Object node) {
                return answer;
            }
        };
    }

    @Test
    public void buildRowsOrdersNodesInRowsByTheirBoundsAndExpandsTraversalGroups() {
        final UiNode a = node(0, 0, 10, 10);
        final UiNode b = node(20, 2, 10, 10);
        final UiNode c = node(0, 30, 10, 10);
        final UiNode inner1 = node(5, 0, 5, 5);
        final UiNode inner2 = node(0, 0, 5, 5);
        // The group is at (40, 1) and holds inner1 at x 5 and inner2 at x 0. The parent lists its
        // children out of order: c, b, group, a.
        final UiNode group = node(40, 1, 10, 10, inner1, inner2);
        group.config.set(NodeProperties.TRAVERSAL_GROUP, true);
        final UiNode parent = node(0, 0, 100, 100, c, b, group, a);
        // Only the group fails this filter, so buildRows expands it into its children instead of
        // listing it.
        final NodeFilter leaf = new NodeFilter() {
            @Override
            public Object apply(Object node) {
                return node != group;
            }
        };
        final List<UiNode> children = new ArrayList<>(parent.children);
        // Tops of 0, 2 and 1 put a, b and the group in one row, ordered by x, with the group
        // replaced by inner2 then inner1. c, at y 30, forms a second row.
        assertEquals(Arrays.asList(a, b, inner2, inner1, c), NodeLayoutUtil.buildRows(parent, always(true), leaf, children));
        parent.layoutDirection = LayoutDirection.Rtl;
        // Right to left reverses the first row: the group at x 40 comes first, then b, then a. The
        // group's own children keep the order inner2, inner1.
        assertEquals(Arrays.asList(inner2, inner1, b, a, c), NodeLayoutUtil.buildRows(parent, always(true), leaf, children));
    }

    /** A spec that moves the value toward the target at one unit per 2 ms. */
    static final class Steady implements DelegateBase {
        @Override
        public boolean isInfinite() {
            return false;
        }

        @Override
        public long getDurationNanos(MotionVector initial, MotionVector target, MotionVector velocity) {
            return (long) (Math.abs(((NumberHolder) target).value - ((NumberHolder) initial).value) * 2_000_000L);
        }

        @Override
        public MotionVector getValue(long playTime, MotionVector initial, MotionVector target, MotionVector velocity) {
            final float from = ((NumberHolder) initial).value;
            final float to = ((NumberHolder) target).value;
            return new NumberHolder(from + Math.signum(to - from) * Math.min(Math.abs(to - from), playTime / 2_000_000f));
        }

        @Override
        public MotionVector getVelocity(long playTime, MotionVector initial, MotionVector target, MotionVector velocity) {
            return new NumberHolder(0f);
        }
    }

    static ActionDispatcher scrollStep(LibraryPiecesTest.Content content, Job job) {
        final ScrollAnimation logic = new ScrollAnimation(content, Orientation.Vertical, false);
        // A vertical ScrollAnimation over content, wrapped with the job and a DecayCalculator over
        // the same logic.
        return new ActionDispatcher(new ScrollState(logic, false), null, job, new DecayCalculator(logic));
    }

    @Test
    public void animateToZeroRunsFramesUntilSettledAndRefusesASecondRun() {
        final LibraryPiecesTest.Content content = new LibraryPiecesTest.Content();
        final Job job = kotlinx.coroutines.JobKt.Job(null);
        // The animatable uses Steady whatever converter it is given, so starting from -120 it
        // needs 240 ms to reach 0.
        final Animatable animatable = new Animatable(converter -> new Steady());
        animatable.value = -120f;
        final ActionDispatcher step = scrollStep(content, job);
        // afterFrame returns null, so nothing extra runs between frames.
        final FrameSource afterFrame = () -> null;
        final Job run = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> animatable.animateToZero(step, afterFrame, cont));
        // After one 16 ms frame, the run is underway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertTrue(animatable.isRunning());
        // A second call while the first is running throws before it suspends, so the continuation
        // passed here is never resumed.
        assertThrows(IllegalStateException.class, () -> animatable.animateToZero(step, afterFrame, new kotlin.coroutines.Continuation<kotlin.Unit>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        }));
        // 400 ms is past the 240 ms the run needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(run.isCompleted() && !run.isCancelled());
        assertEquals(0f, animatable.value, 0f);
        assertFalse(animatable.isRunning());
        // The value went from -120 to 0: the scroll it drove moved the content by 120.
        assertEquals(120f, content.position, 0f);
        assertFalse(job.isCancelled());
    }

    static AnimationResult animate(AnimatedValue value, float target) {
        // The run starts at velocity 0 with a spring spec toward the target.
        final AnimationRun run = new AnimationRun(value, 0f, new TargetAnimation(target, LayoutKit.spring(0f, 400f, null, 5)), Long.MIN_VALUE);
        final kotlinx.coroutines.Deferred<Object> result = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> run.invoke(cont));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertTrue((Boolean) value.running.getValue());
        // After one frame the value is running; after 2 s it has stopped, and getCompleted reads
        // the finished result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse((Boolean) value.running.getValue());
        return (AnimationResult) result.getCompleted();
    }

    @Test
    public void animationRunMovesTheValueToItsTargetOrStopsAtABound() {
        final AnimatedValue free = new AnimatedValue(0f, LegacyFontSet.floatConverter);
        // With no bound, the run ends Finished at 90. With an upper bound of 45, it ends
        // BoundReached and holds 45.
        assertSame(EndReason.Finished, animate(free, 90f).endReason);
        assertEquals(90f, (Float) free.getValue(), 0f);
        final AnimatedValue bounded = new AnimatedValue(0f, LegacyFontSet.floatConverter);
        bounded.upperBound = 45f;
        assertSame(EndReason.BoundReached, animate(bounded, 90f).endReason);
        assertEquals(45f, (Float) bounded.getValue(), 0f);
    }

    @Test
    public void scrollStepCancelsItsJobWhenTheScrollIsNotConsumed() {
        final LibraryPiecesTest.Content content = new LibraryPiecesTest.Content();
        content.position = 10f;
        final Job job = kotlinx.coroutines.JobKt.Job(null);
        // A delta of -5 moves the content from 10 to 15, because the sign is inverted, and the job
        // is left running.
        scrollStep(content, job).invoke(-5f);
        assertEquals(15f, content.position, 0f);
        assertFalse(job.isCancelled());
        // A delta of -400 would reach 410, but the content stops at 300. The scroll is not fully
        // consumed, and the job is cancelled.
        scrollStep(content, job).invoke(-400f);
        assertEquals(300f, content.position, 0f);
        assertTrue(job.isCancelled());
    }

    static final class Spot extends PlacedItem {
        /**
         * The last placeAt position, or -1 until the item is placed.
         */
        int x = -1;
        int y = -1;

        @Override
        public void placeAt(int px, int py) {
            x = px;
            y = py;
        }
    }

    @Test
    public void offsetModesPlaceTheItemAtItsOffset() {
        final PlacementScope scope = new PlacementScope(new LayoutScope(2f, 1f));
        scope.originX = 100;
        scope.originY = 200;
        final Spot item = new Spot();
        // Mode 13 adds the IntOffsetValue (7, -9) as is to the origin (100, 200), giving (107,
        // 191).
        new CallbackRunner(13, new OffsetNode(s -> new IntOffsetValue(7, -9), true), item).apply(scope);
        assertEquals(107, item.x);
        assertEquals(191, item.y);
        // Mode 14 scales the offset by the LayoutScope's first argument, 2: 3 and 4.5 become 6 and
        // 9, giving (106, 209).
        new CallbackRunner(14, new FixedOffsetNode(3f, 4.5f, false), item).apply(scope);
        assertEquals(106, item.x);
        assertEquals(209, item.y);
    }

    @Test
    public void outlineModesDrawTheOutlineOverTheContent() {
        final Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        final android.graphics.Canvas target = new android.graphics.Canvas(bitmap);
        // drawContent paints the whole 20 by 20 bitmap red before each outline is drawn over it.
        final ContentDrawer drawer = new ContentDrawer(target, 20, 20, new LayoutScope(1f, 1f)) {
            @Override
            public void drawContent() {
                target.drawColor(android.graphics.Color.RED);
            }
        };
        final android.graphics.Path left = new android.graphics.Path();
        left.addRect(0, 0, 10, 20, android.graphics.Path.Direction.CW);
        final Shader blue = new Shader(new LinearGradient(0, 0, 0, 20, android.graphics.Color.BLUE, android.graphics.Color.BLUE, android.graphics.Shader.TileMode.CLAMP));
        // Mode 3 fills the given left-half path with the blue shader, over the red content.
        new CallbackRunner(3, new Fill(left), blue).apply(drawer);
        assertEquals(android.graphics.Color.BLUE, bitmap.getPixel(5, 10));
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(15, 10));

        final FillHolder holder = new FillHolder();
        // Mode 4 reads its Fill from the holder when applied, so a Fill set after construction is
        // used. The red redraw first clears the earlier blue half.
        final CallbackRunner border = new CallbackRunner(4, holder, blue);
        final android.graphics.Path right = new android.graphics.Path();
        right.addRect(10, 0, 20, 20, android.graphics.Path.Direction.CW);
        holder.fill = new Fill(right);
        border.apply(drawer);
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(5, 10));
        assertEquals(android.graphics.Color.BLUE, bitmap.getPixel(15, 10));
    }

    @Test
    public void runnerShutsDownWithItsCauseKeepingOtherFailuresSuppressed() {
        final TaskRunner runner = new TaskRunner();
        final IllegalStateException cause = new IllegalStateException();
        final RuntimeException failure = new RuntimeException();
        // The runner shuts down with cause as its close cause, and the other failure is added to
        // cause's suppressed list.
        new CallbackRunner(16, runner, cause).apply(failure);
        assertSame(cause, runner.closeCause);
        assertSame(RunnerState.ShutDown, runner.state.value);
        assertEquals(Arrays.asList(failure), Arrays.asList(cause.getSuppressed()));
        // A CancellationException is not added to the suppressed list, so it stays at one entry.
        new CallbackRunner(16, runner, cause).apply(new CancellationException());
        assertEquals(1, cause.getSuppressed().length);
    }

    @Test
    public void semanticsChainsItsElement() {
        final UiNode n = new UiNode();
        // The callback writes a traversal index into the node's config, and fillWidth heads the
        // flattened chain.
        n.setModifier(ChainUtils.semantics(SizeModifiers.fillWidth, new Callback() {
            @Override
            public Object apply(Object config) {
                ((NodeConfig) config).set(NodeProperties.TRAVERSAL_INDEX, 3f);
                return null;
            }
        }));
        final List<UiModifier> chain = new ArrayList<>();
        n.modifier.flatten(chain);
        assertSame(SizeModifiers.fillWidth, chain.get(0));
        assertEquals(3f, n.config.values.lookup(NodeProperties.TRAVERSAL_INDEX));
    }
}
