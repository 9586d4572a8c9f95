/*
 * Tests small library pieces under Robolectric by building them by hand and checking their fields
 * right after each call: a restored-value registry, emoji font loading, font weights, an offset
 * animation spec, fling scrolling, an enter/exit element, keyframe records and string annotations.
 * Work posted to the main thread runs only when a test idles the main looper, and both the
 * load-listener test and the coroutine fling test depend on that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void registryHandsRestoredValuesBackOneByOneAndRefusesBlankKeys() {
        // Restored values arrive as a list per key and getFirst hands them out in list order, one
        // per call, so the third call on a two-item list gets null.
        final LinkedHashMap<String, Object> restored = new LinkedHashMap<>();
        restored.put("scroll", new ArrayList<>(Arrays.asList(1, 2)));
        final MultiValueRegistry registry = new MultiValueRegistry(restored);
        assertEquals(1, registry.getFirst("scroll"));
        assertEquals(2, registry.getFirst("scroll"));
        assertNull(registry.getFirst("scroll"));

        // register keeps the provider in pendingIndex under its key; unregistering the only
        // provider drops the key itself, so the lookup gives null, not an empty list.
        final ValueProvider provider = () -> 3;
        final Effects entry = registry.register("scroll", provider);
        assertEquals(List.of(provider), registry.pendingIndex.get("scroll"));
        entry.unregister();
        assertNull(registry.pendingIndex.get("scroll"));
        assertThrows(IllegalArgumentException.class, () -> registry.register(" \t", provider));
    }

    @Test
    public void loadedMetadataPublishesTheProcessorAndTellsListenersOnTheMainThread() {
        final List<Object> told = new ArrayList<>();
        final EmojiManager manager = new EmojiManager(null, null);
        manager.pendingCallbacks.add(listener(told));
        final PreloadState state = new PreloadState(manager);
        final MetadataRepo metadata = new MetadataRepo();
        // onLoaded sets the processor pair and loadState 1 at once, but the listener call is
        // posted, so told stays empty until the main looper is idled.
        new FontLoadCallback(state).onLoaded(metadata);
        assertSame(metadata, state.processor.second);
        assertEquals(1, manager.loadState);
        assertTrue(told.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), told);

        // Failure reuses the same state and sets loadState 2; the first listener is not told
        // again, so told ends with just one entry for the failure, and that entry is the same
        // throwable.
        final RuntimeException failure = new RuntimeException();
        manager.pendingCallbacks.add(listener(told));
        new FontLoadCallback(state).onFailure(failure);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, manager.loadState);
        assertEquals(List.of("loaded", failure), told);
    }

    /**
     * Records "loaded" on success and the throwable itself on failure, so both order and identity
     * can be checked.
     */
    private static InitCallback listener(List<Object> told) {
        return new InitCallback() {
            @Override
            public void onInitialized() {
                told.add("loaded");
            }

            @Override
            public void onFailed(Throwable t) {
                told.add(t);
            }
        };
    }

    @Test
    public void fontWeightsRunFromOneToAThousandAndOrderByValue() {
        // 1 and 1000 are accepted and kept as given; 0 and 1001, one past each end, throw.
        assertEquals(1, new FontWeight(1).weight);
        assertEquals(1000, new FontWeight(1000).weight);
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(0));
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));
        final List<FontWeight> weights = new ArrayList<>(List.of(FontWeight.Bold, new FontWeight(100), FontWeight.Normal));
        // A null comparator sorts by FontWeight's natural order, which must put 100 before Normal
        // and Normal before Bold.
        weights.sort(null);
        assertEquals(List.of(new FontWeight(100), FontWeight.Normal, FontWeight.Bold), weights);
    }

    @Test
    public void offsetDelegateKeepsTheStartUntilItsOffsetHasPassed() {
        final NumberHolder start = new NumberHolder(1f);
        final NumberHolder end = new NumberHolder(5f);
        final NumberHolder speed = new NumberHolder(2f);
        // Wraps the FixedFactory spec with an offset of 100, so the total duration is the inner
        // snap delay plus that 100.
        final OffsetDelegate delayed = new OffsetDelegate(new FixedFactory().create(LegacyFontSet.floatConverter), 100);
        final long snapDelay = 26_000_000L;
        assertEquals(snapDelay + 100, delayed.getDurationNanos(start, end, speed));
        // At time 99, one before the offset ends, the very start and speed objects come back
        // unchanged; at the full duration the value is end.
        assertSame(start, delayed.getValue(99, start, end, speed));
        assertSame(speed, delayed.getVelocity(99, start, end, speed));
        assertSame(end, delayed.getValue(snapDelay + 100, start, end, speed));
    }

    /** Content that scrolls from 0 to 300 pixels. */
    static final class Content implements ScrollScope {
        float position;

        @Override
        public float scrollBy(float delta) {
            // Returns only the part of delta the content could take: from 280, a delta of 50
            // clamps to 300 and 20 is returned.
            final float next = MathUtils.clamp(position + delta, 0f, 300f);
            final float taken = next - position;
            position = next;
            return taken;
        }
    }

    @Test
    public void flingStepScrollsTheContentAndFailsOnceTheFlingIsCancelled() {
        final Content content = new Content();
        content.position = 280f;
        final ScrollAnimation logic = new ScrollAnimation(content, Orientation.Vertical, false);
        final FlingAnimation step = new FlingAnimation(logic, new DecayCalculator(logic));
        // flingActive gates the step: while it is set, scrollBy goes through to the content; once
        // cleared, a zero delta still returns 0 but a non-zero delta throws CancelledException.
        logic.flingActive.set(true);
        assertEquals(20f, step.scrollBy(50f), 0f);
        logic.flingActive.set(false);
        assertEquals(0f, step.scrollBy(-0f), 0f);
        assertThrows(CancelledException.class, () -> step.scrollBy(5f));
    }

    @Test
    public void flingRunsOverFramesUntilTheContentStopsTakingIt() {
        final Content content = new Content();
        final ScrollAnimation logic = new ScrollAnimation(content, Orientation.Vertical, false);
        final DurationAccumulator fling = new DurationAccumulator(logic);
        // The fling runs as a coroutine on MainScope with a velocity packed as x 0 and y 2000, and
        // it advances frames only while the test idles the main looper.
        final Deferred<Object> consumed = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> fling.invoke(new PackedVector(PackedOffset.pack(0f, 2000f)), cont));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 2000 px/s would carry it 476 px; it stops at the 300 px edge with part of the velocity.
        assertEquals(300f, content.position, 0f);
        // The y of the result must lie strictly between 1000 and 2000: some of the starting
        // velocity but not all of it, because the edge stopped the fling early.
        final float taken = PackedOffset.y(((PackedVector) consumed.getCompleted()).packed);
        assertTrue(taken > 1000f && taken < 2000f);
        assertTrue(!logic.flingActive.get());
    }

    @Test
    public void enterExitElementMakesAndUpdatesItsNode() {
        final TransitionHandle transition = new TransitionHandle() {
        };
        final NoArgAction enabled = () -> true;
        final LayerBlock layer = new LayerBlock() {
        };
        final ScrollAnimationState fade = new ScrollAnimationState(transition, null, null, null, new EnterSpec("fade"), new ExitSpec("fade"), enabled, layer);
        final ScrollAnimationState slide = new ScrollAnimationState(transition, null, null, null, new EnterSpec("slide"), new ExitSpec("fade"), enabled, layer);
        // createInstance builds a node that holds the transition and the enter spec; applyTo then
        // updates that same node with the other element's enter spec.
        final AnimationStateImpl node = (AnimationStateImpl) fade.createInstance();
        assertSame(transition, node.startPosition);
        assertEquals(new EnterSpec("fade"), node.decayCurve);
        slide.applyTo(node);
        assertEquals(new EnterSpec("slide"), node.decayCurve);
        // Equality is by value: a fresh element with equal arguments equals fade, while a
        // different enter spec makes two elements unequal.
        assertEquals(fade, new ScrollAnimationState(transition, null, null, null, new EnterSpec("fade"), new ExitSpec("fade"), enabled, layer));
        assertNotEquals(fade, slide);
    }

    @Test
    public void recordsCopyAndRetimeTheirValues() {
        final LongKeyframe record = new LongKeyframe(1, 7);
        // copyFrom takes the other record's value, 9; withTime then gives a record with time 5
        // that keeps that value.
        record.copyFrom(new LongKeyframe(2, 9));
        final LongKeyframe later = (LongKeyframe) record.withTime(5);
        assertEquals(9, record.value);
        assertEquals(5, later.time);
        assertEquals(9, later.value);

        final TimedCounter counter = new TimedCounter(1, 7);
        counter.copyFrom(new TimedCounter(2, 9));
        final TimedCounter next = (TimedCounter) counter.withTime(5);
        assertEquals(9, counter.count);
        assertEquals(5, next.time);
        assertEquals(9, next.count);
    }

    @Test
    public void stringAnnotationsCompareByValue() {
        // new String forces a distinct instance, so equality and hash code must come from the
        // text, not from identity.
        assertEquals(new StringAnnotation("link"), new StringAnnotation(new String("link")));
        assertEquals(new StringAnnotation("link").hashCode(), new StringAnnotation("link").hashCode());
        assertNotEquals(new StringAnnotation("link"), new StringAnnotation("note"));
    }
}
