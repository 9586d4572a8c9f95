package unnamed;

/** One traced step of a flight, with the board as it was then. */
public final class StepEvent {
    public final int x;
    public final int y;
    public final MoveEvent move;
    public final GameBoard snapshot;
    public final PowerType reward;
    public final int score;

    public StepEvent(int x, int y, MoveEvent move, GameBoard snapshot, PowerType reward, int score) {
        this.x = x;
        this.y = y;
        this.move = move;
        this.snapshot = snapshot;
        this.reward = reward;
        this.score = score;
    }
}
