// Stand-in for the default a Compose pointerInput call reads and leaves unused.
package unnamed;

public final class PointerConfig {
}
