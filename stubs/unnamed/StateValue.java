// Stand-in for the state a StatefulHolder holds.
package unnamed;

public interface StateValue {
}
