// Stand-in for Compose's Modifier: a chain of elements, outermost first.
package unnamed;

import java.util.List;

public abstract class UiModifier {
    public UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new Chain(this, other);
    }

    /** Adds this chain's elements, outermost first. */
    void flatten(List<UiModifier> out) {
        out.add(this);
    }

    /** Two chains one after the other. */
    static final class Chain extends UiModifier {
        final UiModifier outer;
        final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        void flatten(List<UiModifier> out) {
            outer.flatten(out);
            inner.flatten(out);
        }
    }

    /** An element that measures and places what it wraps. */
    public interface LayoutStep {
        MeasureResult measure(LayoutScope scope, Measurable inner, Constraints constraints);
    }

    /** An element that draws around or over what it wraps, in the wrapped space. */
    public interface DrawStep {
        void draw(ContentDrawer scope);
    }

    /** An element that takes the pointer over the wrapped space. */
    public interface PointerStep {
        PointerNode pointerNode();
    }
}
