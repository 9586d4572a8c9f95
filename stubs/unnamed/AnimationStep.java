// Stand-in for the frame step of Compose's UpdatableAnimationState.animateToZero: the value moves
// toward zero along its spec and the change goes to the frame's action.
package unnamed;

import kotlin.Unit;

public final class AnimationStep implements Action {
    public final Animatable animatable;
    public final float scale;
    public final Action beforeFrame;

    public AnimationStep(Animatable animatable, float scale, Action beforeFrame) {
        this.animatable = animatable;
        this.scale = scale;
        this.beforeFrame = beforeFrame;
    }

    @Override
    public Object invoke(Object frame) {
        final long frameTime = (Long) frame;
        if (animatable.getLastFrameTime() == Long.MIN_VALUE) {
            animatable.setLastFrameTime(frameTime);
        }
        final DelegateBase spec = (DelegateBase) animatable.getSpec();
        final NumberHolder zero = Animatable.Companion.getZERO_VALUE();
        final NumberHolder current = new NumberHolder(animatable.value);
        final NumberHolder velocity = animatable.getVelocity();
        // A duration scale of zero skips to the end of the spec.
        final long playTime = scale == 0f ? spec.getDurationNanos(current, zero, velocity)
                : Math.round((frameTime - animatable.getLastFrameTime()) / (double) scale);
        final float next = ((NumberHolder) spec.getValue(playTime, current, zero, velocity)).value;
        // Assigned, never written into: the old vector may be the shared zero.
        animatable.setVelocity((NumberHolder) spec.getVelocity(playTime, current, zero, velocity));
        animatable.setLastFrameTime(frameTime);
        final float delta = animatable.value - next;
        animatable.value = next;
        beforeFrame.invoke(delta);
        return Unit.INSTANCE;
    }
}
