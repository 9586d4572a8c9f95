// Stand-in for Kotlin's KProperty under the name CallbackRunner gives it.
package unnamed;

public interface PropertyRef extends Property {
}
