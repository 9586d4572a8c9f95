// Stand-in for Compose's unspecified size constants.
package unnamed;

public abstract class Limits {
    public static final int KIND = 0;

    /** Size.Unspecified: NaN by NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
}
