package unnamed;

import java.util.List;
import java.util.Set;

/** What one drawing of the board shows, read from the game's state. */
public final class Frame {
    public final GameBoard board;
    /** The tray column marked with a star while the game waits for a move. */
    public final Integer hoverColumn;
    public final Tween tween;
    public final Highlight highlight;
    /** The board effects (Particle). */
    public final List effects;
    /** The last flight, whose path and end are marked once the board has settled. */
    public final TurnResult turn;
    /** The power being aimed, with its target cells [highlights] and the chosen cell [marker]. */
    public final PowerType powerType;
    public final Set highlights;
    /** The game waits for a move. */
    public final boolean settled;
    public final CacheSnapshot balloonRise;
    public final Integer marker;

    /** [hoverCol] is shown by the caller and not kept. */
    public Frame(GameBoard board, Integer hoverCol, Integer hoverColumn, Tween tween, Highlight highlight, List effects, TurnResult turn, PowerType powerType, Set highlights, boolean settled, CacheSnapshot balloonRise, Integer marker) {
        this.board = board;
        this.hoverColumn = hoverColumn;
        this.tween = tween;
        this.highlight = highlight;
        this.effects = effects;
        this.turn = turn;
        this.powerType = powerType;
        this.highlights = highlights;
        this.settled = settled;
        this.balloonRise = balloonRise;
        this.marker = marker;
    }
}
