package unnamed;

/**
 * What a board cell holds. GameRules and the board drawing switch on the ordinals, so the order
 * is fixed.
 */
public enum CellType {
    SKY,
    CLOUD,
    ARROW_L,
    ARROW_R,
    HURRICANE,
    BONUS,
    BALLOON
}
