package unnamed;

import java.util.LinkedHashMap;

/**
 * The settle slide: each balloon that rose is drawn sliding from its old row ([fromRows], by its
 * new cell) over [duration] ms from [startTime].
 */
public final class CacheSnapshot {
    public final LinkedHashMap fromRows;
    public final long startTime;
    public final long duration;

    public CacheSnapshot(LinkedHashMap fromRows, long startTime, long duration) {
        this.fromRows = fromRows;
        this.startTime = startTime;
        this.duration = duration;
    }
}
