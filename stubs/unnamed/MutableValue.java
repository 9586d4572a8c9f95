// Stand-in for Compose's MutableState: a value whose change recomposes the screen.
package unnamed;

public final class MutableValue {
    private Object value;
    public final EqualityPolicy policy;

    public MutableValue(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        if (policy.matches(value, newValue)) {
            return;
        }
        value = newValue;
        Recomposer.invalidate();
    }
}
