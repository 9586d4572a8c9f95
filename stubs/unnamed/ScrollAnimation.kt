// Stand-in for Compose's ScrollingLogic: scrolls [scope], the content, by deltas along one axis,
// and flings it over the main thread's frames.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.exp

class ScrollAnimation(@JvmField val scope: ScrollScope, @JvmField val orientation: Orientation, private val reverseDirection: Boolean) {
    /** Set while a fling runs; a fling step that finds it cleared cancels the fling. */
    @JvmField val flingActive = AtomicBoolean()
    @JvmField val dispatcher = NestedDispatcher

    fun reverseIfNeeded(offset: Long): Long = if (reverseDirection) PackedOffset.scale(-1f, offset) else offset

    fun reverseDelta(offset: Long): Long = reverseIfNeeded(offset)

    fun reverseConsumed(offset: Long): Long = reverseIfNeeded(offset)

    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) PackedOffset.pack(value, 0f) else PackedOffset.pack(0f, value)

    fun toFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) PackedOffset.x(offset) else PackedOffset.y(offset)

    /** Scrolls [content] by the part of [offset] along the axis and returns the part it took. */
    fun dispatchScroll(content: ScrollScope, offset: Long, source: Int): Long =
        reverseIfNeeded(toOffset(content.scrollBy(toFloat(reverseIfNeeded(offset)))))

    /**
     * Flings with the [available] velocity, which decays exponentially, until it is spent or the
     * content stops taking it; returns the velocity left.
     */
    suspend fun animate(available: PackedVector): PackedVector {
        val step = FlingAnimation(this, DecayCalculator(this))
        val initial = toFloat(reverseIfNeeded(available.packed))
        var left = initial
        if (abs(initial) > 1f) {
            val clock = FrameClocks.of(coroutineContext)
            var start = Long.MIN_VALUE
            var done = 0f
            var running = true
            flingActive.set(true)
            try {
                while (running) {
                    clock.awaitFrame { time ->
                        if (start == Long.MIN_VALUE) start = time
                        val decay = exp(-FRICTION * (time - start) / 1e9f)
                        val position = initial / FRICTION * (1f - decay)
                        val delta = position - done
                        done = position
                        left = initial * decay
                        // Content that takes less than the delta (an edge) ends the fling.
                        running = abs(delta - step.scrollBy(delta)) <= 0.5f && abs(left) > 1f
                    }
                }
            } catch (e: CancelledException) {
                // Cancelled from outside: the fling ends with the velocity it had.
            } finally {
                flingActive.set(false)
            }
        }
        return PackedVector(reverseIfNeeded(toOffset(left)))
    }

    private companion object {
        /** Compose's exponential decay, per second. */
        const val FRICTION = 4.2f
    }
}
