package unnamed;

/**
 * The powers of the special edition. GameRules.applyPower switches on the ordinals, so the order
 * is fixed.
 */
public enum PowerType {
    /** Turns every arrow round. */
    WIND,
    /** Moves the planes one step. */
    PLANE,
    /** Clears a cloud, an arrow, a hurricane, a balloon or a plane. */
    BOMB,
    /** The opponent's next balloon is blocked. */
    BLOCK,
    /** Pops a balloon. */
    PIN,
    /** The next balloon passes the planes. */
    SHIELD,
    /** The next balloon scores double. */
    DOUBLE,
    /** Puts a hurricane on an empty cell. */
    VORTEX,
    /** Swaps the owners of two balloons. */
    SWAP;

    public static final EntryList ENTRIES = new EntryList(values());
}
