// Stand-in for Compose's text layout node: a paragraph wrapped to the width allowed, drawn in its
// colour, its weight set as a typeface span by MainMenuContent's span case.
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.List;

final class TextNode extends UiModifier implements MeasurePolicy, UiModifier.DrawStep {
    private static final SpanContext SPANS = new SpanContext(new TypefaceContext(new FontResolver()));
    final String text;
    private final SpannableString styled;
    final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    final int maxLines;
    final Layout.Alignment align;
    private StaticLayout layout;

    TextNode(String text, float px, long color, TextWeight weight, int maxLines, Layout.Alignment align) {
        this.text = text;
        this.maxLines = maxLines;
        this.align = align;
        paint.setTextSize(px);
        paint.setColor((int) (color >>> 32));
        styled = new SpannableString(text);
        // A span may not be empty.
        if (!text.isEmpty()) {
            new MainMenuContent(4, styled, SPANS).invoke(new FontSpec(null, weight, null, null), 0, text.length());
        }
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List<Measurable> children, Constraints c) {
        final int natural = (int) Math.ceil(Layout.getDesiredWidth(styled, paint));
        final int width = c.maxWidth == Constraints.INF ? natural : Math.min(natural, c.maxWidth);
        // Lines past maxLines always end in an ellipsis here, whereas Compose's Text, whose
        // default overflow is Clip, cuts them off.
        layout = StaticLayout.Builder.obtain(styled, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(align).setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END).build();
        int used = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            used = Math.max(used, (int) Math.ceil(layout.getLineWidth(i)));
        }
        final int w = c.constrainWidth(align == Layout.Alignment.ALIGN_NORMAL ? used : width);
        return scope.layout(w, c.constrainHeight(layout.getHeight()), null);
    }

    @Override
    public void draw(ContentDrawer scope) {
        if (layout != null) {
            layout.draw(scope.target);
        }
        scope.drawContent();
    }
}
