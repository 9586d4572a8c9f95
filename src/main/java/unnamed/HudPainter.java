/*
 * Static painters that build board pieces and overlays from primitive canvas calls, sizing each
 * shape as a fraction of the cell's width, height or min(width, height). The frame-level methods
 * (drawAnimatedMove, drawPlanes, drawEndMarker, drawPowerTargets) read a Frame and a Projection,
 * turn cell coordinates into screen positions, and hand off to per-piece painters such as
 * drawBalloon, drawPlane and drawTextNode. Animation comes only from the now timestamp passed in:
 * sine waves give pulses and wobbles, and easeOutCubic shapes the tweens. Methods that move or
 * clip the pen save it and the DrawContext size first and restore both in a finally block. The
 * only shared state is the constant sparkOffsets table read by drawScatterDots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Positions and sizes are packed into a long: the float bits of x (or width) in the high half,
 * the float bits of y (or height) in the low half.
 */
public abstract class HudPainter {
    /**
     * Each triple is {x offset as a fraction of width, y offset as a fraction of height, radius as
     * a fraction of min(width, height)}, measured from the piece's center. drawScatterDots reads
     * all five entries twice, once for halos and once for discs.
     */
    public static final List sparkOffsets = Lists.of(new float[][]{{-0.25f, 0.08f, 0.21f}, {0.0f, -0.07f, 0.28f}, {0.25f, 0.06f, 0.22f}, {-0.1f, 0.17f, 0.21f}, {0.13f, 0.17f, 0.21f}});

    /**
     * Draws a laid-out text block centered on (centerX, centerY). color 16L means "use the node's
     * own brush", and a NaN alpha means "use the brush opacity". The pen is translated to the
     * block's top-left corner, optionally clipped to the block, and then either the whole layout
     * or each glyph run is painted.
     */
    public static final void drawTextNode(Canvas canvas, TextBlock block, float centerX, float centerY, long color, float alpha) {
        TextLayout layout = block.layout;
        long halfSize = block.size;
        // Subtracting half of the block's width and height from the center gives the top-left
        // corner, so the text ends up centered on the given point.
        long originX = Float.floatToRawIntBits(centerX - ((int) (halfSize >> 32) / 2.0f));
        long originY = Float.floatToRawIntBits(centerY - ((int) (halfSize & 0xFFFFFFFFL) / 2.0f)) & 0xFFFFFFFFL;

        long origin = (originX << 32) | originY;

        TextStyle style = block.style;
        RenderContext context = style.node.context;
        Transform transform = context.transform;
        Clip clip = context.clip;
        Lists filters = context.filters;

        DrawContext effects = canvas.effects();
        // The DrawContext size and the pen state are captured here and put back in the finally
        // block. Without that, the translate and clip below would shift and clip everything
        // painted after this call.
        long save = effects.getSize();
        effects.pen().save();
        try {
            Renderer renderer = effects.target;
            renderer.translate(Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) (origin & 0xFFFFFFFFL)));
            long bounds = block.size;
            TextLayout tb = block.layout;
            float bw = (int) (bounds >> 32);
            // Clipping applies when the block is smaller than the layout or the layout is already
            // flagged clipped. Overflow 3 (Visible) never clips.
            boolean clipped = bw < tb.width || tb.clipped || (int) (bounds & 0xFFFFFFFFL) < tb.height;
            if (clipped && style.overflow != 3) {
                // The clip rectangle starts at 0,0 because the pen has already been translated to
                // the block origin.
                renderer.drawContext.pen().clipRect(0.0f, 0.0f, (int) (halfSize >> 32), (int) (halfSize & 0xFFFFFFFFL), 1);
            }
            Node node = style.node;
            Color brushColor = node.context.brush.color();
            // 16L is the "no explicit color" sentinel
            if (brushColor != null && color == 16L) {
                // Brush path: the whole layout is painted in one call with the brush color. The
                // passed alpha wins when it is not NaN.
                layout.drawNode(canvas.effects().pen(), brushColor, !Float.isNaN(alpha) ? alpha : node.context.brush.opacity(), transform, clip, filters);
            } else {
                Pen pen = canvas.effects().pen();
                // Tint path: an explicit color, or else the node's fallback color, is scaled by
                // alpha and applied to every glyph run.
                long tint = Color.scale(alpha, color != 16L ? color : node.fallbackColor());
                // This inner save is matched by the restore after the loop, so the per-run
                // translations below do not leak into the outer restore.
                pen.save();

                ArrayList runs = layout.runs;
                int i = 0;
                for (int n = runs.size(); i < n; i++) {
                    Glyph glyph = (Glyph) runs.get(i);
                    glyph.shape.paint(pen, tint, transform, clip, filters);
                    // Runs are stacked by moving the pen down by each shape's advance after it is
                    // painted. The first run sits at the block origin.
                    pen.translate(0.0f, glyph.shape.advance());
                }

                pen.restore();
            }
        } finally {
            effects.pen().restore();
            effects.setSize(save);
        }
    }

    /** Bits 0x20, 0x40, 0x80 and 0x100 of mask replace alpha, label, marker and tiltPx with their defaults. */
    public static void drawBalloon(Canvas canvas, float centerX, float centerY, float width, float height, int side, float alpha, TextBlock label, boolean marker, float tiltPx, int mask) {
        if ((mask & 0x20) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 0x40) != 0) {
            label = null;
        }
        marker = (mask & 0x80) != 0 ? false : marker;
        tiltPx = (mask & 0x100) != 0 ? 0.0f : tiltPx;
        // Pieces under 2 px in either dimension are skipped entirely. This check runs after the
        // mask has been applied.
        if (width < 2.0f || height < 2.0f) {
            return;
        }
        // This test runs after the mask has been applied, so bit 0x20 always lets the balloon draw
        // whatever alpha was passed.
        if (alpha <= 0.0f) {
            return;
        }
        float topW = width * 0.74f;
        float h = height * 0.7f;
        float topY = centerY - (height * 0.46f);
        float botY = topY + h;
        long white = Color.LIGHT;
        // The string line uses white at 55% of the balloon alpha.
        long shadowColor = Color.withAlpha(alpha * 0.55f, white);

        // Start of the string line: horizontally centered, just below the body (0.03·height under
        // botY).
        long overhangRect = ((long) Float.floatToRawIntBits(centerX)) << 32 | (Float.floatToRawIntBits(botY + (height * 0.03f)) & 0xFFFFFFFFL);
        // End of the string line: 0.04·width right of center plus tiltPx, at 0.48·height below
        // center. A nonzero tiltPx makes the string swing sideways.
        long sizeRect = ((long) Float.floatToRawIntBits((centerX + (width * 0.04f)) + tiltPx)) << 32 | (Float.floatToRawIntBits(centerY + (height * 0.48f)) & 0xFFFFFFFFL);

        float strokeW = width * 0.03f;
        // The string width is 3% of width with a floor of 1 px. For example, width 20 gives 0.6,
        // which is raised to 1.
        Canvas.drawStroke(canvas, shadowColor, overhangRect, sizeRect, strokeW < 1.0f ? 1.0f : strokeW, 496);

        Path flag = PathFactory.create();
        // A triangle 0.14·width wide at its base, whose apex sits just inside the bottom of the
        // body. It is filled with the side's rim color.
        flag.moveTo(centerX - (width * 0.07f), botY + (height * 0.05f));
        flag.lineTo((width * 0.07f) + centerX, botY + (height * 0.05f));
        flag.lineTo(centerX, botY - (height * 0.02f));
        flag.close();

        Canvas.fillPath(canvas, flag, side == 0 ? Palette.RED_RIM : Palette.YELLOW_RIM, alpha, 56);

        long inkB = side == 0 ? Palette.RED_SPOT : Palette.YELLOW_SPOT;
        long inkP = Palette.playerColor(side);
        long inkA = side == 0 ? Palette.RED_RIM : Palette.YELLOW_RIM;
        // The gradient runs from spot ink through the side's player color to rim ink. The same
        // list order is used for both sides; only the palette entries differ.
        List inks = Lists.of(new Color[]{new Color(inkB), new Color(inkP), new Color(inkA)});

        // The radial center is shifted up and left (20% of topW left, 30% of h down from the top),
        // so the lighter first ink lands toward the upper left.
        long originWash = ((long) Float.floatToRawIntBits(centerX - (topW * 0.2f))) << 32 | (Float.floatToRawIntBits(topY + (h * 0.3f)) & 0xFFFFFFFFL);
        Gradient wash = new Gradient(inks, originWash, topW * 0.95f);
        float originRect = centerX - (topW / 2.0f);
        long rectOrigin = ((long) Float.floatToRawIntBits(originRect)) << 32 | (Float.floatToRawIntBits(topY) & 0xFFFFFFFFL);
        long rectSize = ((long) Float.floatToRawIntBits(topW)) << 32 | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);

        canvas.drawShape(wash, rectOrigin, rectSize, alpha, ShapeKind.FILL);

        long center = ((long) Float.floatToRawIntBits(centerX - (topW * 0.32f))) << 32 | (Float.floatToRawIntBits(topY + (h * 0.13f)) & 0xFFFFFFFFL);
        long centerSize = ((long) Float.floatToRawIntBits(topW * 0.17f)) << 32 | (Float.floatToRawIntBits(h * 0.27f) & 0xFFFFFFFFL);
        // A half-alpha white ellipse near the body's upper-left corner, 0.17·topW by 0.27·h. It is
        // always drawn, whatever the marker or label settings.
        Canvas.drawEllipse(canvas, Color.withAlpha(0.5f * alpha, white), center, centerSize, 0.0f, null, 120);

        if (marker) {
            // The marker ellipse reuses the body rectangle, so it outlines the balloon. Its shadow
            // width scales with the balloon width (6%).
            Canvas.drawEllipse(canvas, Palette.ACCENT, rectOrigin, rectSize, alpha, new Shadow(width * 0.06f, 0.0f, 0, 30), 96);
        }

        if (label != null) {
            float labelY = topY + (h * 0.52f);

            // The label sits at 52% of the body height. Side 0 gets white text; every other side
            // gets the fixed constant color.
            drawTextNode(canvas, label, centerX, labelY, side == 0 ? white : Color.of(4282001920L), alpha);
        }
    }

    /**
     * Draws a pulsing dot cluster with a "10" label over it. The label is drawn twice: first a
     * darker copy offset by 1.5 px at 0.6 alpha, then the accent-colored copy on top. Swapping the
     * two calls would hide the main text under its shadow.
     */
    public static final void drawBonus(Canvas canvas, float x, float y, float width, float height, long now, TextFactory factory) {
        // now is the time in ms. The pulse swings between 0.15 and 0.35, so the dot
        // alpha runs from 0.4 to 0.6.
        float pulse = (float) Math.sin(now / 300.0) * 0.1f + 0.25f;

        // The vertical gradient spans from 0.35·height above y to 0.4·height below it, the same
        // band used by drawCloud and drawArrow.
        Shader trailGradient = ShaderFactory.linearShader(Lists.of(new Color[]{new Color(Color.withAlpha(0.55f, Color.of(4290369535L))), new Color(Color.withAlpha(0.45f, Color.of(4286558453L)))}), y - (height * 0.35f), y + (0.4f * height), 8);

        drawScatterDots(canvas, x, y, width, height, trailGradient, Color.withAlpha(pulse + 0.25f, Color.of(4294959234L)));

        // The text size is 42% of the smaller side. For example, a 60×40 cell gives 16.8.
        TextBlock text8 = TextFactory.create(factory, canvas, "10", Math.min(width, height) * 0.42f);
        float labelY = y + (0.06f * height);
        long shadowCol = Color.of(4285221632L);

        drawTextNode(canvas, text8, x + 1.5f, 1.5f + labelY, shadowCol, 0.6f);
        drawTextNode(canvas, text8, x, labelY, Palette.ACCENT, 1.0f);
    }

    /**
     * Same scatter-dot cluster as drawBonus with cloud colors, plus one faint white dot as a
     * highlight.
     */
    public static final void drawCloud(Canvas canvas, float x, float y, float width, float height) {
        Shader cloudGradient = ShaderFactory.linearShader(Lists.of(new Color[]{new Color(Palette.CLOUD_TOP), new Color(Palette.CLOUD_BOTTOM)}), y - (height * 0.35f), y + (0.4f * height), 8);

        drawScatterDots(canvas, x, y, width, height, cloudGradient, Palette.CLOUD_DOTS);

        long glassCenter = ((long) Float.floatToRawIntBits(x - (width * 0.06f))) << 32;
        long glassSize = (Float.floatToRawIntBits(y - (0.14f * height)) & 0xFFFFFFFFL) | glassCenter;

        // The highlight dot has radius 0.12·min(width, height) and is centered 0.06·width left of
        // and 0.14·height above (x, y). glassSize holds that position, not a size.
        Canvas.drawDot(canvas, Color.withAlpha(0.18f, Color.LIGHT), 0.12f * Math.min(width, height), glassSize, null, 120);
    }

    /**
     * Paints the piece currently in flight during a turn replay. It interpolates between the
     * previous and current step cells, then spins and scales a balloon around its own center. A
     * shield glow is added when the turn used a shield. It needs tween.index ≥ 1, because the
     * previous step is read at index - 1.
     */
    public static final void drawAnimatedMove(Canvas canvas, Projection projection, Frame frame, long now) {
        Tween tween = frame.tween;
        if (tween == null) {
            return;
        }
        int barId = tween.index;
        TurnResult turn = tween.turn;
        ArrayList steps = turn.steps;
        StepEvent currentStep = (StepEvent) steps.get(barId);
        StepEvent previousStep = (StepEvent) steps.get(barId - 1);
        MoveEvent move = currentStep.move;
        int stepY = currentStep.y;
        int stepX = currentStep.x;

        // Landing and stuck steps have no in-flight animation here, so nothing is drawn for them.
        if (move == MoveEvent.LAND || move == MoveEvent.STUCK) {
            return;
        }

        // A zero or negative duration jumps straight to the end pose instead of dividing by zero.
        // t is clamped to 0..1.
        float t = tween.duration <= 0L ? 1.0f : MathUtils.clamp(((float) (now - tween.startTime)) / tween.duration, 0.0f, 1.0f);
        int side = turn.side;
        float alpha = 1.0f;
        float accuracy;
        float tapY;
        float spin;
        // Each case sets the position (accuracy, tapY in cell units), a size factor (alpha) and a
        // rotation in degrees. Example at t = 0.25 for ordinal 5: the piece is a quarter of the
        // way along, its size factor is 1 - 0.1875 = 0.8125, and its spin is 180.
        switch (move.ordinal()) {
            case 5:
                accuracy = (stepX - previousStep.x) * t + previousStep.x;
                tapY = (stepY - previousStep.y) * t + previousStep.y;
                alpha = 1.0f - (0.75f * t);
                spin = t * 720.0f;
                break;
            case 6:
                // The piece stays on the current cell. It grows from 0.25 to full size on an eased
                // curve while the spin winds down from 540 to 0.
                accuracy = stepX;
                tapY = stepY;
                alpha = easeOutCubic(t) * 0.75f + 0.25f;
                spin = (1.0f - t) * 540.0f;
                break;
            case 7:
                // The piece travels only halfway toward the current cell and shrinks to nothing as
                // t goes to 1.
                accuracy = (stepX - previousStep.x) * t * 0.5f + previousStep.x;
                tapY = (stepY - previousStep.y) * t * 0.5f + previousStep.y;
                alpha = 1.0f - t;
                spin = 0.0f;
                break;
            default:
                if (move == MoveEvent.DEFLECT) {
                    // Deflections ease out: at t = 0.5 the piece is already 87.5% of the way
                    // along.
                    t = easeOutCubic(t);
                }
                accuracy = (stepX - previousStep.x) * t + previousStep.x;
                tapY = (stepY - previousStep.y) * t + previousStep.y;
                spin = 0.0f;
                break;
        }
        float onScreenX = projection.toX(accuracy);
        float tapX = projection.cellWidth;
        float onScreenY = projection.toY(tapY);
        // alpha acts only as a size factor here. The balloon itself is always drawn at full
        // opacity, as the next call shows.
        float sizeX = tapX * alpha;
        float sizeY = projection.cellHeight * alpha;
        long animPos = (((long) Float.floatToRawIntBits(onScreenX)) << 32) | (Float.floatToRawIntBits(onScreenY) & 0xFFFFFFFFL);

        DrawContext effects = canvas.effects();
        long save = effects.getSize();
        effects.pen().save();
        double time = now;
        try {
            Pen pen = effects.target.drawContext.pen();
            int xBits = (int) (animPos >> 32);
            float pivotX = Float.intBitsToFloat(xBits);
            int yBits = (int) (animPos & 0xFFFFFFFFL);
            // rotate around the piece's center
            pen.translate(pivotX, Float.intBitsToFloat(yBits));
            pen.rotate(spin);
            pen.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
            // Mask 224 is 0x20|0x40|0x80, so the 0.0 alpha becomes 1.0 and label and marker are
            // cleared, while tiltPx is kept. The tilt wobbles by ±5% of a cell width with a period
            // of 180π ms.
            drawBalloon(canvas, onScreenX, onScreenY, sizeX, sizeY, side, 0.0f, null, false, (float) Math.sin(time / 90.0) * tapX * 0.05f, 224);
        } finally {
            effects.pen().restore();
            effects.setSize(save);
        }

        if (turn.usedShield) {
            long touchX = Color.of(4286638335L);
            long touchPos = ((long) Float.floatToRawIntBits(onScreenX)) << 32;
            touchPos |= (Float.floatToRawIntBits(onScreenY) & 0xFFFFFFFFL);
            // The shield dot's alpha swings 0.35 ± 0.15, so between 0.2 and 0.5. Its radius is 62%
            // of the animated size, so it shrinks along with the piece.
            Canvas.drawDot(canvas, Color.withAlpha((float) Math.sin(time / 120.0) * 0.15f + 0.35f, touchX), Math.min(sizeX, sizeY) * 0.62f, touchPos, new Shadow(Math.min(sizeX, sizeY) * 0.07f, 0.0f, 0, 30), 104);
        }
    }

    /**
     * Draws a bobbing gift: a radial glow, a rounded gradient box, two crossing accent straps, and
     * two outlined ellipses above the box. Example: width 80, height 60 gives radius 60 and innerW
     * 30, so the box is 30×25.5 with 3 px corners.
     */
    public static final void drawGift(float centerX, float centerY, float width, float height, int phase, long now, Canvas canvas) {
        float radius = Math.min(width, height);
        // The bob is ±5% of height. The int phase is added to the sine's phase, so differing
        // values desynchronize gifts.
        float cy = (float) Math.sin(now / 280.0 + phase) * height * 0.05f + centerY;

        long accent = Palette.ACCENT;
        List glow = Lists.of(new Color[]{new Color(Color.withAlpha(0.45f, accent)), new Color(Color.CLEAR)});
        long glowCenter = ((long) Float.floatToRawIntBits(centerX)) << 32 | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL);
        // Every later part of the gift is sized from innerW, which is half of min(width,
        // height).
        float innerW = radius * 0.5f;
        canvas.drawCircle(new Gradient(glow, glowCenter, innerW), innerW, ((long) Float.floatToRawIntBits(centerX)) << 32 | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL));

        // The box top is 0.35·innerW above the bobbing center. The box gradient runs over innerW
        // from that top, slightly past the box's 0.85·innerW height.
        float innerY = cy - (0.35f * innerW);
        Shader band = ShaderFactory.linearShader(Lists.of(new Color[]{new Color(Color.of(4291337215L)), new Color(Palette.BAND_MID), new Color(Color.of(4285149120L))}), innerY, innerY + innerW, 8);

        float bandX = centerX - (innerW / 2.0f);
        float bandH = 0.85f * innerW;
        long bandOrigin = ((long) Float.floatToRawIntBits(bandX)) << 32 | (Float.floatToRawIntBits(innerY) & 0xFFFFFFFFL);
        long bandSize = ((long) Float.floatToRawIntBits(innerW)) << 32 | (Float.floatToRawIntBits(bandH) & 0xFFFFFFFFL);
        float bandCorner = 0.1f * innerW;
        long bandRaii = ((long) Float.floatToRawIntBits(bandCorner)) << 32 | (Float.floatToRawIntBits(bandCorner) & 0xFFFFFFFFL);
        Canvas.drawShaderRect(canvas, band, bandOrigin, bandSize, bandRaii, null, 240);

        // Vertical strap, 0.18·innerW wide and centered on centerX, running the full box height.
        Canvas.fillRect(canvas, accent, (((long) Float.floatToRawIntBits(centerX - (0.09f * innerW))) << 32) | (Float.floatToRawIntBits(innerY) & 0xFFFFFFFFL), (((long) Float.floatToRawIntBits(0.18f * innerW)) << 32) | (Float.floatToRawIntBits(bandH) & 0xFFFFFFFFL), 0.0f, 120);
        float strapOffset = 0.3f * innerW;
        // Horizontal strap, 0.16·innerW tall, placed 0.3·innerW below the box top and spanning the
        // full box width.
        Canvas.fillRect(canvas, accent, (((long) Float.floatToRawIntBits(bandX)) << 32) | (Float.floatToRawIntBits(innerY + strapOffset) & 0xFFFFFFFFL), (((long) Float.floatToRawIntBits(innerW)) << 32) | (Float.floatToRawIntBits(0.16f * innerW) & 0xFFFFFFFFL), 0.0f, 120);

        // The two ellipses sit 0.3·innerW above the box top. One starts 0.42·innerW left of center
        // and the other 0.02·innerW right of it, so together they straddle the vertical strap.
        float capY = innerY - strapOffset;
        long capOrigin = ((long) Float.floatToRawIntBits(centerX - (innerW * 0.42f))) << 32;
        long capSize = (Float.floatToRawIntBits(capY) & 0xFFFFFFFFL) | capOrigin;
        float capW = 0.4f * innerW;
        float capH = innerW * 0.32f;
        float capStroke = radius * 0.05f;

        Canvas.drawEllipse(canvas, accent, capSize, (((long) Float.floatToRawIntBits(capW)) << 32) | (Float.floatToRawIntBits(capH) & 0xFFFFFFFFL), 0.0f, new Shadow(capStroke, 0.0f, 0, 30), 104);

        long capPointOrigin = ((long) Float.floatToRawIntBits((innerW * 0.02f) + centerX)) << 32;
        long capPointSize = (Float.floatToRawIntBits(capY) & 0xFFFFFFFFL) | capPointOrigin;

        Canvas.drawEllipse(canvas, accent, capPointSize, (((long) Float.floatToRawIntBits(capW)) << 32) | (Float.floatToRawIntBits(capH) & 0xFFFFFFFFL), 0.0f, new Shadow(capStroke, 0.0f, 0, 30), 104);
    }

    /**
     * Draws a radial glow, then six stacked ellipse outlines that narrow toward the bottom and
     * sway, then three white dots on a flattened orbit. Everything is timed by now.
     */
    public static final void drawHurricane(Canvas canvas, float centerX, float centerY, float width, float height, long now) {
        float radius = Math.min(width, height);

        List glow = Lists.of(new Color[]{new Color(Color.withAlpha(0.35f, Palette.PRIMARY_ALT)), new Color(Color.CLEAR)});
        long stroke2 = ((long) Float.floatToRawIntBits(centerX)) << 32 | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
        float glowRadius = 0.55f * radius;

        canvas.drawCircle(new Gradient(glow, stroke2, glowRadius), glowRadius, ((long) Float.floatToRawIntBits(centerX)) << 32 | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL));

        // ratio steps 0, 0.2 … 1.0. The half-width goes from 0.38·width down to 0.10·width, and
        // alpha goes from 0.95 down to 0.70. Example: i = 5 gives a 0.2·width wide ellipse whose
        // center is 0.34·height below centerY.
        for (int i = 0; i < 6; i++) {
            float ratio = i / 5.0f;
            float amp = (0.38f - (0.28f * ratio)) * width;
            float band = 0.055f * height;
            // Sway amplitude is (0.4 + ratio)·0.06·width, so the lowest ellipse moves 3.5 times as
            // far as the top one. Each row has its sine phase offset by 0.9 rad from the row
            // above.
            float drift = (0.4f + ratio) * ((float) Math.sin(i * 0.9 + now / 140.0) * width * 0.06f);
            long strokeCol = Color.withAlpha(0.95f - (ratio * 0.25f), Palette.PRIMARY_ALT);
            long lineOrigin = ((long) Float.floatToRawIntBits((centerX + drift) - amp)) << 32;
            long lineSize = (Float.floatToRawIntBits(ratio * height * 0.7f + (centerY - (0.36f * height)) - band) & 0xFFFFFFFFL) | lineOrigin;
            Canvas.drawEllipse(canvas, strokeCol, lineSize, (((long) Float.floatToRawIntBits(amp * 2.0f)) << 32) | (Float.floatToRawIntBits(band * 2.0f) & 0xFFFFFFFFL), 0.0f, new Shadow(0.065f * radius, 0.0f, 0, 30), 104);
        }

        for (int i2 = 0; i2 < 3; i2++) {
            // The dots are 2.1 rad apart. Their y motion is a quarter of their x motion, so they
            // trace a flat ellipse 0.28·radius wide, centered 0.2·height above center.
            double a = i2 * 2.1 + now / 160.0;
            long dotColor = Color.withAlpha(0.8f, Color.LIGHT);
            double dotX = Math.cos(a);
            double dotRad = radius * 0.28f;
            float dotY = centerY - (0.2f * height) + (float) (Math.sin(a) * dotRad * 0.25);
            long centerOrigin = ((long) Float.floatToRawIntBits(centerX + (float) (dotX * dotRad))) << 32;
            long centerSize = centerOrigin | (Float.floatToRawIntBits(dotY) & 0xFFFFFFFFL);
            Canvas.drawDot(canvas, dotColor, radius * 0.035f, centerSize, null, 120);
        }
    }

    /**
     * Draws one horizontal piece made of a pill-shaped body, two shadow polygons, a lower crest,
     * three small dots and a flickering vertical line at the front end. All of it is drawn inside
     * a horizontal scale about (x, y), which the finally block undoes.
     */
    public static final void drawPlane(float x, float y, float w, float height, int direction, long time, Canvas canvas) {
        float float1 = Math.min(w, height);
        // Direction becomes the horizontal scale about (x, y), so its sign decides which way the
        // whole plane faces.
        float size = direction;
        long pivot = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);

        DrawContext effects = canvas.effects();
        long save = effects.getSize();
        effects.pen().save();
        try {
            Renderer renderer = effects.target;
            renderer.scaleAt(size, 1.0f, pivot);
            // Body size: 0.8·w wide and 0.2·min(w, height) tall. For example, w 100 and height 60
            // gives a body 80×12.
            float bw = 0.8f * w;
            float bh = float1 * 0.2f;
            float bx = x - (bw / 2.0f);
            Path shadowRight = PathFactory.create();

            float inset = bw * 0.02f;
            shadowRight.moveTo(bx + inset, y - (bh * 0.3f));
            shadowRight.lineTo((bw * 0.2f) + bx, y - (bh * 0.3f));
            float shadowBottom = y - (0.3f * float1);
            shadowRight.lineTo(bx + inset, shadowBottom);
            shadowRight.close();

            long shade = Palette.SHADE;
            // The shadow polygons are drawn before the body so the body covers their inner edges.
            Canvas.fillPath(canvas, shadowRight, shade, 0.0f, 60);

            Path shadowLeft = PathFactory.create();
            shadowLeft.moveTo(x - inset, y - (bh * 0.2f));
            shadowLeft.lineTo((bw * 0.1f) + x, y - (bh * 0.2f));
            shadowLeft.lineTo(x - (0.14f * bw), shadowBottom);
            shadowLeft.lineTo(x - (bw * 0.22f), shadowBottom);
            shadowLeft.close();

            Canvas.fillPath(canvas, shadowLeft, shade, 0.0f, 60);

            List brass = Lists.of(new Color[]{new Color(Color.of(4294944996L)), new Color(Palette.HIGHLIGHT), new Color(shade)});
            float halfH = bh / 2.0f;
            float brassY = y - halfH;
            long brassOrigin = ((long) Float.floatToRawIntBits(bx)) << 32 | (Float.floatToRawIntBits(brassY) & 0xFFFFFFFFL);
            long brassSize = ((long) Float.floatToRawIntBits(bw)) << 32 | (Float.floatToRawIntBits(bh) & 0xFFFFFFFFL);
            // The corner radius equals half the body height, which rounds both ends fully into a
            // pill.
            long brassRaii = ((long) Float.floatToRawIntBits(halfH)) << 32 | (Float.floatToRawIntBits(halfH) & 0xFFFFFFFFL);

            Canvas.drawShaderRect(canvas, ShaderFactory.linearShader(brass, brassY, y + halfH, 8), brassOrigin, brassSize, brassRaii, null, 240);

            Path crest = PathFactory.create();

            float crestTop = (bh * 0.1f) + y;
            crest.moveTo(x - (bw * 0.04f), crestTop);
            float crestHalf = 0.12f * bw;
            crest.lineTo(x + crestHalf, crestTop);
            float crestBottom = (0.32f * float1) + y;
            crest.lineTo(x - crestHalf, crestBottom);
            crest.lineTo(x - (bw * 0.24f), crestBottom);
            crest.close();

            Canvas.fillPath(canvas, crest, Palette.HIGHLIGHT, 0.0f, 60);
            for (int i = 0; i < 3; i++) {
                // The dots sit at 10%, 21% and 32% of the body width right of x, slightly above
                // the center line.
                long gemOrigin = ((long) Float.floatToRawIntBits((i * 0.11f + 0.1f) * bw + x)) << 32;
                long gemSize = gemOrigin | (Float.floatToRawIntBits(y - (0.08f * bh)) & 0xFFFFFFFFL);
                Canvas.drawDot(canvas, Color.of(4293457151L), bh * 0.15f, gemSize, null, 120);
            }
            float sparkX = (0.02f * float1) + (bx + bw);
            // |sin| gives a flicker from 0 to 1 every 25π ms. The ±1 px padding below keeps the
            // line from collapsing to a point when the flicker reaches 0.
            float flare = (float) Math.abs(Math.sin(time / 25.0));
            long sparkColor = Color.withAlpha(0.7f, Color.LIGHT);
            float reach = float1 * 0.22f * flare;

            long stroke4 = ((long) Float.floatToRawIntBits(sparkX)) << 32 | (Float.floatToRawIntBits(y - reach - 1.0f) & 0xFFFFFFFFL);
            Canvas.drawStroke(canvas, sparkColor, stroke4, ((long) Float.floatToRawIntBits(sparkX)) << 32 | (Float.floatToRawIntBits(y + reach + 1.0f) & 0xFFFFFFFFL), float1 * 0.05f, 480);
        } finally {
            effects.pen().restore();
            effects.setSize(save);
        }
    }

    /**
     * Draws every plane marker on the board. While a highlight tween is running, each marker
     * slides from the position held at the same index in the tween's slot list, over 420 ms on an
     * ease-out curve.
     */
    public static final void drawPlanes(Canvas canvas, Projection projection, Frame frame, long now) {
        ArrayList slots = frame.board.markers;
        Highlight tween = frame.highlight;
        float t = 1.0f;
        if (tween != null) {
            // easeOutCubic clamps its input, so once 420 ms have passed t stays at 1 and the final
            // positions are drawn.
            t = easeOutCubic((now - tween.startTime) / 420.0f);
        }
        int i = 0;
        Iterator it = slots.iterator();
        while (it.hasNext()) {
            int i2 = i + 1;
            BalloonSlot slot = (BalloonSlot) it.next();
            BalloonSlot prevSlot = null;
            if (tween != null) {
                // Markers are paired with their previous state by list index. getOrNull returns
                // null past the end of the old list, and such a marker is drawn at its final cell.
                prevSlot = (BalloonSlot) CollectionsKt.getOrNull(tween.slots, i);
            }
            int column = slot.x;
            float tileY = projection.toY(slot.y);
            // Only same-row moves animate; a row change or a finished tween (t ≥ 1) draws the
            // plane at its final column.
            if (prevSlot != null && !(t >= 1.0f) && prevSlot.y == slot.y) {
                int prevColumn = prevSlot.x;
                int shift = column - prevColumn;
                // A shift of at most one column slides the plane. Anything larger is treated as
                // wrapping around the edge, and that path moves by direction, not by the shift.
                if (Math.abs(shift) <= 1) {
                    drawPlane(projection.toX(shift * t + prevColumn), tileY, projection.cellWidth, projection.cellHeight, slot.direction, now, canvas);
                } else {
                    // wrapping move: draw the piece leaving one edge and entering the other
                    float hop = slot.direction;
                    // Wrap example: prevColumn 11, column 0, direction 1. At t = 0.5 one copy is
                    // drawn at column 11.5 (leaving) and another at column -0.5 (entering), both
                    // one column-width from their rest cells.
                    drawPlane(projection.toX(hop * t + prevColumn), tileY, projection.cellWidth, projection.cellHeight, slot.direction, now, canvas);
                    drawPlane(projection.toX(column - ((1.0f - t) * hop)), tileY, projection.cellWidth, projection.cellHeight, slot.direction, now, canvas);
                }
            } else {
                drawPlane(projection.toX(column), tileY, projection.cellWidth, projection.cellHeight, slot.direction, now, canvas);
            }
            i = i2;
        }
    }

    /**
     * Draws the path and result of a finished turn once nothing is animating. It places three dots
     * on each step segment, then an end-of-move marker chosen by the end move's ordinal. It
     * returns early if there is no turn, a tween is running, or the frame is not settled.
     */
    public static final void drawEndMarker(Canvas canvas, Projection projection, Frame frame, TextFactory factory) {
        float cellW = projection.cellWidth;
        TurnResult turn = frame.turn;
        if (turn == null) {
            return;
        }
        int endX = turn.endX;
        int endY = turn.endY;
        if (frame.tween != null || !frame.settled) {
            return;
        }
        ArrayList steps = turn.steps;
        float ch = projection.cellHeight;
        float cellMin = Math.min(cellW, ch);
        long marker = Color.withAlpha(0.75f, Color.LIGHT);
        int i = 1;
        int size = steps.size();
        while (i < size) {
            StepEvent previous = (StepEvent) steps.get(i - 1);
            StepEvent step = (StepEvent) steps.get(i);
            // Steps whose move is HURRICANE_OUT get no dots on the segment leading to them.
            if (step.move != MoveEvent.HURRICANE_OUT) {
                float startX = projection.toX(previous.x);
                float startY = projection.toY(previous.y);
                float endX2 = projection.toX(step.x);
                float endY2 = projection.toY(step.y);
                // The dots sit at 1/3, 2/3 and 3/3 of each segment. So the end of every segment
                // gets a dot and the very first start cell does not.
                for (int j = 1; j <= 3; j++) {
                    float t = j / 3.0f;
                    long dotOrigin = ((long) Float.floatToRawIntBits((endX2 - startX) * t + startX)) << 32;
                    Canvas.drawDot(canvas, marker, 0.05f * cellMin, dotOrigin | (Float.floatToRawIntBits((endY2 - startY) * t + startY) & 0xFFFFFFFFL), null, 120);
                }
            }
            i++;
        }
        float centerX = projection.toX(endX);
        float centerY = projection.toY(endY);
        switch (turn.endMove.ordinal()) {
            case 7: {
                long haltColor = Color.of(4294922834L);
                // An X whose arms reach 0.3·min(cell) from the center in each axis. It is drawn as
                // two diagonal strokes.
                float arm = 0.3f * cellMin;
                float left = centerX - arm;
                float top = centerY - arm;
                float right = centerX + arm;
                float bottom = centerY + arm;
                long p12 = ((long) Float.floatToRawIntBits(left)) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                long p22 = ((long) Float.floatToRawIntBits(right)) << 32 | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
                float thickness = cellMin * 0.1f;
                Canvas.drawStroke(canvas, haltColor, p12, p22, thickness, 480);
                long p13 = ((long) Float.floatToRawIntBits(right)) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                long p23 = ((long) Float.floatToRawIntBits(left)) << 32 | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
                Canvas.drawStroke(canvas, haltColor, p13, p23, thickness, 480);
                return;
            }
            case 8: {
                long ringColor = Color.of(4286381962L);
                // The ring is inset 2 px on every side of the end cell, so it measures cellW-4 by
                // ch-4.
                long o = ((long) Float.floatToRawIntBits(projection.columnOffset(endX) + 2.0f)) << 32;
                long o2 = o | (Float.floatToRawIntBits(projection.rowOffset(endY) + 2.0f) & 0xFFFFFFFFL);
                long s = ((long) Float.floatToRawIntBits(cellW - 4.0f)) << 32 | (Float.floatToRawIntBits(ch - 4.0f) & 0xFFFFFFFFL);
                float r = cellMin * 0.15f;
                long r2 = ((long) Float.floatToRawIntBits(r)) << 32;
                Canvas.drawRing(canvas, ringColor, o2, s, r2 | (Float.floatToRawIntBits(r) & 0xFFFFFFFFL), new Shadow(0.07f * cellMin, 0.0f, 0, 30), 224);
                // Mask 448 is 0x40|0x80|0x100: the label, marker and tilt are cleared, but the
                // 0.45 alpha is kept, so a faint balloon is drawn in the cell.
                drawBalloon(canvas, centerX, centerY, projection.cellWidth, projection.cellHeight, turn.side, 0.45f, null, false, 0.0f, 448);
                TextBlock bonus = TextFactory.create(factory, canvas, Intrinsics.stringPlus("+", turn.scoreDelta), 0.34f * cellMin);
                long size2 = bonus.size;
                float textY = projection.rowOffset(endY);

                // label goes above the cell, or below it on the top row
                float labelOffset = endY > 0 ? textY - ((int) (size2 & 0xFFFFFFFFL)) * 0.55f : textY + ch + ((int) (size2 & 0xFFFFFFFFL)) * 0.55f;
                long hazeColor = Color.of(3423279632L);
                float w = (float) ((int) (size2 >> 32));
                float h = (float) ((int) (size2 & 0xFFFFFFFFL));
                long h2 = ((long) Float.floatToRawIntBits((centerX - (w / 2.0f)) - (0.1f * cellMin))) << 32;
                long h3 = h2 | (Float.floatToRawIntBits(labelOffset - (h / 2.0f)) & 0xFFFFFFFFL);
                float l = cellMin * 0.2f;
                long l2 = ((long) Float.floatToRawIntBits(w + l)) << 32;
                // The backing box is wider than the text by 0.2·min(cell), shifted left by half
                // that margin, and uses the same value for its corner radius.
                Canvas.drawRing(canvas, hazeColor, h3, l2 | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(l)) << 32 | (Float.floatToRawIntBits(l) & 0xFFFFFFFFL), null, 240);
                drawTextNode(canvas, bonus, centerX, labelOffset, Color.of(4286381962L), 1.0f);
                return;
            }
            case 5: {
                // Question text at 55% of the cell's smaller side over a 0.32-radius backing dot,
                // both centered on the end cell.
                TextBlock question = TextFactory.create(factory, canvas, "?", cellMin * 0.55f);
                Canvas.drawDot(canvas, Color.of(3422558762L), 0.32f * cellMin, ((long) Float.floatToRawIntBits(centerX)) << 32 | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL), null, 120);
                drawTextNode(canvas, question, centerX, centerY, Palette.PRIMARY_ALT, 1.0f);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Builds a five-pointed star from ten vertices 36° apart. Even vertices lie on outerR and odd
     * ones on 0.45·outerR. Vertex 0 is at -90°, which puts the first point at the smallest y.
     */
    public static final void drawStar(Canvas canvas, float centerX, float centerY, float outerR, long color) {
        Path path = PathFactory.create();
        int i = 0;
        while (i < 10) {
            double angle = i * Math.PI / 5.0 + -1.5707963267948966;
            float radius = i % 2 == 0 ? outerR : 0.45f * outerR;
            double cos = Math.cos(angle);
            double r = radius;
            float px = (float) (cos * r) + centerX;
            float dy = (float) (Math.sin(angle) * r) + centerY;
            if (i == 0) {
                path.moveTo(px, dy);
            } else {
                path.lineTo(px, dy);
            }
            i++;
        }
        path.close();
        Canvas.fillPath(canvas, path, color, 0.0f, 60);
    }

    /**
     * Draws the targeting overlay while a power is chosen. The board is dimmed, the selected cell
     * gets a faint ring plus an inner white ring, and each highlighted cell gets a pulsing ring in
     * the power's color. Cell indices are row-major with 12 columns.
     */
    public static final void drawPowerTargets(Canvas canvas, Projection projection, Frame frame, long now) {
        PowerType type = frame.powerType;
        if (type == null) {
            return;
        }
        float cellW = projection.cellWidth;
        float cellH = projection.cellHeight;
        float min = Math.min(cellW, cellH);
        // The ring alpha swings 0.55 ± 0.45, from 0.10 up to 1.0, with a period of 320π ms.
        float alpha = (float) Math.sin(now / 160.0) * 0.45f + 0.55f;
        long highlightColor;
        switch (type) {
            case BOMB:
                highlightColor = Color.of(4294938880L);
                break;
            case VORTEX:
                highlightColor = Palette.PRIMARY_ALT;
                break;
            case SWAP:
                highlightColor = Color.of(4286381962L);
                break;
            default:
                highlightColor = Color.of(4294922147L);
                break;
        }
        long dim = Color.withAlpha(0.25f, Color.DARK);
        long p = ((long) Float.floatToRawIntBits(projection.originX)) << 32;
        long p2 = p | (Float.floatToRawIntBits(projection.originY) & 0xFFFFFFFFL);
        long size = ((long) Float.floatToRawIntBits(projection.boardWidth())) << 32;
        // The dimming rectangle covers the whole board from the projection origin, underneath
        // every ring drawn afterwards.
        Canvas.fillRect(canvas, dim, p2, size | (Float.floatToRawIntBits(projection.boardHeight()) & 0xFFFFFFFFL), 0.0f, 120);
        Number selected = frame.marker;
        if (selected != null) {
            int index = selected.intValue();
            long white = Color.LIGHT;
            long borderColor = Color.withAlpha(0.25f, white);
            // Index-to-cell example: 27 → column 27 % 12 = 3, row 27 / 12 = 2.
            float x = projection.columnOffset(index % 12);
            float y = projection.rowOffset(index / 12);
            long border1 = ((long) Float.floatToRawIntBits(x)) << 32;
            long border2 = border1 | (4294967295L & ((long) Float.floatToRawIntBits(y)));
            long sz = ((long) Float.floatToRawIntBits(cellW)) << 32;
            long sz2 = sz | (4294967295L & ((long) Float.floatToRawIntBits(cellH)));
            float corner = min * 0.18f;
            long radius = ((long) Float.floatToRawIntBits(corner)) << 32;
            Canvas.drawRing(canvas, borderColor, border2, sz2, radius | (4294967295L & ((long) Float.floatToRawIntBits(corner))), null, 240);
            float accentX = projection.columnOffset(index % 12) + 2.0f;
            float accentY = projection.rowOffset(index / 12) + 2.0f;
            long accentRing = ((long) Float.floatToRawIntBits(accentX)) << 32;
            long accentRing2 = accentRing | (4294967295L & ((long) Float.floatToRawIntBits(accentY)));
            long accentRing3 = ((long) Float.floatToRawIntBits(cellW - 4.0f)) << 32;
            long accentRing4 = accentRing3 | (4294967295L & ((long) Float.floatToRawIntBits(cellH - 4.0f)));
            long radius3 = ((long) Float.floatToRawIntBits(corner)) << 32;
            // The second ring is inset 2 px and drawn in opaque white, with a shadow 9% of the
            // cell's smaller side.
            Canvas.drawRing(canvas, white, accentRing2, accentRing4, radius3 | (4294967295L & ((long) Float.floatToRawIntBits(corner))), new Shadow(0.09f * min, 0.0f, 0, 30), 224);
        }
        // Highlighted cells are drawn after the selection rings, so a cell that is both selected
        // and highlighted shows the pulsing ring on top.
        for (Number next : (Set<Number>) frame.highlights) {
            int index2 = next.intValue();
            long glowRing = Color.withAlpha(alpha, highlightColor);
            float ringX = projection.columnOffset(index2 % 12) + 2.0f;
            float ringY = projection.rowOffset(index2 / 12) + 2.0f;
            long ringOrigin = ((long) Float.floatToRawIntBits(ringX)) << 32 | (4294967295L & ((long) Float.floatToRawIntBits(ringY)));
            long ringSize = ((long) Float.floatToRawIntBits(cellW - 4.0f)) << 32 | (4294967295L & ((long) Float.floatToRawIntBits(cellH - 4.0f)));
            float radius5 = min * 0.18f;
            Canvas.drawRing(canvas, glowRing, ringOrigin, ringSize, ((long) Float.floatToRawIntBits(radius5)) << 32 | (4294967295L & ((long) Float.floatToRawIntBits(radius5))), new Shadow(0.08f * min, 0.0f, 0, 30), 224);
        }
    }

    /**
     * Draws a dot cluster with a horizontal arrow over it. Every x offset is multiplied by
     * direction, so a negative direction mirrors the arrow. Example: direction 1, w = h = 100
     * gives a shaft from x-22 to x+6 and a head with its base at x+4, its tip at x+27 and a
     * half-height of 17.
     */
    public static final void drawArrow(Canvas canvas, float x, float y, float w, float h, int direction) {
        Shader cloth = ShaderFactory.linearShader(Lists.of(new Color[]{new Color(Palette.ARROW_CLOUD_TOP), new Color(Palette.ARROW_CLOUD_BOTTOM)}), y - (0.35f * h), (0.4f * h) + y, 8);
        drawScatterDots(canvas, x, y, w, h, cloth, Color.of(4286418352L));

        float centerX2 = Math.min(w, h);
        float place = (0.05f * h) + y;
        float dir = direction;
        float reach = dir * w;
        float tipBase = (reach * 0.06f) + x;
        long arrow = Palette.ARROW;

        long stroke2 = ((long) Float.floatToRawIntBits(x - (0.22f * reach))) << 32 | (Float.floatToRawIntBits(place) & 0xFFFFFFFFL);
        long o2 = ((long) Float.floatToRawIntBits(tipBase)) << 32 | (Float.floatToRawIntBits(place) & 0xFFFFFFFFL);
        Canvas.drawStroke(canvas, arrow, stroke2, o2, centerX2 * 0.11f, 480);

        Path flag = PathFactory.create();
        flag.moveTo((0.27f * reach) + x, place);
        // The head's base is pulled 2% of the smaller side back from the shaft end toward the
        // tail, so the shaft's end overlaps the base of the head.
        float headX = tipBase - dir * centerX2 * 0.02f;
        float headHalf = centerX2 * 0.17f;
        flag.lineTo(headX, place - headHalf);
        flag.lineTo(headX, place + headHalf);
        flag.close();
        Canvas.fillPath(canvas, flag, arrow, 0.0f, 60);
    }

    /**
     * Cubic ease-out on a clamped input. Out-of-range progress, such as a negative elapsed time,
     * yields 0 or 1. Example: 0.5 → 1 - 0.5³ = 0.875.
     */
    public static final float easeOutCubic(float progress) {
        float t = 1.0f - MathUtils.clamp(progress, 0.0f, 1.0f);
        return 1.0f - t * t * t;
    }

    /**
     * Paints five soft dots from sparkOffsets. All halos are drawn in the first pass, before any
     * disc in the second, so no halo covers a neighbouring disc. Example: the first offset with w
     * = h = 100 gives center (x-25, y+8), disc radius 21 and halo radius 25.
     */
    public static final void drawScatterDots(Canvas canvas, float x, float y, float w, float h, Shader gradientColor, long secondaryColor) {
        float min = Math.min(w, h);
        List offsets = sparkOffsets;
        Iterator it = offsets.iterator();
        while (it.hasNext()) {
            float[] offset = (float[]) it.next();
            // Each halo is 0.04·min larger than its disc, so a rim of the halo color shows around
            // every disc.
            float glowRadius = (0.04f * min) + (offset[2] * min);
            long sparkOrigin = ((long) Float.floatToRawIntBits(offset[0] * w + x)) << 32 | (Float.floatToRawIntBits(offset[1] * h + y) & 0xFFFFFFFFL);
            Canvas.drawDot(canvas, secondaryColor, glowRadius, sparkOrigin, null, 120);
        }
        Iterator it2 = offsets.iterator();
        while (it2.hasNext()) {
            float[] offset = (float[]) it2.next();
            float discRadius = offset[2] * min;
            long discOrigin = ((long) Float.floatToRawIntBits(offset[0] * w + x)) << 32 | (Float.floatToRawIntBits(offset[1] * h + y) & 0xFFFFFFFFL);
            canvas.drawCircle(gradientColor, discRadius, discOrigin);
        }
    }
}
