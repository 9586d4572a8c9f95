// Stand-in for Compose's LayoutDirection under the name the traversal sort gives it.
package unnamed;

public abstract class LayoutDir {
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;
}
