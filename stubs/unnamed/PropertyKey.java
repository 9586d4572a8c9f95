// Stand-in for Compose's SemanticsPropertyKey: a key of semantics, compared by identity.
package unnamed;

public final class PropertyKey {
}
