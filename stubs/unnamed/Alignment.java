// Stand-in for Compose's Alignment: where a box of one size sits in a larger space.
package unnamed;

public interface Alignment {
    /** Sizes and the result pack two ints: width or x in the high half, height or y in the low. */
    long align(long size, long space, LayoutDirection direction);
}
