// Stand-in for Compose's Brush: paints a shape through an android shader, in canvas coordinates.
package unnamed;

import java.util.List;

public class Shader implements ShapeOutline {
    public final android.graphics.Shader shader;

    public Shader(android.graphics.Shader shader) {
        this.shader = shader;
    }

    /** The argb ints of a list of Color boxes. */
    static int[] argb(List colors) {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (int) (((Color) colors.get(i)).value >>> 32);
        }
        return out;
    }
}
