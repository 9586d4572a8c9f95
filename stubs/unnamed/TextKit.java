// Stand-in for Material's Text. Bit i of the mask gives parameter i its default (0 text, 1
// modifier, 2 colour, 4 size, 6 weight, 10 align, 14 max lines, 17 style); the other parameters of
// the original are not drawn here.
package unnamed;

import android.text.Layout;

public abstract class TextKit {
    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight weight, long letterSpacing, Object align,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, StyleSpec style, UiComposer composer,
                            int changed, int changed1, int mask) {
        final StyleSpec s = (mask & 0x20000) != 0 || style == null ? ((TextStyles) composer.consume(AppTheme.localTypography)).body : style;
        long c = (mask & 4) != 0 ? 16L : color;
        if (c == 16L) {
            c = s.color != 16L ? s.color : (Long) composer.consume(AppTheme.localContentColor);
        }
        final float sp = (mask & 0x10) != 0 || fontSize == 0L ? s.fontSize : Float.intBitsToFloat((int) fontSize);
        final TextWeight w = (mask & 0x40) != 0 || weight == null ? s.weight : weight;
        final Layout.Alignment a = (mask & 0x400) != 0 || align == null ? Layout.Alignment.ALIGN_NORMAL : (Layout.Alignment) align;
        final int lines = (mask & 0x4000) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        final TextNode node = new TextNode(text, composer.density.spToPx(sp), c, w, lines, a);
        final UiModifier m = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Layouts.node(composer, node, m.then(node), null);
    }
}
