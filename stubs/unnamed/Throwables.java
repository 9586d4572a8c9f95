// Stand-in for Kotlin's Throwable.addSuppressed.
package unnamed;

public abstract class Throwables {
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
