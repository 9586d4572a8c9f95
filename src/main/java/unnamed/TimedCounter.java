package unnamed;

public final class TimedCounter extends Keyframe {
    public int count;

    public TimedCounter(long time, int count) {
        super(time);
        this.count = count;
    }

    // Takes the count of another record.
    @Override
    public final void copyFrom(Keyframe other) {
        // Throws ClassCastException unless other is a TimedCounter. Only count is copied here.
        this.count = ((TimedCounter)other).count;
    }

    // New record for the given time with the same count.
    @Override
    public final Keyframe withTime(long time) {
        // The new record keeps this count but takes the given time.
        return new TimedCounter(time, this.count);
    }
}
