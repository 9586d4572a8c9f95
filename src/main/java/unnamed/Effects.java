package unnamed;

import java.util.ArrayList;

/**
 * What a rules step did, for the screens to show: balloons popped, balloons that rose, and the
 * gifts and bonuses they took.
 */
public final class Effects {
    public ArrayList pops;
    public ArrayList moves;
    public ArrayList itemChanges;

    /** Mask bits 1, 2 and 4 give the three lists their default, a new empty list. */
    public Effects(int mask, boolean unused) {
        this.pops = new ArrayList();
        this.moves = new ArrayList();
        this.itemChanges = new ArrayList();
    }
}
