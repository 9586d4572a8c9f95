// Stand-in for a clickable decorated container of Compose.
package unnamed;

public abstract class Composables {
    /** A box of [modifier] that runs [onClick] on a tap and holds [content]. */
    public static void decoratedContent(NoArgAction onClick, TypefaceSpec family, float size, UiModifier modifier, TextStyleSpec style, long color,
                                        long contentColor, ContentSlot content, ShapeSpec shape, UiComposer composer, int changed, int changed1) {
        composer.startReplaceGroup(0x3c2d1);
        Layouts.box(composer, modifier.then(new ClickModifier((Callback) tap -> onClick.invoke())), GameRules.TopStart, content);
        composer.endGroup(false);
    }
}
