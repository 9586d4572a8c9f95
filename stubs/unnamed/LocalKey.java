// Stand-in for Compose's CompositionLocal: a value handed down the tree, with a default.
package unnamed;

public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
