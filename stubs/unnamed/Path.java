// Stand-in for Compose's Path.
package unnamed;

public final class Path extends android.graphics.Path {
}
