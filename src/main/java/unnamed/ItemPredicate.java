package unnamed;

/** Kind 1: accepts the plane (BalloonSlot) that stands on [cell]. */
public final class ItemPredicate {
    public final int cell;

    public ItemPredicate(int cell, int kind) {
        this.cell = cell;
    }

    public boolean test(Object item) {
        final BalloonSlot slot = (BalloonSlot) item;
        return Grid.index(slot.x, slot.y) == cell;
    }
}
