/*
 * Holds eight animation inputs. createInstance builds a new AnimationStateImpl from them, and
 * applyTo copies all eight onto an existing one. equals and hashCode both cover all eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ScrollAnimationState extends AnimationStateBase {
    public final TransitionHandle startPosition;
    /**
     * startVelocity, targetPosition and targetVelocity may be null: equals compares them with
     * Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    public final ChildAnimation startVelocity;
    public final ChildAnimation targetPosition;
    public final ChildAnimation targetVelocity;
    /**
     * decayCurve and bounds are hashed through their data fields. These two, along with
     * startPosition, overscroll and direction, must be non-null when hashCode runs, or it throws
     * NullPointerException.
     */
    public final EnterSpec decayCurve;
    public final ExitSpec bounds;
    public final NoArgAction overscroll;
    public final LayerBlock direction;

    public ScrollAnimationState(final TransitionHandle startPosition, final ChildAnimation startVelocity, final ChildAnimation targetPosition, final ChildAnimation targetVelocity, final EnterSpec decayCurve, final ExitSpec bounds, final NoArgAction overscroll, final LayerBlock direction) {
        this.startPosition = startPosition;
        this.startVelocity = startVelocity;
        this.targetPosition = targetPosition;
        this.targetVelocity = targetVelocity;
        this.decayCurve = decayCurve;
        this.bounds = bounds;
        this.overscroll = overscroll;
        this.direction = direction;
    }

    @Override
    public final AnimationStateData createInstance() {
        // Arguments go in field order, so the new instance starts with exactly these eight values.
        return new AnimationStateImpl(this.startPosition, this.startVelocity, this.targetPosition, this.targetVelocity, this.decayCurve, this.bounds, this.overscroll, this.direction);
    }

    @Override
    public final void applyTo(final AnimationStateData animationStateData) {
        // The argument must be an AnimationStateImpl, or the cast throws ClassCastException. After
        // the writes below, all eight of its fields hold this object's values.
        final AnimationStateImpl impl = (AnimationStateImpl) animationStateData;
        impl.startPosition = this.startPosition;
        impl.startVelocity = this.startVelocity;
        impl.targetPosition = this.targetPosition;
        impl.targetVelocity = this.targetVelocity;
        impl.decayCurve = this.decayCurve;
        impl.bounds = this.bounds;
        impl.overscroll = this.overscroll;
        impl.direction = this.direction;
    }

    @Override
    public final boolean equals(final Object o) {
        // startPosition and overscroll compare by identity and decayCurve by its own equals, so
        // decayCurve must be non-null. The other fields go through Intrinsics.areEqual.
        return o instanceof ScrollAnimationState && ((ScrollAnimationState)o).startPosition == this.startPosition && Intrinsics.areEqual(((ScrollAnimationState)o).startVelocity, this.startVelocity) && Intrinsics.areEqual(((ScrollAnimationState)o).targetPosition, this.targetPosition) && Intrinsics.areEqual(((ScrollAnimationState)o).targetVelocity, this.targetVelocity) && ((ScrollAnimationState)o).decayCurve.equals(this.decayCurve) && Intrinsics.areEqual(((ScrollAnimationState)o).bounds, this.bounds) && ((ScrollAnimationState)o).overscroll == this.overscroll && Intrinsics.areEqual(((ScrollAnimationState)o).direction, this.direction);
    }

    @Override
    public final int hashCode() {
        // The hash grows left to right as h * 31 plus the next field's hash. With every field
        // hashing to 1, the first four steps give 1, 32, 993 and 30784.
        final int hashCode = this.startPosition.hashCode();
        final ChildAnimation startVelocity = this.startVelocity;
        int hashCode2 = 0;
        int hashCode3;
        if (startVelocity != null) {
            hashCode3 = startVelocity.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n = hashCode3 + hashCode * 31;
        final ChildAnimation targetPosition = this.targetPosition;
        int hashCode4;
        if (targetPosition != null) {
            hashCode4 = targetPosition.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final int n2 = n * 31 + hashCode4;
        final ChildAnimation targetVelocity = this.targetVelocity;
        if (targetVelocity != null) {
            hashCode2 = targetVelocity.hashCode();
        }
        // decayCurve and bounds contribute the hash of their data field, not their own hashCode.
        final int hashCode5 = this.decayCurve.data.hashCode();
        return ((((n2 * 31 + hashCode2) * 31 + hashCode5) * 31 + this.bounds.data.hashCode()) * 31 + this.overscroll.hashCode()) * 31 + this.direction.hashCode();
    }
}
