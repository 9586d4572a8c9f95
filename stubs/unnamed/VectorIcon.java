// Stand-in for Compose's ImageVector: an icon's paths in a 24 by 24 viewport.
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class VectorIcon {
    public final List<Path> paths;

    public VectorIcon(List<Path> paths) {
        this.paths = paths;
    }
}
