/*
 * Captures the arguments of one Composables.decoratedContent call so that they can be replayed
 * later through the two-argument invoke. invoke takes the composer from the first argument and
 * passes every captured field back to decoratedContent, in the order that call expects.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedDrawLambda implements BinaryInvoker {
    public final NoArgAction $modifier;
    public final TypefaceSpec $fontFamily;
    public final float $fontSize;
    public final UiModifier $text;
    public final TextStyleSpec $textStyle;
    public final long $padding;
    public final long $border;
    public final ShapeSpec $shape;
    public final ContentSlot $content;
    public final int $logicalWidth;
    public final int $logicalHeight;

    public AnimatedDrawLambda(final NoArgAction $modifier, final TypefaceSpec $fontFamily, final float $fontSize, final UiModifier $text, final TextStyleSpec $textStyle, final long $padding, final long $border, final ContentSlot $content, final ShapeSpec $shape, final int $logicalWidth, final int $logicalHeight) {
        this.$modifier = $modifier;
        this.$fontFamily = $fontFamily;
        this.$fontSize = $fontSize;
        this.$text = $text;
        this.$textStyle = $textStyle;
        this.$padding = $padding;
        this.$border = $border;
        this.$shape = $shape;
        this.$content = $content;
        this.$logicalWidth = $logicalWidth;
        this.$logicalHeight = $logicalHeight;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a UiComposer and the second must be an Integer, or the casts
        // throw ClassCastException; the integer's value is read and then dropped.
        final UiComposer composer = (UiComposer)o;
        ((Integer)o2).intValue();
        // Only the first flag word gets bit 0x1 OR-ed in before updateChangedFlags; the second
        // goes through as captured. The constructor takes content before shape, and this call
        // passes them in that same order.
        Composables.decoratedContent(this.$modifier, this.$fontFamily, this.$fontSize, this.$text, this.$textStyle, this.$padding, this.$border, this.$content, this.$shape, composer, ComposeFlags.updateChangedFlags(this.$logicalWidth | 0x1), ComposeFlags.updateChangedFlags(this.$logicalHeight));
        return Unit.INSTANCE;
    }
}
