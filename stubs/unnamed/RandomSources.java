// Stand-in for Kotlin's Random.Default: one generator per thread.
package unnamed;

public final class RandomSources {
    public static final RandomProvider shared = new RandomProvider();
}
