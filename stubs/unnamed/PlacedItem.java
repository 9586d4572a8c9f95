// Stand-in for Compose's Placeable as the placement scope sees it.
package unnamed;

public abstract class PlacedItem extends Slot {
}
