// Stand-in for what Compose's span-style pass holds while it sets typeface spans on a text.
package unnamed;

public final class SpanContext {
    public final TypefaceContext typefaces;

    public SpanContext(TypefaceContext typefaces) {
        this.typefaces = typefaces;
    }
}
