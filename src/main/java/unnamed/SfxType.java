package unnamed;

/** The sounds, in the order of SfxPlayer.synthesize; the name gives the cached file's name. */
public enum SfxType {
    TICK,
    LAUNCH,
    LAND,
    POP,
    BONUS,
    GIFT,
    DEFLECT,
    HURRICANE,
    BOMB,
    WIND,
    SWAP,
    WIN,
    LOSE;

    public static final EntryList ENTRIES = new EntryList(values());
}
