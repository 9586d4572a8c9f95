// Stand-in for the font part of a Compose SpanStyle: family, weight, style and synthesis, each null
// where the style leaves it to the text around.
package unnamed;

public final class FontSpec {
    public final FontFamilySpec family;
    public final TextWeight weight;
    public final FontStyleValue style;
    public final FontSynthesisValue synthesis;

    public FontSpec(FontFamilySpec family, TextWeight weight, FontStyleValue style, FontSynthesisValue synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
