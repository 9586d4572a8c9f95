// Stand-in for Compose's unspecified size constants.
package unnamed;

public abstract class Limits {
    /** Size.Unspecified: NaN by NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
}
