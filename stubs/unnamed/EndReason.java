// Stand-in for Compose's AnimationEndReason.
package unnamed;

public enum EndReason {
    BoundReached,
    Finished
}
