// Stand-in for Compose's text layout node: a paragraph wrapped to the width allowed, drawn in its
// colour.
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.List;

final class TextNode extends UiModifier implements MeasurePolicy, UiModifier.DrawStep {
    final String text;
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
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight != null && weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List<Measurable> children, Constraints c) {
        final int natural = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        final int width = c.maxWidth == Constraints.INF ? natural : Math.min(natural, c.maxWidth);
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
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
