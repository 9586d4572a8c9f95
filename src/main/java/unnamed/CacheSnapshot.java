package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds the cache entries together with their current byte size and the size limit.
 */
public final class CacheSnapshot {
    public final LinkedHashMap entries;
    public final long sizeBytes;
    public final long maxSize;

    public CacheSnapshot(LinkedHashMap entries, long sizeBytes, long maxSize) {
        this.entries = entries;
        this.sizeBytes = sizeBytes;
        this.maxSize = maxSize;
    }
}
