// Stand-in for Compose's LayoutWeightElement: a share of what a row or column leaves over.
package unnamed;

public final class WeightModifier extends UiModifier {
    public final float weight;
    /** Take the whole share, not just up to it. */
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
