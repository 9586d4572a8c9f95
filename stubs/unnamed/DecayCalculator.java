// Stand-in for the nested-scroll scope of Compose's ScrollingLogic: scrolls its logic's content.
package unnamed;

public final class DecayCalculator {
    public final ScrollAnimation logic;

    public DecayCalculator(ScrollAnimation logic) {
        this.logic = logic;
    }

    /** Scrolls by [offset] from [source] (1 a user's drag, 2 a fling); returns the part taken. */
    public long consume(long offset, int source) {
        return logic.dispatchScroll(logic.scope, offset, source);
    }

    public long dispatch(long offset, int source) {
        return consume(offset, source);
    }
}
