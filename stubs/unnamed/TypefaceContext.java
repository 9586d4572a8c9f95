// Stand-in for the part of Compose's AndroidParagraphIntrinsics that resolves span typefaces.
package unnamed;

public final class TypefaceContext {
    public final Object resolver;
    public ResolvedTypefaceChain resolved;

    public TypefaceContext(Object resolver) {
        this.resolver = resolver;
    }
}
