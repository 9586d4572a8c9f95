// Stand-in for the semantics action a sheet labels (Compose's SemanticsActions, e.g. Dismiss).
package unnamed;

public abstract class Key {
    public static final PropertyKey ACTION = new PropertyKey();
}
