package unnamed;

/** String building. */
public abstract class Strings {
    public static String concat(String head, Object tail) {
        return head + tail;
    }
}
