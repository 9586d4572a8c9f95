// Stand-in for a frame awaiter of Compose's BroadcastFrameClock.
package unnamed;

public interface PendingCall {
}
