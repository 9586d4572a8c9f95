package unnamed;

/** The game's colours, for a dark night sky; side 0 is red and side 1 yellow. */
public abstract class Palette {
    public static final long BOARD_TOP = Color.of(0xFF22305EL);
    public static final long BOARD_BOTTOM = Color.of(0xFF111838L);
    public static final long TRAY_BOTTOM = Color.of(0xFF0A0F26L);

    /** Side 0's balloon: rim and knot, and the light spot of its body. */
    public static final long RED_RIM = Color.of(0xFFB71C1CL);
    public static final long RED_SPOT = Color.of(0xFFFF8A80L);
    /** Side 1's balloon, the same parts. */
    public static final long YELLOW_RIM = Color.of(0xFFF9A825L);
    public static final long YELLOW_SPOT = Color.of(0xFFFFF59DL);

    /** Gold: the bonus "10", the gift's ribbons and glow, a balloon's double-score ring. */
    public static final long ACCENT = Color.of(0xFFFFB300L);
    /** Pale yellow: sparkles, the tray star, side 1's scores and the plane's body. */
    public static final long HIGHLIGHT = Color.of(0xFFFFF176L);
    public static final long SHADE = Color.of(0xFFAD1457L);
    /** Cyan: the hurricane. */
    public static final long PRIMARY_ALT = Color.of(0xFF4DD0E1L);
    public static final long BAND_MID = Color.of(0xFF9C5CFFL);

    /** The cloud. */
    public static final long CLOUD_TOP = Color.of(0xFFF5F8FFL);
    public static final long CLOUD_BOTTOM = Color.of(0xFFC5D0E6L);
    public static final long CLOUD_DOTS = Color.of(0xFF9FAECBL);
    /** The grey cloud of an arrow cell, and its arrow. */
    public static final long ARROW_CLOUD_TOP = Color.of(0xFFB8C2D6L);
    public static final long ARROW_CLOUD_BOTTOM = Color.of(0xFF8391ADL);
    public static final long ARROW = Color.of(0xFF243056L);

    /** The menu sheet and the powers panel, and their shape. */
    public static final long PANEL = Color.of(0xFF1A2348L);
    public static final RoundShape panelShape = new RoundShape(0f, 12f);

    /** The main colour of [player]'s balloons. */
    public static long playerColor(int player) {
        return player == 0 ? Color.of(0xFFE53935L) : Color.of(0xFFFFD54FL);
    }
}
