// Stand-in for emoji2's MetadataRepoLoaderCallback, which R8 merged with Kotlin's equality and
// comparison helpers.
package unnamed;

public abstract class CallbackBase {
    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    public static boolean valuesEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public abstract void onFailure(Throwable t);

    public abstract void onLoaded(MetadataRepo metadata);
}
