// Stand-in for Kotlin's () -> Float as Compose's ScrollAxisRange reads it.
package unnamed;

public interface ValueSupplier {
    Object get();
}
