// Stand-in for Compose's SaveableStateRegistry: values restored per key, and providers registered
// to save them again.
package unnamed;

public interface Registry {
    boolean isValidValue(Object value);

    Object getFirst(String key);

    Effects register(String key, ValueProvider provider);
}
