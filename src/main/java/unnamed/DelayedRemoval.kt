package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Kind 0 passes time on as the start Position; kind 1 waits time, then removes the particle.
 */
class DelayedRemoval : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val time: Long
    val scope: GameViewModel?
    val target: Any

    constructor(time: Long, scope: GameViewModel, target: Particle) {
        kind = 1
        this.time = time
        this.scope = scope
        this.target = target
    }

    constructor(target: DragNode, time: Long) {
        kind = 0
        this.target = target
        this.time = time
        // Only the kind 1 constructor sets a scope, and only kind 1 reads it.
        this.scope = null
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // kind 0 reports the start position, kind 1 removes the particle after a delay
        if (kind == 0) {
            (target as DragNode).onStarted.invoke(coroutineScope, Position(time))
        } else {
            // Waits 50 ms past time, so time 300 removes the particle after 350 ms.
            delay(time + 50)
            scope!!.particles.remove(target as Particle)
        }
    }
}
