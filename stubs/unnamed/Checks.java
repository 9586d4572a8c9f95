// Stand-in for Kotlin's require failure: an IllegalArgumentException.
package unnamed;

public abstract class Checks {
    public static void illegalArgument(String message) {
        Errors.illegalArgument(message);
    }
}
