// Stand-in for the delegated-property table of Compose's semantics setters, as ActionDispatcher
// names it.
package unnamed;

public abstract class Config {
    public static final Property[] properties = PropertyRefs.PROPERTIES;
}
