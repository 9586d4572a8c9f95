// Stand-in for Compose's PathNode: one command of a vector path, as an SVG letter (lower case:
// relative) and its numbers.
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathStep {
    public final char op;
    public final float[] args;

    public PathStep(char op, float... args) {
        this.op = op;
        this.args = args;
    }

    /** The commands as an android Path; S and s reflect the last curve's second control point. */
    public static Path toPath(List<PathStep> steps) {
        final Path path = new Path();
        float x = 0f, y = 0f, startX = 0f, startY = 0f, controlX = 0f, controlY = 0f;
        char last = 0;
        for (PathStep step : steps) {
            final float[] a = step.args;
            final char op = Character.toUpperCase(step.op);
            final float ox = op == step.op ? 0f : x;
            final float oy = op == step.op ? 0f : y;
            final boolean curve = last == 'C' || last == 'S';
            switch (op) {
                case 'M':
                    path.moveTo(startX = x = ox + a[0], startY = y = oy + a[1]);
                    break;
                case 'L':
                    path.lineTo(x = ox + a[0], y = oy + a[1]);
                    break;
                case 'H':
                    path.lineTo(x = ox + a[0], y);
                    break;
                case 'V':
                    path.lineTo(x, y = oy + a[0]);
                    break;
                case 'C':
                    path.cubicTo(ox + a[0], oy + a[1], controlX = ox + a[2], controlY = oy + a[3], x = ox + a[4], y = oy + a[5]);
                    break;
                case 'S':
                    path.cubicTo(curve ? 2 * x - controlX : x, curve ? 2 * y - controlY : y, controlX = ox + a[0], controlY = oy + a[1], x = ox + a[2], y = oy + a[3]);
                    break;
                // Any other letter, such as Q, T or A, closes the subpath here, where Compose
                // draws quadratic and arc segments.
                default:
                    path.close();
                    x = startX;
                    y = startY;
            }
            last = op;
        }
        return path;
    }
}
