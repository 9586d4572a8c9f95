package unnamed;

/** A power the computer chose, with its target cells (null when it takes none). */
public final class PowerMove {
    public final PowerType power;
    public final Integer target;
    public final Integer second;

    public PowerMove(PowerType power, Integer target, Integer second) {
        this.power = power;
        this.target = target;
        this.second = second;
    }

    public PowerMove(PowerType power, Integer target) {
        this(power, target, null);
    }

    public PowerMove(PowerType power) {
        this(power, null, null);
    }
}
