// Stand-in for Compose's TypefaceResult: a resolved android Typeface.
package unnamed;

public final class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
