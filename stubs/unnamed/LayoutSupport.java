// Stand-in for Compose's Arrangement constants.
package unnamed;

public abstract class LayoutSupport {
    public static final VerticalArrangement top = new VerticalArrangement(-1f, 0f);
    public static final HorizontalArrangement start = new HorizontalArrangement(-1f, 0f);
}
