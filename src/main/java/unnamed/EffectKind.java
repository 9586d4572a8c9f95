package unnamed;

/** The board effects; the board drawing switches on the ordinals. */
public enum EffectKind {
    RING,
    EXPLOSION,
    SPARKLE,
    WIND,
    GIFT,
    SCORE
}
