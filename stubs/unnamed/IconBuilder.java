// Stand-in for Compose's ImageVector.Builder with its defaults (24 dp, viewport 24): the paths of
// an icon. The name and the mirroring in right-to-left layouts go unused, as layouts here run left
// to right; the fill goes unused too, as Icon paints with its tint.
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class IconBuilder {
    private final ArrayList<Path> paths = new ArrayList<>();

    public IconBuilder(String name, boolean autoMirror, int mask) {
    }

    /** Adds a path of [nodes]; fill type 0 is non-zero winding, else even-odd. */
    public static void addPath(IconBuilder builder, List nodes, int fillType, Shader fill) {
        final Path path = PathStep.toPath(nodes);
        path.setFillType(fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
        builder.paths.add(path);
    }

    public VectorIcon build() {
        return new VectorIcon(paths);
    }
}
