package unnamed;

import java.util.ArrayList;

/** The outcome of one balloon's flight, on the board that the flight left. */
public final class TurnResult {
    /** The side that launched the balloon. */
    public final int side;
    public final ArrayList steps;
    public final GameBoard board;
    public final MoveEvent endMove;
    public final int endX;
    public final int endY;
    /** The side's score change, shown as "+scoreDelta". */
    public final int scoreDelta;
    public final int rewardDelta;
    /** The flight ignored the planes (SHIELD). */
    public final boolean usedShield;
    /** The balloon scored double (DOUBLE). */
    public final boolean usedDouble;

    public TurnResult(int side, ArrayList steps, GameBoard board, MoveEvent endMove, int endX, int endY, int scoreDelta, int rewardDelta, boolean usedShield, boolean usedDouble) {
        this.side = side;
        this.steps = steps;
        this.board = board;
        this.endMove = endMove;
        this.endX = endX;
        this.endY = endY;
        this.scoreDelta = scoreDelta;
        this.rewardDelta = rewardDelta;
        this.usedShield = usedShield;
        this.usedDouble = usedDouble;
    }
}
