// Stand-in for Compose's State<Float> as the sheet's predictive-back layer reads it.
package unnamed;

public interface Animated {
    Object current();
}
