// Stand-in for Compose's TextLayoutInput: the style ([node]) and the overflow ([overflow]: 1 Clip,
// 2 Ellipsis, 3 Visible).
package unnamed;

public final class TextStyle {
    public final Node node;
    public final int overflow;

    public TextStyle(Node node, int overflow) {
        this.node = node;
        this.overflow = overflow;
    }
}
