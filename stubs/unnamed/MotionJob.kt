// Stand-in for the frame loop Compose's Transition launches: each frame moves the transition on
// until its scope ends.
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class MotionJob(private val state: MotionState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clock = FrameClocks.of(coroutineContext)
        while (true) {
            clock.awaitFrame { state.onFrame(it) }
        }
    }
}
