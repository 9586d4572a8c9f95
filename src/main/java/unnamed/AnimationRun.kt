/*
 * Runs one animation of owner toward spec's target: it seeds the owner's velocity and target,
 * marks it running, drives frames on a MotionState built from the owner's current state, and
 * returns that MotionState with an end reason. Both the normal and the cancelled path reset
 * velocity and frame time and clear running.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class AnimationRun(
    val owner: AnimatedValue,
    val initialVelocity: Any?,
    val spec: TargetAnimation,
    val startTime: Long
) : suspend () -> AnimationResult {

    override suspend fun invoke(): AnimationResult {
        try {
            owner.state.velocity = owner.converter.toVector(initialVelocity)
            owner.targetState.value = spec.targetValue
            owner.running.value = true

            val current = owner.state
            val state = MotionState(
                current.converter,
                current.valueState.value,
                Util.copyVector(current.velocity),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.running
            )
            // Handed to the dispatcher; if it is true once runFrames returns, the result reports
            // BoundReached instead of Finished.
            val clamped = Ref.BooleanRef()
            Toolkit.runFrames(state, spec, startTime, ActionDispatcher(owner, state, clamped, 0))

            val reason = if (clamped.element) EndReason.BoundReached else EndReason.Finished
            val ended = owner.state
            ended.velocity.reset()
            ended.lastFrameTime = Long.MIN_VALUE
            owner.running.value = false
            return AnimationResult(state, reason)
        } catch (e: CancellationException) {
            val ended = owner.state
            ended.velocity.reset()
            ended.lastFrameTime = Long.MIN_VALUE
            owner.running.value = false
            throw e
        }
    }
}
