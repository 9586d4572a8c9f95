// Stand-in for Compose's padding modifiers; a set bit of the mask gives that side its default, 0.
package unnamed;

public abstract class LayoutKit {
    public static UiModifier paddingAxes(UiModifier modifier, float horizontal, float vertical, int mask) {
        final float h = (mask & 1) != 0 ? 0f : horizontal;
        final float v = (mask & 2) != 0 ? 0f : vertical;
        return modifier.then(new PaddingModifier(h, v, h, v));
    }

    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingModifier((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }
}
