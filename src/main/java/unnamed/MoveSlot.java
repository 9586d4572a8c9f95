package unnamed;

/** The best move found so far in a search. */
public final class MoveSlot {
    public Object value;
}
