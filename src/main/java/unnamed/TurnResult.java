package unnamed;

import java.util.ArrayList;

/** The outcome of one balloon's flight, on the board that the flight left. */
public final class TurnResult {
    /** The side that launched the balloon. */
    public final int variant;
    public final ArrayList steps;
    public final GameBoard board;
    public final MoveEvent endMove;
    public final int endX;
    public final int endY;
    /** The side's score change, shown as "+label". */
    public final int label;
    public final int rewardDelta;
    /** The flight ignored the planes (SHIELD). */
    public final boolean finished;
    public final boolean wasShielded;

    public TurnResult(int variant, ArrayList steps, GameBoard board, MoveEvent endMove, int endX, int endY, int label, int rewardDelta, boolean finished, boolean wasShielded) {
        this.variant = variant;
        this.steps = steps;
        this.board = board;
        this.endMove = endMove;
        this.endX = endX;
        this.endY = endY;
        this.label = label;
        this.rewardDelta = rewardDelta;
        this.finished = finished;
        this.wasShielded = wasShielded;
    }
}
