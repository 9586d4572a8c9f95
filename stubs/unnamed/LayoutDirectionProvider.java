// Stand-in for Compose's layout-direction lookup.
package unnamed;

public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}
