// Stand-in for Compose's PathBuilder: the commands of a vector path, kept in order as nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The path methods return nothing, where Compose's return the builder for chaining.
 */
public final class PathBuilder {
    public final List<PathStep> nodes;

    public PathBuilder(int capacity) {
        nodes = new ArrayList<>(capacity);
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathStep('M', x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathStep('L', x, y));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathStep('h', dx));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathStep('v', dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x, float y) {
        nodes.add(new PathStep('C', x1, y1, x2, y2, x, y));
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x, float y) {
        nodes.add(new PathStep('c', x1, y1, x2, y2, x, y));
    }

    public void reflectiveCurveToRelative(float x2, float y2, float x, float y) {
        nodes.add(new PathStep('s', x2, y2, x, y));
    }

    public void close() {
        nodes.add(new PathStep('Z'));
    }
}
