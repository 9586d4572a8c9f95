// Stand-in for Compose's TextLayoutResult; [size] holds the width and height as ints (IntSize).
package unnamed;

public final class TextBlock {
    public final TextLayout layout;
    public final long size;
    public final TextStyle style;

    public TextBlock(TextLayout layout, long size, TextStyle style) {
        this.layout = layout;
        this.size = size;
        this.style = style;
    }
}
