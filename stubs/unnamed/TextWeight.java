// Stand-in for Compose's FontWeight as text styles use it.
package unnamed;

public final class TextWeight {
    public static final TextWeight normal = new TextWeight(400);
    public static final TextWeight bold = new TextWeight(700);
    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
