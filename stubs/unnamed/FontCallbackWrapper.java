// Stand-in for emoji2's MarkExclusionCallback: marks its sequence in the metadata as excluded.
package unnamed;

public final class FontCallbackWrapper {
    public final String exclusion;

    public FontCallbackWrapper(String exclusion, int kind) {
        this.exclusion = exclusion;
    }

    /** Marks [sequence] if it is this exclusion; false stops the processing there. */
    public boolean handle(CharSequence sequence, MetadataRepo metadata) {
        if (!exclusion.contentEquals(sequence)) {
            return true;
        }
        metadata.excluded.add(exclusion);
        return false;
    }
}
