package unnamed;

import java.util.Comparator;

/** Balloon cells by what they score: kind 1 dearest first (enemies to hit), kind 0 cheapest first (own to give). */
public final class CellOrder implements Comparator<Integer> {
    public final GameBoard board;
    public final int kind;

    public CellOrder(GameBoard board, int kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public int compare(Integer a, Integer b) {
        final int order = Integer.compare(board.balloonScore(a), board.balloonScore(b));
        return kind == 1 ? -order : order;
    }
}
