// Stand-in for three library statics that R8 merged: Compose's Float converter, emoji2's emoji
// exclusions before API 34, and Compose's test of what a saved-state bundle can hold.
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public abstract class LegacyFontSet {
    public static final LayoutInput floatConverter = value -> new NumberHolder((Float) value);

    /** The platform's emoji exclusions as code-point arrays; none where it keeps no such set. */
    public static Set legacyExclusions() {
        try {
            final Object set = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            return set instanceof Set ? (Set) set : Collections.emptySet();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return Collections.emptySet();
        }
    }

    public static boolean canBeSaved(Object value) {
        return value instanceof Serializable || value instanceof Parcelable || value instanceof SparseArray
                || value instanceof Binder || value instanceof Size || value instanceof SizeF;
    }
}
