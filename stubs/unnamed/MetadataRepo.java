// Stand-in for emoji2's MetadataRepo: the emoji font's metadata; here, the sequences marked as
// excluded from emoji replacement.
package unnamed;

import java.util.HashSet;

public final class MetadataRepo {
    public final HashSet<String> excluded = new HashSet<>();
}
