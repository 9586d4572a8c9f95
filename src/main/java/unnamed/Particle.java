package unnamed;

/**
 * An effect drawn on the board from [startTime] for [duration] ms, centred on [column], [row];
 * SCORE effects show [label].
 */
public final class Particle {
    public final EffectKind kind;
    public final int player;
    public final int column;
    public final float row;
    public final long startTime;
    public final long duration;
    public final String label;

    public Particle(EffectKind kind, int player, int column, float row, long startTime, long duration, String label) {
        this.kind = kind;
        this.player = player;
        this.column = column;
        this.row = row;
        this.startTime = startTime;
        this.duration = duration;
        this.label = label;
    }
}
