// Stand-in for Kotlin's Throwable.addSuppressed, used when closing a stream fails after an error.
package unnamed;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
