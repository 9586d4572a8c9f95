// Stand-in for Compose's PathNode.ReflectiveCurveTo: an absolute smooth cubic (SVG S).
package unnamed;

public final class ReflectiveCurve extends PathStep {
    public ReflectiveCurve(float x2, float y2, float x, float y) {
        super('S', x2, y2, x, y);
    }
}
