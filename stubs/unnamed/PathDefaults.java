// Stand-in for Compose's PathFillType default, NonZero.
package unnamed;

public abstract class PathDefaults {
    public static final int defaultFill = 0;
}
