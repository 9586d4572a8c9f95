// Stand-in for Compose's size modifiers.
package unnamed;

public abstract class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier(true, false);
    public static final FillModifier fillSize = new FillModifier(true, true);

    /**
     * Unlike Compose's Modifier.width, this returns a new modifier rather than one chained onto
     * another.
     */
    public static UiModifier width(float dp) {
        return new SizeModifier(dp, Float.NaN);
    }

    public static UiModifier height(UiModifier modifier, float dp) {
        return modifier.then(new SizeModifier(Float.NaN, dp));
    }

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height));
    }

    public static UiModifier squareSize(UiModifier modifier, float dp) {
        return size(modifier, dp, dp);
    }
}
