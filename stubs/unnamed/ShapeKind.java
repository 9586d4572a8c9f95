// Stand-in for Compose's DrawStyle Fill.
package unnamed;

public enum ShapeKind {
    FILL
}
