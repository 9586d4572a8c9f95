// Stand-in for Material3's badge size.
package unnamed;

public abstract class Dimens {
    /** A badge without content is this small, in dp. */
    public static final float GAP = 6.0f;
}
