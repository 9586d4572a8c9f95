/*
 * Holds one long value that can be copied from another keyframe or carried to a new time.
 */
package unnamed;

public final class LongKeyframe extends Keyframe {
    public long value;

    public LongKeyframe(long time, long value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(Keyframe keyframe) {
        keyframe.getClass();
        // Throws ClassCastException unless the argument is a LongKeyframe; only value is copied.
        this.value = ((LongKeyframe) keyframe).value;
    }

    @Override
    public final Keyframe withTime(long time) {
        return new LongKeyframe(time, this.value);
    }
}
