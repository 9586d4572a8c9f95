// Stand-in for kotlinx's MutableStateFlow: a value set as a whole.
package unnamed;

public final class StateCell {
    public Object value;

    /** Sets [next] when the value is [expected], or whatever it is when expected is null. */
    public void update(Object expected, Object next) {
        if (expected == null || value == expected) {
            value = next;
        }
    }
}
