// Stand-in for the delegated-property table of Compose's semantics setters; the setters here use
// the keys directly, so its entries stay empty.
package unnamed;

public abstract class PropertyRefs {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[12];
}
