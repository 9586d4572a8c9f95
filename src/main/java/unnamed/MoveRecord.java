package unnamed;

/** A balloon rose from cell [from] to cell [to]. */
public final class MoveRecord {
    public final int owner;
    public final int from;
    public final int to;

    public MoveRecord(int owner, int from, int to) {
        this.owner = owner;
        this.from = from;
        this.to = to;
    }
}
