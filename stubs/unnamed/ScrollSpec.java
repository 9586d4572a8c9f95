// Stand-in for the default a Compose draggable node reads and leaves unused.
package unnamed;

public final class ScrollSpec {
}
