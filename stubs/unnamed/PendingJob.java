// Stand-in for a continuation waiting on Compose's Latch.
package unnamed;

public interface PendingJob {
}
