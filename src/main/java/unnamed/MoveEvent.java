package unnamed;

/**
 * One step of a balloon's flight. GameRules and HudPainter switch on the ordinals of the last
 * five, so the order is fixed.
 */
public enum MoveEvent {
    START,
    MOVE,
    DEFLECT,
    BONUS,
    GIFT,
    HURRICANE_IN,
    HURRICANE_OUT,
    POP,
    LAND,
    STUCK
}
