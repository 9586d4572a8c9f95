package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a rules step did, for the screens to show: balloons popped, balloons that rose, and the
 * gifts and bonuses they took. R8 merged two library classes into it: emoji2's EmojiProcessor
 * (span factory, metadata and glyph checker in first, second and third) and an entry of Compose's
 * SaveableStateRegistry (map, key and provider).
 */
public final class Effects {
    public ArrayList pops;
    public ArrayList moves;
    public ArrayList itemChanges;
    public Object first;
    public Object second;
    public Object third;

    /** Mask bits 1, 2 and 4 give the three lists their default, a new empty list. */
    public Effects(int mask, boolean unused) {
        this.pops = new ArrayList();
        this.moves = new ArrayList();
        this.itemChanges = new ArrayList();
    }

    public Effects() {
    }

    public Effects(MutableKeyMap map, String key, ValueProvider provider) {
        this.first = map;
        this.second = key;
        this.third = provider;
    }

    /**
     * Hands the text from start to end to [callback] as one sequence: the metadata here keeps no
     * glyph tree to split it by.
     */
    public void process(CharSequence text, int start, int end, int maxCount, boolean processAll, FontCallbackWrapper callback) {
        callback.handle(text.subSequence(start, end), (MetadataRepo) second);
    }

    /** Takes the provider off the registry; the key goes with its last provider. */
    public void unregister() {
        final MutableKeyMap map = (MutableKeyMap) first;
        final List providers = (List) map.remove(second);
        if (providers != null) {
            providers.remove(third);
            if (!providers.isEmpty()) {
                map.put(second, providers);
            }
        }
    }
}
