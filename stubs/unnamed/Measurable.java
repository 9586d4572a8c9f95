// Stand-in for Compose's Measurable: a child to measure, with its parent data (a weight).
package unnamed;

public interface Measurable {
    PlacedItem measure(Constraints constraints);

    default WeightModifier weight() {
        return null;
    }
}
