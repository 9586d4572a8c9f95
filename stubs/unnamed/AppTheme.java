// Stand-in for the Material theme locals: typography and the colour of content (white on the
// dark screens).
package unnamed;

public abstract class AppTheme {
    public static final LocalKey localTypography = new LocalKey(new TextStyles(new StyleSpec(22f, TextWeight.bold, 16L), new StyleSpec(14f, TextWeight.normal, 16L)));
    public static final LocalKey localContentColor = new LocalKey(0xFFFFFFFFL << 32);
}
