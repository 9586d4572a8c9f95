// Stand-in for Kotlin's Char.isWhitespace.
package unnamed;

public abstract class Composables {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
