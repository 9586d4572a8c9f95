// Stand-in for Compose's Placeable.PlacementScope (the relative and layer variants): layouts here
// run left to right and draw their layers in the node, so all variants place alike.
package unnamed;

public final class PlacementScope extends Placer {
    public final Density density;

    public PlacementScope(Density density) {
        this.density = density;
    }

    public int roundToPx(float dp) {
        return density.roundToPx(dp);
    }

    public static void place(PlacementScope scope, PlacedItem item, int x, int y) {
        Placer.place(scope, item, x, y);
    }

    public static void placeRelative(PlacementScope scope, PlacedItem item, int x, int y) {
        Placer.place(scope, item, x, y);
    }

    public static void placeRelativeWithLayer(PlacementScope scope, PlacedItem item, int x, int y) {
        Placer.place(scope, item, x, y);
    }

    public static void placeWithLayer(PlacementScope scope, PlacedItem item, int x, int y, Object layerBlock, int mask) {
        Placer.place(scope, item, x, y);
    }
}
