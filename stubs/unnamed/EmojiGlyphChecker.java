// Stand-in for emoji2's GlyphChecker.
package unnamed;

public interface EmojiGlyphChecker {
}
