// Stand-in for Compose's Box: its measure policy, and a box with no content.
package unnamed;

public abstract class BoxLayout {
    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMin) {
        return new BoxPolicy(alignment, propagateMin);
    }

    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        Layouts.node(composer, measurePolicy(GameRules.TopStart, false), modifier, null);
    }
}
