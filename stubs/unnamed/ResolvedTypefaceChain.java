// Stand-in for Compose's TypefaceDirtyTrackerLinkedList: the typefaces a paragraph resolved, newest
// first; its value is the newest one's.
package unnamed;

public final class ResolvedTypefaceChain {
    public final Object value;

    public ResolvedTypefaceChain(TypefaceResult result, ResolvedTypefaceChain next) {
        this.value = result.value;
    }
}
