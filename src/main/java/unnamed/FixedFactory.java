/*
 * Stateless factory whose create ignores the layout and returns a new ModeDelegate(26); all
 * instances are equal and hash to 0.
 */
package unnamed;

public final class FixedFactory implements FactoryOp {
    @Override
    public final DelegateBase create(LayoutInput layout) {
        return new ModeDelegate(26);
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof FixedFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
