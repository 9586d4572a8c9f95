// Stand-in for emoji2's CompatInternal19: a load of the emoji metadata and the processor made
// from it.
package unnamed;

public final class PreloadState {
    public final EmojiManager manager;
    public MetadataRepo metadata;
    public Effects processor;

    public PreloadState(EmojiManager manager) {
        this.manager = manager;
    }
}
