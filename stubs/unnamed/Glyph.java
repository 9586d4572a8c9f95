// Stand-in for Compose's ParagraphInfo: one paragraph of a MultiParagraph.
package unnamed;

public final class Glyph {
    public final GlyphShape shape;

    public Glyph(GlyphShape shape) {
        this.shape = shape;
    }
}
