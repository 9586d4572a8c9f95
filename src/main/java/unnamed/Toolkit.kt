package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.sqrt

/** Random helpers for the computer's search, and the frame loop of the screen's animations. */
object Toolkit {
    /** A generator that gives the same draws for the same [seed], as Kotlin's Random(seed) does. */
    @JvmStatic
    fun seeded(seed: Long): SeededNoiseSource = SeededNoiseSource(seed.toInt(), (seed shr 32).toInt())

    /**
     * Moves [state] along [spec]'s spring toward its target, one step each frame from [startTime]
     * (MIN_VALUE: the first frame), and hands each frame to [onFrame], until the value rests or
     * [onFrame] ends the run.
     */
    suspend fun runFrames(state: MotionState, spec: TargetAnimation, startTime: Long, onFrame: ActionDispatcher) {
        val target = spec.targetValue as Float
        val stiffness = spec.spring.stiffness
        val damping = 2f * spec.spring.dampingRatio * sqrt(stiffness)
        var value = state.valueState.value as Float
        var velocity = (state.velocity as NumberHolder).value
        var last = startTime
        val frame = FormState()
        val clock = FrameClocks.of(coroutineContext)
        while (frame.runningState.value == true) {
            clock.awaitFrame { time ->
                if (last == Long.MIN_VALUE) last = time
                // Steps of a millisecond; the rest of one waits for the next frame.
                while (time - last >= 1_000_000L) {
                    velocity += (stiffness * (target - value) - damping * velocity) * 0.001f
                    value += velocity * 0.001f
                    last += 1_000_000L
                }
                // Compose's rest threshold for floats.
                if (abs(target - value) < 0.01f && abs(velocity) < 0.01f) {
                    value = target
                    velocity = 0f
                    frame.runningState.value = false
                }
                val now = value
                frame.value = ValueField { now }
                frame.velocity = NumberHolder(velocity)
                frame.lastFrameTime = time
                Validation.updateState(frame, state)
                onFrame.invoke(frame)
            }
        }
    }
}
