// Stand-in for Compose's AnimationSpec: made into a vectorized spec for a converter.
package unnamed;

public interface FactoryOp extends LegacyLayout {
    DelegateBase create(LayoutInput converter);

    @Override
    default FloatSpec bind(LayoutInput converter) {
        return create(converter);
    }
}
