// Stand-in for Kotlin's KProperty, as the semantics setters' property table holds it.
package unnamed;

public interface Property {
}
