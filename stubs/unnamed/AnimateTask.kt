// Stand-in for the task Material3's ModalBottomSheet launches to settle the sheet after a drag.
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateTask(private val target: TargetState, private val velocity: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.offset.settle(velocity)
}
