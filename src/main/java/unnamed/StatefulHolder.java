/*
 * Reads and writes a single StateValue through getState and setState.
 */
package unnamed;

public interface StatefulHolder {
    void setState(StateValue p0);

    StateValue getState();
}
