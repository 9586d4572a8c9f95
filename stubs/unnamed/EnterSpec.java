// Stand-in for Compose's EnterTransition: what an appearing element animates, compared by value.
package unnamed;

import java.util.Objects;

public final class EnterSpec {
    public final Object data;

    public EnterSpec(Object data) {
        this.data = data;
    }

    /** Both at once: the parts of the TransitionData merged. */
    public EnterSpec plus(EnterSpec other) {
        return new EnterSpec(((TransitionData) data).plus((TransitionData) other.data));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnterSpec && Objects.equals(((EnterSpec) other).data, data);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }
}
