package unnamed;

/** Step [index] (1 or more) of [turn] being shown, from time [callback] for [duration] ms. */
public final class Tween {
    public final TurnResult turn;
    public final int index;
    public final long callback;
    public final long duration;

    public Tween(TurnResult turn, int index, long callback, long duration) {
        this.turn = turn;
        this.index = index;
        this.callback = callback;
        this.duration = duration;
    }
}
