// Stand-in for Compose's Density: dp to pixels.
package unnamed;

public interface Density {
    int roundToPx(float dp);

    float toPx(float dp);
}
