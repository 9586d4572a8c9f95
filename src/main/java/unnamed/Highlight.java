package unnamed;

import java.util.List;

/** The planes' last move: where they were ([slots]) before it started at [startTime]. */
public final class Highlight {
    public final long startTime;
    public final List slots;

    public Highlight(long startTime, List slots) {
        this.startTime = startTime;
        this.slots = slots;
    }
}
