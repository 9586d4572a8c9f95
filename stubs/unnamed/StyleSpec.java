// Stand-in for Compose's TextStyle: size in sp, weight, colour (16 = unspecified).
package unnamed;

public final class StyleSpec {
    public final float fontSize;
    public final TextWeight weight;
    public final long color;

    public StyleSpec(float fontSize, TextWeight weight, long color) {
        this.fontSize = fontSize;
        this.weight = weight;
        this.color = color;
    }
}
