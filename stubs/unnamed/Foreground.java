// Stand-in for Compose's TextForegroundStyle of a style with no colour set: no brush, no alpha.
package unnamed;

public final class Foreground {
    public Color color() {
        return null;
    }

    public float opacity() {
        return Float.NaN;
    }
}
