package unnamed;

import java.util.Random;

/** A [RandomSource] whose `Random` comes from an [InstanceHolder]. */
public final class RandomProvider extends RandomSource {
    public final InstanceHolder randomHolder;

    public RandomProvider() {
        super();
        // One holder per provider. rng() casts whatever it holds to Random, so any other type
        // throws.
        this.randomHolder = new InstanceHolder(1);
    }

    @Override
    public final Random rng() {
        return (Random)this.randomHolder.get();
    }
}
