// Stand-in for emoji2's emoji exclusions from API 34, where the platform keeps its own.
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class SdkFontSet {
    public static Set exclusions() {
        return Collections.emptySet();
    }
}
