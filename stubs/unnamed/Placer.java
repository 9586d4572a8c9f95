// Stand-in for Compose's Placeable.PlacementScope: places items relative to the layout being
// placed, whose origin it holds.
package unnamed;

public class Placer {
    public int originX;
    public int originY;
    /** Placement for a look-ahead pass; this stand-in makes none. */
    public boolean measuring;

    public static void place(Placer placer, Slot slot, int x, int y) {
        slot.placeAt(placer.originX + x, placer.originY + y);
    }

    public static void placeAt(Placer placer, Slot slot, int x, int y) {
        place(placer, slot, x, y);
    }

    /** No alignment lines are known, so a line offset is its default. */
    public float lineOffset(Object line, float defaultValue) {
        return defaultValue;
    }
}
