package unnamed;

/** A column the computer can play and what playing it is worth. */
public final class ScoredSlot {
    public final double score;
    public final int column;

    public ScoredSlot(double score, int column) {
        this.score = score;
        this.column = column;
    }
}
