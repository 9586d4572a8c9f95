// Stand-in for Compose's Arrangement constants and offset{} modifier, and Material3's IconButton
// and HorizontalDivider.
package unnamed;

public abstract class LayoutSupport {
    public static final VerticalArrangement top = new VerticalArrangement(-1f, 0f);
    public static final HorizontalArrangement start = new HorizontalArrangement(-1f, 0f);

    /** The content placed at the offset [offset] gives at each placement (CallbackRunner mode 13). */
    public static UiModifier offsetBy(Callback offset) {
        return new OffsetNode(offset, true);
    }

    /**
     * A 40 dp round button; disabled, it takes no taps and its content is 38% opaque. Null
     * modifier, colours and interactions are the defaults.
     */
    public static void iconButton(int changed, BinaryInvoker content, UiComposer composer, Action onClick, UiModifier modifier, Object colors, InteractionTracker interactions, boolean enabled) {
        final UiModifier base = SizeModifiers.squareSize(modifier == null ? EmptyModifier.INSTANCE : modifier, 40f);
        final long color = (Long) composer.consume(AppTheme.localContentColor);
        Layouts.box(composer, ModifierKit.clickable(base, interactions, null, enabled, null, onClick, 0), Alignments.center, inner ->
                composer.provide(AppTheme.localContentColor, enabled ? color : Color.withAlpha(0.38f, color), c -> content.invoke(c, 0)));
    }

    /** A line across the width; a thickness of 0 (Hairline) is one pixel. */
    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed) {
        final float dp = thickness == 0f ? 1f / composer.density.density : thickness;
        BoxLayout.box(ModifierKit.background(SizeModifiers.height(modifier.then(SizeModifiers.fillWidth), dp), color, RoundShapes.rectangle), composer, 0);
    }
}
