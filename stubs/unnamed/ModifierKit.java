// Stand-in for Compose's background and clickable modifiers, and for Material's Icons.Rounded.Close,
// whose art is a placeholder: a solid diamond.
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
            IconCache.close = ControlKit.polygon("Close", 12f, 3f, 21f, 12f, 12f, 21f, 3f, 12f);
        }
        return IconCache.close;
    }
}
