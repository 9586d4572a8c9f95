package unnamed;

import it.agap.balloon.R;

import kotlin.Unit;

/** The app's buttons: the powers button's round face, the menu's button contents and the icons. */
public abstract class ControlKit {
    static final VectorIcon UNDO = icon(new float[]{12.5f, 8f, -2.65f, 0f, -5.05f, 0.99f, -6.9f, 2.6f, 2f, 7f, 9f, 9f, 7.38f, 12.38f, 1.39f, -1.16f, 3.16f, -1.88f,
            5.12f, -1.88f, 3.54f, 0f, 6.55f, 2.31f, 7.6f, 5.5f, 22.47f, 15.22f, 21.08f, 11.03f, 17.15f, 8f, 12.5f, 8f});
    static final VectorIcon REDO = icon(new float[]{11.5f, 8f, 2.65f, 0f, 5.05f, 0.99f, 6.9f, 2.6f, 22f, 7f, 9f, -9f, 16.62f, 12.38f, -1.39f, -1.16f, -3.16f, -1.88f,
            -5.12f, -1.88f, -3.54f, 0f, -6.55f, 2.31f, -7.6f, 5.5f, 1.53f, 15.22f, 2.92f, 11.03f, 6.85f, 8f, 11.5f, 8f});
    private static VectorIcon powers;

    public static final ComposableLambda undoContent = new ComposableLambda(0x51a0, (BinaryInvoker) (c, changed) -> {
        IconKit.icon(UNDO, UiText.string(R.string.undo, (UiComposer) c), EmptyModifier.INSTANCE, 0L, (UiComposer) c, 0, 8);
        return Unit.INSTANCE;
    });
    public static final ComposableLambda redoContent = new ComposableLambda(0x51a1, (BinaryInvoker) (c, changed) -> {
        IconKit.icon(REDO, UiText.string(R.string.redo, (UiComposer) c), EmptyModifier.INSTANCE, 0L, (UiComposer) c, 0, 8);
        return Unit.INSTANCE;
    });
    public static final ComposableLambda newGameContent = new ComposableLambda(0x51a4, (ContinuationFunction) (row, c, changed) -> {
        TextKit.text(UiText.string(R.string.new_game, (UiComposer) c), null, 0L, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 0x3ffbe);
        return Unit.INSTANCE;
    });

    /** The undo arrow, and mirrored the redo one: a curve back to an arrowhead and a lip at the end. */
    private static VectorIcon icon(float[] p) {
        final IconBuilder builder = new IconBuilder("Undo", false, 96);
        final PathBuilder path = new PathBuilder(16);
        path.moveTo(p[0], p[1]);
        path.curveToRelative(p[2], p[3], p[4], p[5], p[6], p[7]);
        path.lineTo(p[8], p[9]);
        path.verticalLineToRelative(p[10]);
        path.horizontalLineToRelative(p[11]);
        path.lineTo(p[12], p[13]);
        path.curveToRelative(p[14], p[15], p[16], p[17], p[18], p[19]);
        path.curveToRelative(p[20], p[21], p[22], p[23], p[24], p[25]);
        path.lineTo(p[26], p[27]);
        path.curveTo(p[28], p[29], p[30], p[31], p[32], p[33]);
        path.close();
        IconBuilder.addPath(builder, path.nodes, PathDefaults.defaultFill, new SolidBrush(Color.DARK));
        return builder.build();
    }

    /** The powers icon: a lightning bolt. */
    public static VectorIcon powersIcon() {
        if (powers == null) {
            final IconBuilder builder = new IconBuilder("Powers", false, 96);
            final PathBuilder path = new PathBuilder(16);
            path.moveTo(7f, 2f);
            path.verticalLineToRelative(11f);
            path.horizontalLineToRelative(3f);
            path.verticalLineToRelative(9f);
            path.lineTo(17f, 10f);
            path.horizontalLineToRelative(-4f);
            path.lineTo(17f, 2f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, PathDefaults.defaultFill, new SolidBrush(Color.DARK));
            powers = builder.build();
        }
        return powers;
    }

    /**
     * A round button of [fill] with a 2 dp ring of [border] over it, [padding] around [content]
     * (a box's content, centred).
     */
    public static void filledButton(Action onClick, UiModifier modifier, RoundShape shape, long fill, long border, PaddingValues padding, ContinuationFunction content, UiComposer c, int changed) {
        final UiModifier m = ModifierKit.clickable(ModifierKit.background(modifier, fill, shape).then(new BorderModifier(2f, border, shape)), null, null, true, null, onClick, 28);
        Layouts.box(c, LayoutKit.paddingSides(m, padding.start, padding.top, padding.end, padding.bottom, 0), Alignments.center, inner -> content.invoke(AnimationScope.INSTANCE, c, 0));
    }
}
