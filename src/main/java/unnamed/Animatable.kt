/*
 * Moves value toward zero one awaited frame at a time, running an AnimationStep and then frame on
 * each, until its magnitude drops below 0.01; a final CallbackRunner frame handles any remainder,
 * and the finally block restores the idle state.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(layout: LegacyLayout) {
    var isRunning = false
    @JvmField var value = 0f
    val spec: FloatSpec = layout.bind(LegacyFontSet.floatConverter)
    var lastFrameTime = Long.MIN_VALUE
    var velocity = ZERO_VALUE

    suspend fun animateToZero(dispatcher: ActionDispatcher, frame: FrameSource) {
        // Only one run at a time: a second call while running throws IllegalStateException.
        if (isRunning) {
            error("animateToZero called while previous animation is running")
        }
        // Without a MathUtils.key element in the context, scale defaults to 1.
        val scale = coroutineContext[MathUtils.key]?.value ?: 1f
        isRunning = true
        try {
            while (abs(value) >= 0.01f) {
                FrameClocks.of(coroutineContext).awaitFrame(AnimationStep(this, scale, dispatcher))
                frame()
                // A scale of zero allows only a single step
                if (scale == 0f) break
            }

            if (abs(value) != 0f) {
                FrameClocks.of(coroutineContext).awaitFrame(CallbackRunner(22, this, dispatcher))
                frame()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO_VALUE
            isRunning = false
        }
    }

    companion object {
        val ZERO_VALUE = NumberHolder(0f)
    }
}
