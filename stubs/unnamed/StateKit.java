// Stand-in for Compose's mutableStateOf.
package unnamed;

public abstract class StateKit {
    /** A state that counts a value as changed when it is not equal to the old one. */
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value, GameRules.StructuralEqualityPolicy);
    }
}
