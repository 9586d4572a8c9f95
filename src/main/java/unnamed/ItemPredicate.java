package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 1: accepts the plane (BalloonSlot) that stands on [cell]. */
public final class ItemPredicate implements Function1<Object, Boolean> {
    public final int cell;

    public ItemPredicate(int cell, int kind) {
        this.cell = cell;
    }

    @Override
    public Boolean invoke(Object item) {
        final BalloonSlot slot = (BalloonSlot) item;
        return Grid.index(slot.x, slot.y) == cell;
    }
}
