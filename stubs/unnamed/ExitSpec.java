// Stand-in for Compose's ExitTransition: what a disappearing element animates, compared by value.
package unnamed;

import java.util.Objects;

public final class ExitSpec {
    public final Object data;

    public ExitSpec(Object data) {
        this.data = data;
    }

    /** Both at once: the parts of the TransitionData merged. */
    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(((TransitionData) data).plus((TransitionData) other.data));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExitSpec && Objects.equals(((ExitSpec) other).data, data);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }
}
