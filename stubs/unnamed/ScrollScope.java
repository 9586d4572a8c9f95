// Stand-in for Compose's ScrollScope: scrolls by a delta in pixels and returns the part it took.
package unnamed;

public interface ScrollScope {
    float scrollBy(float delta);
}
