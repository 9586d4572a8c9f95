package unnamed;

/** The score a move must beat in a search. */
public final class ScoreSlot {
    public double value;
}
