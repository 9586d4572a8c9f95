// Stand-in for Kotlin's check failure: an IllegalStateException.
package unnamed;

public abstract class Preconditions {
    public static void illegalState(String message) {
        Errors.fail(message);
    }
}
