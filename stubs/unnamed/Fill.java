// Stand-in for Compose's Outline: the geometry of a shape laid out at a size.
package unnamed;

public final class Fill {
    public final android.graphics.Path path;

    public Fill(android.graphics.Path path) {
        this.path = path;
    }
}
