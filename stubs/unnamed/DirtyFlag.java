// Stand-in for Kotlin's BooleanRef: a flag a lambda sets for its caller.
package unnamed;

public class DirtyFlag {
    public boolean value;
}
