// Stand-in for a Compose painter's intrinsic size queries.
package unnamed;

public interface SizeProvider {
    float getAspectRatio();

    Dimensions getDefaultSize();

    long getInfiniteSize();

    long getPackedLimits();
}
