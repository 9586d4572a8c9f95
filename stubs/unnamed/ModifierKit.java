// Stand-in for Compose's background and clickable modifiers and Material's Icons.Rounded.Close.
package unnamed;

public abstract class ModifierKit {
    public static UiModifier background(UiModifier modifier, long color, RoundShape shape) {
        return modifier.then(new BackgroundModifier(color, shape, false));
    }

    /**
     * Mask bit 2 gives enabled its default, true; the label and role (bits 3, 4) would go to
     * accessibility, and the stand-in draws no press indication.
     */
    public static UiModifier clickable(UiModifier modifier, InteractionTracker interactions, Object indication, boolean enabled, Object role, Action onClick, int mask) {
        return (mask & 4) != 0 || enabled ? modifier.then(new ClickModifier(onClick)) : modifier;
    }

    public static VectorIcon closeIcon() {
        if (IconCache.close == null) {
            final IconBuilder builder = new IconBuilder("Rounded.Close", false, 96);
            final PathBuilder path = new PathBuilder(16);
            path.moveTo(18.3f, 5.71f);
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
            path.lineTo(12f, 10.59f);
            path.lineTo(7.11f, 5.7f);
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
            path.reflectiveCurveToRelative(-0.39f, 1.02f, 0f, 1.41f);
            path.lineTo(10.59f, 12f);
            path.lineTo(5.7f, 16.89f);
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f);
            path.reflectiveCurveToRelative(1.02f, 0.39f, 1.41f, 0f);
            path.lineTo(12f, 13.41f);
            path.lineTo(16.89f, 18.3f);
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f);
            path.reflectiveCurveToRelative(0.39f, -1.02f, 0f, -1.41f);
            path.lineTo(13.41f, 12f);
            path.lineTo(18.3f, 7.11f);
            path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0f, -1.4f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, PathDefaults.defaultFill, new SolidBrush(Color.DARK));
            IconCache.close = builder.build();
        }
        return IconCache.close;
    }
}
