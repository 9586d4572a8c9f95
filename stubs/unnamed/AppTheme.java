// Stand-in for the Material theme: typography, the colour of content (white on the dark screens)
// and the primary colour.
package unnamed;

public abstract class AppTheme {
    public static final LocalKey localTypography = new LocalKey(new TextStyles(new StyleSpec(22f, TextWeight.bold, 16L), new StyleSpec(14f, TextWeight.normal, 16L)));
    public static final LocalKey localContentColor = new LocalKey(Color.LIGHT);
    /** The colour scheme's primary colour: filled buttons and chosen options. */
    public static final long primary = Color.of(0xFF3D5AFEL);
}
