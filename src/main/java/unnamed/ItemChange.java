package unnamed;

/** A rising balloon took a gift (power, or null for 10 points) or a bonus at [cell]. */
public final class ItemChange {
    public final int owner;
    public final int cell;
    public final PowerType power;
    public final boolean bonus;

    public ItemChange(int owner, int cell, PowerType power, boolean bonus) {
        this.owner = owner;
        this.cell = cell;
        this.power = power;
        this.bonus = bonus;
    }
}
