// Stand-in for Material3's badge size.
package unnamed;

public abstract class Dimens {
    /** A badge without content is this small, in dp. */
    public static final float SMALL_BADGE_SIZE = 6.0f;
}
