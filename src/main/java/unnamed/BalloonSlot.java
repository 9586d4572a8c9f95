package unnamed;

/** A plane at column [x], row [y], flying one column a move in [direction] (1 or -1). */
public final class BalloonSlot {
    public final int x;
    public final int y;
    public final int direction;

    public BalloonSlot(int x, int y, int direction) {
        this.x = x;
        this.y = y;
        this.direction = direction;
    }
}
