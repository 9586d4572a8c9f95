// Stand-in for Compose's OffsetNode (Modifier.offset(x, y) in dp), which CallbackRunner mode 14
// places.
package unnamed;

public final class FixedOffsetNode {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public FixedOffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
