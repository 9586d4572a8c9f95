package unnamed;

/** Step [index] (1 or more) of [turn] being shown, from time [startTime] for [duration] ms. */
public final class Tween {
    public final TurnResult turn;
    public final int index;
    public final long startTime;
    public final long duration;

    public Tween(TurnResult turn, int index, long startTime, long duration) {
        this.turn = turn;
        this.index = index;
        this.startTime = startTime;
        this.duration = duration;
    }
}
