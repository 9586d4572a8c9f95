package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws for states the code cannot reach; callers fall through to a dead return after it. */
public final class Errors {
    public Errors(int kind) {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
