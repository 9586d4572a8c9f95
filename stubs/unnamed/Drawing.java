// Stand-in for Compose's DrawScope.drawOutline with a brush. Mask bit 2 gives alpha its default 1,
// bit 3 the style its default, a fill.
package unnamed;

public abstract class Drawing {
    public static void drawOutline(ContentDrawer scope, Fill outline, ShapeOutline brush, float alpha, Shadow style, int mask) {
        scope.fillPath(outline.path, (Shader) brush, (mask & 4) != 0 ? 1f : alpha);
    }
}
