package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Kind 0 passes time on as the start Position; kind 1 waits time, then removes the particle.
 */
class DelayedRemoval : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val time: Long
    val game: GameViewModel?
    val target: Any

    constructor(time: Long, game: GameViewModel, target: Particle) {
        kind = 1
        this.time = time
        this.game = game
        this.target = target
    }

    constructor(target: DragNode, time: Long) {
        kind = 0
        this.target = target
        this.time = time
        // Only the kind 1 constructor sets a game, and only kind 1 reads it.
        this.game = null
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // kind 0 reports the start position, kind 1 removes the particle after a delay
        if (kind == 0) {
            (target as DragNode).onStarted.invoke(coroutineScope, Position(time))
        } else {
            // Waits 50 ms past time, so time 300 removes the particle after 350 ms.
            delay(time + 50)
            game!!.particles.remove(target as Particle)
        }
    }
}
