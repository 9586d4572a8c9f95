package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Layout pieces R8 put in one class: Compose's padding, spring, Button and AnimatedVisibility
 * (stand-ins), and the app's logo. In a mask, a set bit gives that parameter its default.
 */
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

    /** The menu's form of the above, without the end side (bit 2). */
    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float bottom, int mask) {
        return paddingSides(modifier, start, top, 0f, bottom, mask | 4);
    }

    /** Defaults: damping ratio 1 (no bounce), stiffness 1500. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness);
    }

    /** The app's logo: a balloon of [player]'s colour, as the board draws one. */
    public static void logo(int player, UiModifier modifier, UiComposer c, int changed) {
        BoxLayout.box(modifier.then(new DrawModifier((Callback) scope -> {
            final ContentDrawer d = (ContentDrawer) scope;
            HudPainter.drawBalloon(d, d.width / 2f, d.height / 2f, d.width, d.height, player, 0f, null, false, 0f, 0x1e0);
            return Unit.INSTANCE;
        })), c, 0);
    }

    /**
     * Material3's Button: a stadium of the primary colour, 24 by 8 dp around its row of content.
     * The app gives none of enabled, shape, colours, elevation, border, padding or interactions
     * (mask bits 2 to 8).
     */
    public static void wideButton(Action onClick, UiModifier modifier, boolean enabled, RoundShape shape, Object colors, Object elevation, Object border, PaddingValues padding,
                                  Function3<Object, Object, Object, Object> content, UiComposer c, int changed, int mask) {
        final UiModifier button = ModifierKit.clickable(ModifierKit.background(modifier, AppTheme.primary, RoundShapes.circle), null, null, true, null, onClick, 28);
        Layouts.row(c, paddingAxes(button, 24f, 8f, 0), new HorizontalArrangement(0f, 0f), Alignments.centerVertically, row -> content.invoke(null, c, 0));
    }

    /**
     * AnimatedVisibility: while [visible], or until the exit ends, the content in a layer whose
     * alpha and scale go between the transition's hidden values and 1 along its spring.
     */
    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterSpec enter, ExitSpec exit, String label, Function3<Object, Object, Object, Object> content, UiComposer c,
                                          int changed, int mask) {
        final TransitionData t = (TransitionData) (visible ? enter.data : exit.data);
        final float p = (Float) Animations.animateFloat(visible ? 1f : 0f, t.scale == null ? null : t.scale.spec, c, 0, t.scale == null ? 2 : 0).getValue();
        c.startReplaceGroup(visible || p > 0f ? 0x51a5 : 0x51a6);
        if (visible || p > 0f) {
            final float alpha = t.fade == null ? 1f : t.fade + (1f - t.fade) * p;
            final float scale = t.scale == null ? 1f : t.scale.value + (1f - t.scale.value) * p;
            Layouts.box(c, modifier.then(new LayerModifier(alpha, scale, 0f)), GameRules.TopStart, inner -> content.invoke(null, c, 0));
        }
        c.endGroup(false);
    }
}
