/*
 * Holds one pop: the cell, the popped balloon's owner side and the points counted for it.
 */
package unnamed;

/** A balloon popped at [cell]. */
public final class PopEvent {
    public final int cell;
    public final int owner;
    public final int score;

    public PopEvent(int cell, int owner, int score) {
        this.cell = cell;
        this.owner = owner;
        this.score = score;
    }
}
