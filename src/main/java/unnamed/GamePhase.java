package unnamed;

/** What the game is doing. */
public enum GamePhase {
    /** Waiting for the side in turn: a tap, or the computer's choice. */
    INPUT,
    /** A turn or a power is being shown. */
    ANIMATING,
    /** Neither side can act. */
    OVER
}
