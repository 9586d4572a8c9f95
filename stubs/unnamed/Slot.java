// Stand-in for Compose's Placeable: a measured thing with its size, placed by its parent.
package unnamed;

public abstract class Slot {
    public int width;
    public int height;

    /** Puts the top-left corner at x, y of the owning node's space. */
    public abstract void placeAt(int x, int y);
}
