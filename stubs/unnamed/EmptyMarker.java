// Stand-in for Compose's Composer.Empty: a slot that holds nothing yet.
package unnamed;

public final class EmptyMarker {
}
