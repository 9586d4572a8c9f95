package unnamed;

import java.util.Comparator;

/** Columns best first. Kind 5 is the only order the computer asks for. */
public final class SortOrder implements Comparator<ScoredSlot> {
    public SortOrder(int kind) {
    }

    @Override
    public int compare(ScoredSlot a, ScoredSlot b) {
        return Double.compare(b.score, a.score);
    }
}
