package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The computer's measures of a board, and a copy of an animation's velocity. */
public final class Util {
    public static MotionVector copyVector(MotionVector vector) {
        return vector.copy();
    }

    /** How far [side] leads. */
    public static double positionScore(GameBoard board, int side) {
        return board.scoreFor(side) - board.scoreFor(1 - side);
    }

    /** The most the side in turn can gain with its next balloon; 0 when it has none to drop. */
    public static double lookahead(GameBoard board, NoiseSource noise) {
        double best = 0.0;
        for (int col = 0; col < 12; col++) {
            if (board.canLaunch(board.currentPlayer, col)) {
                best = Math.max(best, MathUtils.play(board, col, noise, 8).scoreDelta);
            }
        }
        return best;
    }

    /**
     * Tries [move] on a copy of [board] for [side]: its worth is the lead it leaves, with the next
     * balloon's gain, above [base], plus [bonus]. A move that beats [best] is kept in [bestMove].
     */
    public static void consider(ScoreSlot best, MoveSlot bestMove, GameBoard board, int side, NoiseSource noise, double base, PowerMove move, double bonus) {
        final GameBoard copy = board.copy();
        if (GameRules.applyPower(copy, side, move.power, move.target, move.second) == null) {
            return;
        }
        MathUtils.settle(copy, noise);
        final double value = positionScore(copy, side) + (copy.canLaunchAny(side) ? lookahead(copy, noise) : 0.0) - base + bonus;
        if (value > best.value) {
            best.value = value;
            bestMove.value = move;
        }
    }

    /** The columns the side in turn can play, by the lead each leaves once the balloons settle, best first. */
    public static List<ScoredSlot> rankColumns(GameBoard board, NoiseSource noise) {
        final int side = board.currentPlayer;
        final double before = positionScore(board, side);
        final ArrayList<ScoredSlot> ranked = new ArrayList<>();
        for (int col = 0; col < 12; col++) {
            if (board.canLaunch(side, col)) {
                final GameBoard next = MathUtils.play(board, col, noise, 8).board;
                MathUtils.settle(next, noise);
                ranked.add(new ScoredSlot(positionScore(next, side) - before, col));
            }
        }
        ranked.sort(new SortOrder(5));
        return ranked;
    }
}
