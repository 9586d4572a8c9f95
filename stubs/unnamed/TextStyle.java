// Stand-in for Compose's TextLayoutInput: the style ([node]) and the overflow ([kind]: 1 Clip,
// 2 Ellipsis, 3 Visible).
package unnamed;

public final class TextStyle {
    public final Node node;
    public final int kind;

    public TextStyle(Node node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
