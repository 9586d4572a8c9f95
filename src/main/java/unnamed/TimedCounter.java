package unnamed;

public final class TimedCounter extends zz0 {
    public int count;

    public TimedCounter(long time, int count) {
        super(time);
        this.count = count;
    }

    // Takes the count of another record.
    @Override
    public final void a(zz0 other) {
        // Throws ClassCastException unless other is a TimedCounter. Only count is copied here.
        this.count = ((TimedCounter)other).count;
    }

    // New record for the given time with the same count.
    @Override
    public final zz0 b(long time) {
        // The new record keeps this count but takes the given time.
        return new TimedCounter(time, this.count);
    }
}
