// Stand-in for Compose's AnimationSpec as an animatable takes it: made into a vectorized spec for a
// converter.
package unnamed;

public interface LegacyLayout {
    FloatSpec bind(LayoutInput converter);
}
