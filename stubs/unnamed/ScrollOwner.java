// Stand-in for the node that asks Compose's ContentInViewNode to scroll.
package unnamed;

public interface ScrollOwner {
}
