package unnamed;

import it.agap.balloon.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The app's buttons: the powers button's round face, the menu's button contents and the icons. */
public abstract class ControlKit {
    static final VectorIcon UNDO = circle();
    static final VectorIcon REDO = polygon("Redo", 5f, 5f, 19f, 5f, 19f, 19f, 5f, 19f);
    private static VectorIcon powers;

    public static final ComposableLambda undoContent = new ComposableLambda(0x51a0, (BinaryInvoker) (c, changed) -> {
        labelledIcon(UNDO, UiText.string(R.string.undo, (UiComposer) c), EmptyModifier.INSTANCE, 0L, (UiComposer) c, 0, 8);
        return Unit.INSTANCE;
    });
    public static final ComposableLambda redoContent = new ComposableLambda(0x51a1, (BinaryInvoker) (c, changed) -> {
        labelledIcon(REDO, UiText.string(R.string.redo, (UiComposer) c), EmptyModifier.INSTANCE, 0L, (UiComposer) c, 0, 8);
        return Unit.INSTANCE;
    });
    public static final ComposableLambda newGameContent = new ComposableLambda(0x51a4, (Function3<Object, Object, Object, Object>) (row, c, changed) -> {
        TextKit.text(UiText.string(R.string.new_game, (UiComposer) c), null, 0L, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 0x3ffbe);
        return Unit.INSTANCE;
    });

    /** Placeholder art for the undo icon: a solid circle. */
    private static VectorIcon circle() {
        final IconBuilder builder = new IconBuilder("Undo", false, 96);
        final PathBuilder path = new PathBuilder(16);
        path.moveTo(12f, 4f);
        path.curveTo(16.42f, 4f, 20f, 7.58f, 20f, 12f);
        path.curveTo(20f, 16.42f, 16.42f, 20f, 12f, 20f);
        path.curveTo(7.58f, 20f, 4f, 16.42f, 4f, 12f);
        path.curveTo(4f, 7.58f, 7.58f, 4f, 12f, 4f);
        path.close();
        IconBuilder.addPath(builder, path.nodes, PathDefaults.defaultFill, new SolidBrush(Color.DARK));
        return builder.build();
    }

    /** Placeholder art: a solid polygon through the points [xy] of the 24 by 24 viewport. */
    static VectorIcon polygon(String name, float... xy) {
        final IconBuilder builder = new IconBuilder(name, false, 96);
        final PathBuilder path = new PathBuilder(16);
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            path.lineTo(xy[i], xy[i + 1]);
        }
        path.close();
        IconBuilder.addPath(builder, path.nodes, PathDefaults.defaultFill, new SolidBrush(Color.DARK));
        return builder.build();
    }

    /** Placeholder art for the powers icon: a solid triangle. */
    public static VectorIcon powersIcon() {
        if (powers == null) {
            powers = polygon("Powers", 12f, 4f, 20f, 19f, 4f, 19f);
        }
        return powers;
    }

    /**
     * A placeholder icon (as IconKit.icon takes it) over its button's word, [description], in
     * 9 sp; both take the content colour, so a disabled button dims both.
     */
    public static void labelledIcon(VectorIcon icon, String description, UiModifier modifier, long tint, UiComposer c, int changed, int mask) {
        Layouts.column(c, EmptyModifier.INSTANCE, LayoutSupport.top, GameRules.CenterBias, column -> {
            IconKit.icon(icon, description, modifier, tint, c, changed, mask);
            TextKit.text(description, null, 0L, Float.floatToRawIntBits(9f), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3ffee);
        });
    }

    /**
     * A round button of [fill] with a 2 dp ring of [border] over it, [padding] around [content]
     * (a box's content, centred).
     */
    public static void filledButton(Action onClick, UiModifier modifier, RoundShape shape, long fill, long border, PaddingValues padding, Function3<Object, Object, Object, Object> content, UiComposer c, int changed) {
        final UiModifier m = ModifierKit.clickable(ModifierKit.background(modifier, fill, shape).then(new BorderModifier(2f, border, shape)), null, null, true, null, onClick, 28);
        Layouts.box(c, LayoutKit.paddingSides(m, padding.start, padding.top, padding.end, padding.bottom, 0), Alignments.center, inner -> content.invoke(AnimationScope.INSTANCE, c, 0));
    }
}
