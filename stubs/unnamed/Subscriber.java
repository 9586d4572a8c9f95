// Stand-in for a subscriber held in a MutableVector.
package unnamed;

public interface Subscriber {
}
