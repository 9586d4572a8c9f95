// Stand-in for Compose's MutableInteractionSource; this stand-in shows no press states.
package unnamed;

public final class InteractionTracker {
}
