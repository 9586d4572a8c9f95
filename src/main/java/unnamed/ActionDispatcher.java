/*
 * Bundles several unrelated callbacks behind one Action. An integer kind, fixed at construction,
 * selects which branch of invoke runs, and three untyped slots hold the values that branch needs,
 * cast back to concrete types on every call. The branches clamp a bound form value, place a slot
 * next to a popup, set a route's labelled action, cancel a scroll job whose step was not consumed,
 * place scrolled content, paint the full game board, tray and effects, subscribe an observer to a
 * flow, paint one named game piece, and launch a float animation. The kind and the slot contents
 * must agree, or the casts in invoke throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Every branch but the flow subscription returns Unit, so callers that use the result must know
 * which kind they built.
 */
public final class ActionDispatcher implements Action {
    /**
     * Selects the invoke branch: 0 to 7 pick the numbered cases, and any other value runs the
     * default animation-launch branch.
     */
    public final int kind;
    /**
     * The three slots are typed only by the branch that reads them; the same slot holds a
     * ValueBinding in kind 0, a Slot in kind 1 and a String in kinds 2 and 7.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the scroll-consumption check (kind 3), storing the scroll state, the job to cancel
     * and the decay calculator in the three slots in the order that branch casts them.
     */
    public ActionDispatcher(ScrollState scroll, ScrollOwner owner, Job cont, DecayCalculator decayCalc) {
        kind = 3;
        this.first = scroll;
        this.second = cont;
        this.third = decayCalc;
    }

    // Points and sizes are passed as one long holding two float bit patterns (x in the high half, y in the low half).
    @Override
    public final Object invoke(Object param_1) {
        Unit ok = Unit.INSTANCE;
        // Each case casts the three slots and param_1 to the types that kind expects; the casts
        // run before any work, so a mismatched construction fails at once.
        switch (this.kind) {
            case 0: {
                ValueBinding bind = (ValueBinding) this.first;
                ControlBinding ctrl = (ControlBinding) this.second;
                Ref.BooleanRef clamped = (Ref.BooleanRef) this.third;
                FormState form = (FormState) param_1;

                // The holder takes the frame before the value is read.
                Validation.updateState(form, bind.holder);
                // Read after updateState so the clamp sees the value as the holder has just taken
                // it.
                ValueField type = form.value;
                // clampToBounds limits the value to the binding's bounds; when it comes back
                // equal, the value was already in range.
                Object transformed = ValueBinding.clampToBounds(bind, type.getValue());
                // If the clamped value equals the current one, nothing is written and clamped
                // stays as it was.
                if (Intrinsics.areEqual(transformed, type.getValue())) {
                    return ok;
                }
                // The holder and the displayed control both take the new value, the running flag is
                // cleared, and the animation is cancelled before the value is marked clamped.
                bind.holder.valueState.setValue(transformed);
                ctrl.displayState.setValue(transformed);
                form.runningState.setValue(Boolean.FALSE);
                form.cancelAnimation.run();
                // The caller's flag records that at least one write took place; this branch only
                // ever sets it to true, so it stays true across later calls.
                clamped.element = true;
                return ok;
            }
            case 1: {
                Slot slot = (Slot) this.first;
                Density D = (LayoutScope) this.second;
                Slot popSlot = (Slot) this.third;
                Placer layout = (Placer) param_1;
                // Negated height: adding an inset to it gives a coordinate that far above the
                // slot's own height, used as one candidate for the second coordinate.
                int offset = -slot.height;
                // Insets of 12 and 14 apply only when the slot is wider than a small badge;
                // otherwise both are 6. All are converted to pixels through the density.
                boolean showPopup = slot.width > D.roundToPx(Dimens.SMALL_BADGE_SIZE);
                float top = showPopup ? 12.0f : 6.0f;
                float bottom = showPopup ? 14.0f : 6.0f;
                // The popup is placed at the origin first, so the line offsets queried next are
                // read with the popup in place.
                Placer.place(layout, popSlot, 0, 0);
                // With an infinite fallback the query yields the upper line offset, which is
                // truncated to int and used as a limit on the first coordinate.
                int minVal = (int) layout.lineOffset(Bound.upper, Float.POSITIVE_INFINITY);
                int leftmost = Math.min(popSlot.width - D.roundToPx(top), minVal - slot.width);
                int rightmost = Math.max(D.roundToPx(bottom) + offset, (int) layout.lineOffset(Bound.lower, Float.NEGATIVE_INFINITY));
                Placer.place(layout, slot, leftmost, rightmost);
                return ok;
            }
            case 2: {
                String title = (String) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Navigator navigator = (Navigator) this.third;
                Builder routeBuilder = (Builder) param_1;

                Model model = new Model(3, scope, navigator);

                // The route's action is a labelled action whose model is built with 3, the
                // scope and the navigator.
                routeBuilder.set(Key.ACTION, new LabeledAction(title, model));
                return ok;
            }
            case 3: {
                ScrollState scroll = (ScrollState) this.first;
                Job cont = (Job) this.second;
                DecayCalculator decayCalc = (DecayCalculator) this.third;
                float targetValue = (Float) param_1;
                boolean reverseScrolling = scroll.reverseScrolling;
                // The sign flips the requested amount when scrolling is not reversed; multiplying
                // the result by the same sign again at the end brings delta back to the caller's
                // direction.
                float reverseOffset = reverseScrolling ? 1.0f : -1.0f;
                float velocity = reverseOffset * targetValue;
                ScrollAnimation currentValueAnimation = scroll.logic;
                // The float becomes an offset along the scroll axis, reversed when the state needs
                // it, before it goes to the decay logic.
                long scrollOffset = currentValueAnimation.reverseIfNeeded(currentValueAnimation.toOffset(velocity));
                ScrollAnimation momentumAnimation = decayCalc.logic;
                // The decay logic dispatches the offset within its own scope and returns how much
                // was actually consumed.
                long consumedOffset = momentumAnimation.dispatchScroll(momentumAnimation.scope, scrollOffset, 1);
                float delta = currentValueAnimation.toFloat(currentValueAnimation.reverseIfNeeded(consumedOffset)) * reverseOffset;
                // Only the magnitudes are compared, so direction plays no part; for example a
                // target of -100 with 40 consumed gives |40| < |-100| and the job is cancelled.
                boolean reportExhausted = Math.abs(delta) < Math.abs(targetValue);
                if (!reportExhausted) {
                    return ok;
                }
                // The message carries both numbers so a log shows how short the consumed amount
                // fell.
                String cancelError = "Scroll animation cancelled because scroll was not consumed (" + delta + " < " + targetValue + ")";
                CancellationException exception = new CancellationException(cancelError);
                exception.initCause(null);
                // Cancelling the job stops the running scroll animation; a fully consumed step
                // returns without touching the job.
                cont.cancel(exception);
                return ok;
            }
            case 4: {
                DensityScope densityScope = (LayoutScope) this.first;
                ScrollController scrollManager = (ScrollController) this.second;
                Slot contentSlot = (Slot) this.third;
                Placer placement = (Placer) param_1;
                float totalSubIndex;
                // In a look-ahead pass the offset comes from mapping the target value, not from the
                // current offset.
                boolean lookingAhead = densityScope.isLookingAhead();
                ScrollMetrics metrics = scrollManager.metrics;
                if (lookingAhead) {
                    totalSubIndex = metrics.offsetMapping().offsetFor(scrollManager.metrics.target.getValue());
                } else {
                    totalSubIndex = metrics.currentOffset();
                }
                Orientation orientation = scrollManager.orientation;
                // Only the axis matching the orientation gets the offset; for example Horizontal
                // with 12.6 places the content at (13, 0) after rounding.
                float horizontalSubIndex = orientation == Orientation.Horizontal ? totalSubIndex : 0.0f;
                float verticalSubIndex = orientation == Orientation.Vertical ? totalSubIndex : 0.0f;
                // The measuring flag is set only around this one placement call and is cleared
                // right after it.
                placement.measuring = true;
                Placer.placeAt(placement, contentSlot, MathKt.roundToInt(horizontalSubIndex), MathKt.roundToInt(verticalSubIndex));
                placement.measuring = false;
                return ok;
            }
            case 5: {
                GameViewModel vm = (GameViewModel) this.first;
                TextFactory text = (TextFactory) this.second;
                FrameClock clock = (FrameClock) this.third;
                Canvas canvas = (Canvas) param_1;
                // Width and height come out of the packed size with the high and low 32 bits read
                // as floats.
                float w = java.lang.Float.intBitsToFloat((int) (canvas.size() >> 32));
                float h = java.lang.Float.intBitsToFloat((int) (canvas.size() & 0xffffffffL));
                // The board is laid out as 12 columns by 16 rows of cells; height per cell is
                // capped at 1.3 times the width and by the available height.
                float cellW = w / 12.0f;
                float cellH = Math.min(cellW * 1.3f, h / 16.0f);
                // After these checks cells are never wider than tall; for example a 1200 by 800
                // canvas gives cellW 100, cellH min(130, 50) = 50, so cellW drops to 50.
                if (cellH < cellW) {
                    cellW = cellH;
                }
                if (cellH < cellW) {
                    cellH = cellW;
                }
                // Leftover space is split evenly on both sides; in the 1200 by 800 example offsetX
                // = (1200 - 600) / 2 = 300 and offsetY = (800 - 800) / 2 = 0.
                float offsetX = (w - 12.0f * cellW) / 2.0f;
                float offsetY = (h - 16.0f * cellH) / 2.0f;

                // The projection turns column and row indices into pixel positions from this
                // origin and cell size, and every later shape is placed through it.
                Projection grid = new Projection(offsetX, offsetY, cellW, cellH);
                GameBoard b = vm.getGame();
                Integer hoverCol = vm.hoverColumn();
                Integer incomingCol = (Integer) vm.incomingColumn.getValue();
                Tween tween = (Tween) vm.shownStep.getValue();
                Highlight planeMove = (Highlight) vm.planeMove.getValue();
                List particles = vm.particles;
                TurnResult lastTurn = (TurnResult) vm.lastTurn.getValue();
                PowerType pendingPower = vm.getPendingPower();
                Set powerTargets = (Set) vm.powerTargets.getValue();
                // The board counts as settled only while the game waits for input; the tray star
                // below depends on it.
                boolean settled = vm.getPhase() == GamePhase.INPUT;
                CacheSnapshot balloonRise = (CacheSnapshot) vm.balloonRise.getValue();
                Integer swapFirstCell = (Integer) vm.swapFirstCell.getValue();
                // All observable view-model state is read once into a frame snapshot, so every
                // painter in this pass sees the same values.
                Frame frame = new Frame(b, hoverCol, incomingCol, tween, planeMove, particles, lastTurn, pendingPower, powerTargets, settled, balloonRise, swapFirstCell);
                CellType[] cells = b.cells;
                long now = clock.millis();

                // The smaller cell side scales text and the tray's decorations so they fit in both
                // directions.
                float cellSize2 = Math.min(cellW, cellH);

                Color[] boardColors = new Color[2];
                long boardTop = Palette.BOARD_TOP;
                boardColors[0] = new Color(boardTop);
                long boardBot = Palette.BOARD_BOTTOM;
                boardColors[1] = new Color(boardBot);
                // A vertical gradient from the board top color at offsetY to the bottom color at
                // the board's lower edge.
                Shader boardGradient = ShaderFactory.linearShader(Lists.of(boardColors), offsetY, grid.boardHeight() + offsetY, 8);

                int startXBits = Float.floatToRawIntBits(offsetX);
                int startYBits = Float.floatToRawIntBits(offsetY);
                float boardWidth = grid.boardWidth();
                float boardHeight = grid.boardHeight();
                Canvas.drawRectBrush(canvas, boardGradient, (long) startXBits << 32 | startYBits & 0xffffffffL,
                        (long) Float.floatToRawIntBits(boardWidth) << 32 | Float.floatToRawIntBits(boardHeight) & 0xffffffffL,
                        0.0f, null, 120);

                // Faint horizontal lines at row offsets 1 through 14, each across the full board
                // width.
                for (int gridStep = 1; gridStep < 15; ++gridStep) {
                    float lineY = grid.rowOffset(gridStep);
                    Canvas.drawStroke(canvas, Color.withAlpha(0.035f, Color.LIGHT),
                            (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(grid.boardWidth() + offsetX) << 32
                            | Float.floatToRawIntBits(lineY) & 0xffffffffL, 1.0f, 496);
                }

                // The clip spans exactly the board rectangle, so previews, pieces and moving art
                // cannot spill into the tray or margins.
                float clipLeft = grid.originX;
                float clipTop = grid.originY;
                float clipRight = grid.boardWidth() + clipLeft;
                float clipBottom = grid.boardHeight() + offsetY;
                DrawContext drawContext = canvas.effects();
                long savedSize = drawContext.getSize();
                // The pen state is saved before clipping and restored in finally, so the clip
                // never reaches the tray drawing even if a painter throws.
                drawContext.pen().save();
                try {
                    drawContext.target.drawContext.pen().clipRect(clipLeft, clipTop, clipRight, clipBottom, 1);

                    // The hovered column gets a light translucent band the full board height,
                    // drawn before the planes and cells so they appear over it.
                    if (hoverCol != null) {
                        int previewCol = hoverCol.intValue();
                        long highlightColor = Color.withAlpha(0.08f, Color.LIGHT);
                        long dropHighlightStart = (long) Float.floatToRawIntBits(grid.columnOffset(previewCol)) << 32
                                | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                        float boardRectHeight = grid.boardHeight();
                        Canvas.fillRect(canvas, highlightColor, dropHighlightStart,
                                (long) Float.floatToRawIntBits(cellW) << 32 | Float.floatToRawIntBits(boardRectHeight) & 0xffffffffL,
                                0.0f, 120);
                    }
                    HudPainter.drawPlanes(canvas, grid, frame, now);
                    // Balloon score labels are sized at 30 percent of the smaller cell side.
                    float fontSize = cellSize2 * 0.3f;
                    int length = cells.length;
                    // Cells are stored row by row, 12 per row; for example index 30 is column 6,
                    // row 2.
                    for (int i = 0; i < length; i++) {
                        int col = i % 12;
                        int row = i / 12;
                        float cx = grid.toX(col);
                        float cy = grid.toY(row);
                        // The cell type's ordinal picks the painter: 0 draws nothing, 2 and 3 draw
                        // arrows pointing -1 and +1, 6 draws a balloon, and an ordinal outside 0
                        // to 6 throws.
                        switch (cells[i].ordinal()) {
                            case 0:
                                break;
                            case 1:
                                HudPainter.drawCloud(canvas, cx, cy, cellW, cellH);
                                break;
                            case 2:
                                HudPainter.drawArrow(canvas, cx, cy, cellW, cellH, -1);
                                break;
                            case 3:
                                HudPainter.drawArrow(canvas, cx, cy, cellW, cellH, 1);
                                break;
                            case 4:
                                HudPainter.drawHurricane(canvas, cx, cy, cellW, cellH, now);
                                break;
                            case 5:
                                HudPainter.drawBonus(canvas, cx, cy, cellW, cellH, now, text);
                                break;
                            case 6: {
                                int owner = b.balloonIds[i];
                                // A negative owner id is drawn in player 0's colors.
                                int piecePlayer = owner < 0 ? 0 : owner;
                                TextBlock label = TextFactory.create(text, canvas, String.valueOf(b.balloonScore(i)), fontSize);
                                CacheSnapshot ghost = frame.balloonRise;
                                Integer fromRow;
                                if (ghost != null) {
                                    fromRow = (Integer) ghost.fromRows.get(i);
                                } else {
                                    fromRow = null;
                                }
                                // Slide a piece that rose from its previous row
                                if (ghost != null && fromRow != null) {
                                    // The eased fraction moves the balloon from its earlier row to
                                    // its current one; for example from row 5 to row 3 at progress
                                    // 0.5 draws it at row 4.
                                    float progress = HudPainter.easeOutCubic((float) (now - ghost.startTime) / ghost.duration);
                                    float startRow = fromRow.intValue();
                                    cy = grid.toY((row - fromRow.intValue()) * progress + startRow);
                                }
                                HudPainter.drawBalloon(canvas, cx, cy, cellW, cellH, piecePlayer, 0.0f, label, b.balloonFlipped[i], 0.0f, 288);
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Gifts are drawn after all cells, so they sit on top of pieces. The gift list
                    // is read only in the special edition.
                    if (b.specialEdition) {
                        ArrayList giftCells = b.pendingMarkers;
                        int size = giftCells.size();
                        int i = 0;
                        while (i < size) {
                            Object cell = giftCells.get(i);
                            i++;
                            int index = ((Number) cell).intValue();
                            // Each marker is a cell index split into column and row by the same
                            // 12-wide layout used for cells.
                            HudPainter.drawGift(grid.toX(index % 12), grid.toY(index / 12), cellW, cellH, index, now, canvas);
                        }
                    }
                    // The end marker, animated move and power targets come last inside the clip,
                    // so they draw over pieces and gifts.
                    HudPainter.drawEndMarker(canvas, grid, frame, text);
                    HudPainter.drawAnimatedMove(canvas, grid, frame, now);
                    HudPainter.drawPowerTargets(canvas, grid, frame, now);
                } finally {
                    // Restoring the pen drops the clip, and the saved size is written back as
                    // well.
                    drawContext.pen().restore();
                    drawContext.setSize(savedSize);
                }

                // Tray below the board
                float trayCell = Math.min(cellW, cellH);
                // The tray occupies row 15 of the projection, one cell high, below the clipped
                // board.
                float trayTop = grid.rowOffset(15);
                Color[] colors = new Color[2];
                long mat = Color.of(4279640138L);
                colors[0] = new Color(mat);
                long auroraAccent = Palette.TRAY_BOTTOM;
                colors[1] = new Color(auroraAccent);
                Canvas.drawRectBrush(canvas, ShaderFactory.linearShader(Lists.of(colors), trayTop, trayTop + cellH, 8),
                        (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(trayTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(grid.boardWidth()) << 32 | Float.floatToRawIntBits(cellH) & 0xffffffffL,
                        0.0f, null, 120);
                int player = b.currentPlayer;
                int[][] columnPieces = b.trayCounts;
                // Each of the 12 columns gets a slot track, the current player's pieces, the
                // opponent's dots, and markers for full or hovered columns.
                for (int col = 0; col < 12; col++) {
                    float colLeft = grid.columnOffset(col);
                    float colCenter = cellW / 2.0f + colLeft;
                    long slotColor = Color.of(4281088622L);
                    int slotXBits = Float.floatToRawIntBits(cellW * 0.08f + colLeft);
                    int slotYBits = Float.floatToRawIntBits(0.8f * cellH + trayTop);
                    long slotSize = (long) Float.floatToRawIntBits(0.84f * cellW) << 32
                            | Float.floatToRawIntBits(cellH * 0.12f) & 0xffffffffL;
                    float corner = trayCell * 0.06f;
                    Canvas.drawRing(canvas, slotColor, (long) slotXBits << 32 | slotYBits & 0xffffffffL, slotSize,
                            (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                            null, 240);
                    boolean blocked = b.isColumnFull(col);
                    // Tray counts are indexed by player, then column, and read for the player
                    // whose turn it is.
                    int ownPieces = columnPieces[player][col];
                    boolean hovered = hoverCol != null && hoverCol.intValue() == col;
                    // Pieces are drawn only when the player has some left in this column; 1 draws
                    // a single centered balloon, 2 or more draw two side by side.
                    if (ownPieces > 0) {
                        float pieceW = cellW * 0.62f;
                        float pieceH = cellH * 0.78f;
                        float bob;
                        // Hovered pieces bob by up to 5 percent of the cell height, with one cycle
                        // about every 1005 ms (2π × 160).
                        if (hovered) {
                            bob = (float) Math.sin(now / 160.0) * cellH * 0.05f;
                        } else {
                            bob = 0.0f;
                        }
                        float alpha;
                        // Pieces in a full column are dimmed to 30 percent alpha; otherwise they
                        // are fully opaque.
                        if (blocked) {
                            alpha = 0.3f;
                        } else {
                            alpha = 1.0f;
                        }
                        // Only the right-hand piece of the pair bobs; the left one stays fixed.
                        if (ownPieces >= 2) {
                            float spread = cellW * 0.17f;
                            float pieceY = cellH * 0.42f + trayTop;
                            HudPainter.drawBalloon(canvas, colCenter - spread, pieceY, pieceW, pieceH, player, alpha, null, false, 0.0f, 448);
                            HudPainter.drawBalloon(canvas, colCenter + spread, pieceY + bob, pieceW, pieceH, player, alpha, null, false, 0.0f, 448);
                        } else {
                            HudPainter.drawBalloon(canvas, colCenter, cellH * 0.42f + trayTop + bob, pieceW, pieceH, player, alpha, null, false, 0.0f, 448);
                        }
                    }
                    // Assumes exactly two players, numbered 0 and 1; trayCounts is indexed by
                    // player first, then column.
                    int opponent = 1 - player;
                    int opponentPieces = columnPieces[opponent][col];
                    // Opponent dots are centered on the column; for example 3 dots sit at offsets
                    // -1, 0 and +1 times 0.18 of the tray cell.
                    for (int k = 0; k < opponentPieces; k++) {
                        long opponentColor = Palette.playerColor(opponent);
                        float dotAlpha;
                        if (blocked) {
                            dotAlpha = 0.35f;
                        } else {
                            dotAlpha = 0.95f;
                        }
                        Canvas.drawDot(canvas, Color.withAlpha(dotAlpha, opponentColor), corner,
                                (long) Float.floatToRawIntBits((k - (opponentPieces - 1) / 2.0f) * trayCell * 0.18f + colCenter) << 32
                                | Float.floatToRawIntBits(0.86f * cellH + trayTop) & 0xffffffffL, null, 120);
                    }
                    // A cross marks a full column only while either player still has pieces in it.
                    if (blocked && (columnPieces[0][col] > 0 || columnPieces[1][col] > 0)) {
                        float crossY = cellH * 0.42f + trayTop;
                        long crossColor = Color.withAlpha(0.55f, Color.LIGHT);
                        float arm = trayCell * 0.18f;
                        float crossLeft = colCenter - arm;
                        float crossTop = crossY - arm;
                        long topLeft = (long) Float.floatToRawIntBits(crossLeft) << 32
                                | Float.floatToRawIntBits(crossTop) & 0xffffffffL;
                        float crossRight = colCenter + arm;
                        int crossRightBits = Float.floatToRawIntBits(crossRight);
                        float crossBottom = crossY + arm;
                        long bottomRight = (long) crossRightBits << 32 | Float.floatToRawIntBits(crossBottom) & 0xffffffffL;
                        float stroke = trayCell * 0.07f;
                        Canvas.drawStroke(canvas, crossColor, topLeft, bottomRight, stroke, 480);
                        Canvas.drawStroke(canvas, crossColor,
                                (long) Float.floatToRawIntBits(crossRight) << 32
                                | Float.floatToRawIntBits(crossTop) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(crossLeft) << 32
                                | Float.floatToRawIntBits(crossBottom) & 0xffffffffL, stroke, 480);
                    }
                    // The hovered column gets a light rounded frame inset 2 px on each side.
                    if (hovered) {
                        long frameColor = Color.LIGHT;
                        long frameOrigin = (long) Float.floatToRawIntBits(colLeft + 2.0f) << 32
                                | Float.floatToRawIntBits(trayTop + 2.0f) & 0xffffffffL;
                        long frameSize = (long) Float.floatToRawIntBits(cellW - 4.0f) << 32
                                | Float.floatToRawIntBits(cellH - 4.0f) & 0xffffffffL;
                        float frameCorner = trayCell * 0.15f;
                        Canvas.drawRing(canvas, frameColor, frameOrigin, frameSize,
                                (long) Float.floatToRawIntBits(frameCorner) << 32
                                | Float.floatToRawIntBits(frameCorner) & 0xffffffffL, new Shadow(corner, 0.0f, 0, 30), 224);
                    }
                    Integer frameHover = frame.hoverColumn;
                    // The pulsing star shows only when the snapshot's hover column matches this
                    // column, the board is settled, and the live hover check did not already mark
                    // it.
                    if (frameHover != null && frameHover.intValue() == col && frame.settled && !hovered) {
                        HudPainter.drawStar(canvas, colCenter, 0.1f * cellH + trayTop,
                                trayCell * 0.17f * ((float) Math.sin(now / 200.0) * 0.15f + 1.0f), Palette.HIGHLIGHT);
                    }
                }

                float effectCell = Math.min(cellW, cellH);
                // Particles are drawn last, over the board and tray, and outside the board clip.
                for (Particle effect : (List<Particle>) frame.effects) {
                    long startTime = effect.startTime;
                    int effectPlayer = effect.player;
                    EffectKind effectKind = effect.kind;
                    float row = effect.row;
                    // Progress t is elapsed time over duration, clamped to 0 to 1; for example 300
                    // ms into a 600 ms effect gives 0.5.
                    float t = MathUtils.clamp((float) (now - startTime) / effect.duration, 0.0f, 1.0f);
                    // Effects whose start time is still in the future are skipped this frame.
                    if (now >= effect.startTime) {
                        float x = grid.toX(effect.column);
                        float y = grid.toY(row);
                        // Ordinal 0 draws a ring, 1 an explosion, 2 and 4 a sparkle burst, 3 wind
                        // streaks, 5 floating text, and any other ordinal throws.
                        int ordinal = effectKind.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        // Wind streaks across the board
                                        long streakColor = Color.withAlpha((float) Math.sin(t * Math.PI) * 0.35f, Color.LIGHT);
                                        // Seven streaks at evenly spaced heights, from 0.4 board
                                        // widths left of the origin and moving 1.6 board widths to
                                        // the right over the effect.
                                        for (int k = 0; k < 7; k++) {
                                            float streakY = (k + 0.5f) * grid.boardHeight() / 7.0f + offsetY;
                                            float streakBase = offsetX - grid.boardWidth() * 0.4f;
                                            float streakTravel = grid.boardWidth() * 1.6f * t + streakBase;
                                            float streakX = k % 3 * effectCell + streakTravel;
                                            long streakStart = (long) Float.floatToRawIntBits(streakX) << 32
                                                    | Float.floatToRawIntBits(streakY) & 0xffffffffL;
                                            float endX = grid.boardWidth() * 0.35f + streakX;
                                            float endY = (float) Math.sin(k) * effectCell * 0.3f + streakY;
                                            Canvas.drawStroke(canvas, streakColor, streakStart,
                                                    (long) Float.floatToRawIntBits(endX) << 32
                                                    | Float.floatToRawIntBits(endY) & 0xffffffffL, effectCell * 0.08f, 480);
                                        }
                                        continue;
                                    }
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            Errors.throwNoWhenBranchMatched();
                                            return null;
                                        }
                                        // Floating score text
                                        String label = effect.label;
                                        if (label == null) {
                                            continue;
                                        }
                                        TextBlock layout = TextFactory.create(text, canvas, label, effectCell * 0.42f);
                                        float textY;
                                        // Text near the top rows (row below 1.5) drifts downward
                                        // from just below the point, so it stays on screen;
                                        // elsewhere it rises from above the point.
                                        if (row < 1.5f) {
                                            textY = t * effectCell * 0.9f + (0.2f * effectCell + y);
                                        } else {
                                            textY = y - 0.4f * effectCell - t * effectCell * 1.1f;
                                        }
                                        float fade;
                                        // Full opacity until t reaches 0.7, then a linear fade to
                                        // 0 at t = 1; for example t = 0.85 gives 0.5.
                                        if (t < 0.7f) {
                                            fade = 1.0f;
                                        } else {
                                            fade = (1.0f - t) / 0.3f;
                                        }
                                        float shadowX = x + 2.0f;
                                        float shadowY = textY + 2.0f;
                                        HudPainter.drawTextNode(canvas, layout, shadowX, shadowY, Color.withAlpha(0.5f, Color.DARK), fade);
                                        // A label starting with the minus sign gets one fixed
                                        // color; otherwise player 0 and other players get
                                        // different colors.
                                        HudPainter.drawTextNode(canvas, layout, x, textY,
                                                label.startsWith("\u2212") ? Color.of(4294930030L)
                                                : effectPlayer == 0 ? Color.of(4294948008L) : Palette.HIGHLIGHT, fade);
                                        continue;
                                    }
                                }
                                // Sparkle burst
                                List burstColors;
                                // The GIFT kind bursts in four colors; every other kind that lands
                                // here uses two.
                                if (effectKind == EffectKind.GIFT) {
                                    Color[] giftColors = new Color[4];
                                    giftColors[0] = new Color(Palette.HIGHLIGHT);
                                    giftColors[1] = new Color(Palette.ACCENT);
                                    giftColors[2] = new Color(Color.of(4286381962L));
                                    giftColors[3] = new Color(Color.of(4283417591L));
                                    burstColors = Lists.of(giftColors);
                                } else {
                                    Color[] sparkColors = new Color[2];
                                    sparkColors[0] = new Color(Palette.HIGHLIGHT);
                                    sparkColors[1] = new Color(Color.LIGHT);
                                    burstColors = Lists.of(sparkColors);
                                }
                                // Eight stars spin by 2t radians and spread from 0.2 to 0.8 of a
                                // cell, their size following sin(tπ) so they grow and shrink back
                                // to nothing.
                                for (int k = 0; k < 8; k++) {
                                    double angle = k * Math.PI * 2.0 / 8.0 + t * 2.0f;
                                    float radius = (HudPainter.easeOutCubic(t) * 0.6f + 0.2f) * effectCell;
                                    float sparkSize = effectCell * 0.12f * (float) Math.sin(t * Math.PI);
                                    double cos = Math.cos(angle);
                                    double distance = radius;
                                    HudPainter.drawStar(canvas, x + (float) (cos * distance), y + (float) (Math.sin(angle) * distance), sparkSize,
                                            Color.withAlpha(1.0f - t * 0.6f, ((Color) burstColors.get(k % burstColors.size())).value));
                                }
                                continue;
                            }
                            // Explosion
                            Color[] blastColors = new Color[3];
                            // The explosion fades linearly with 1 - t, from a bright core through
                            // a second color to clear at the edge.
                            long core = Color.of(4294964637L);
                            float fade = 1.0f - t;
                            blastColors[0] = new Color(Color.withAlpha(fade, core));
                            blastColors[1] = new Color(Color.withAlpha(fade * 0.9f, Color.of(4294938880L)));
                            blastColors[2] = new Color(Color.CLEAR);
                            List blastList = Lists.of(blastColors);
                            long centerXBits = Float.floatToRawIntBits(x);
                            int centerYBits = Float.floatToRawIntBits(y);
                            // The blast radius grows from 0.3 to 1.2 cells along the eased curve;
                            // the same value is passed as the circle's radius.
                            float blastRadius = (HudPainter.easeOutCubic(t) * 0.9f + 0.3f) * effectCell;
                            canvas.drawCircle(new Gradient(blastList, centerYBits & 0xffffffffL | centerXBits << 32, blastRadius),
                                    (HudPainter.easeOutCubic(t) * 0.9f + 0.3f) * effectCell,
                                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                            // Eight debris dots fly outward at equal angles, reaching one full
                            // cell at t = 1.
                            for (int k = 0; k < 8; k++) {
                                double angle = k * Math.PI * 2.0 / 8.0;
                                float dist = HudPainter.easeOutCubic(t) * (effectCell * 1.0f);
                                long debrisColor = Color.withAlpha(fade, Color.of(4284301367L));
                                double cos = Math.cos(angle);
                                double distance = dist;
                                float debrisY = y + (float) (Math.sin(angle) * distance);
                                Canvas.drawDot(canvas, debrisColor, effectCell * 0.07f,
                                        (long) Float.floatToRawIntBits((float) (cos * distance) + x) << 32
                                        | Float.floatToRawIntBits(debrisY) & 0xffffffffL, null, 120);
                            }
                            continue;
                        }
                        // Expanding ring in the player's color
                        long ringColor = Palette.playerColor(effectPlayer);
                        // The ring fades linearly, and its shadow width shrinks from 0.06 cell
                        // plus 1 px toward 1 px as it fades.
                        float fade = 1.0f - t;
                        float strokeBase = effectCell * 0.06f;
                        Canvas.drawDot(canvas, Color.withAlpha(fade, ringColor), (HudPainter.easeOutCubic(t) * 0.6f + 0.2f) * effectCell,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                new Shadow(strokeBase * fade + 1.0f, 0.0f, 0, 30), 104);
                        // Ten sparks alternate between the player's color and light, turned by 0.3
                        // radians so they are offset from the axes.
                        for (int k = 0; k < 10; k++) {
                            double angle = k * Math.PI * 2.0 / 10.0 + 0.3;
                            float dist = 0.75f * effectCell * HudPainter.easeOutCubic(t);
                            long sparkColor;
                            if (k % 2 == 0) {
                                sparkColor = ringColor;
                            } else {
                                sparkColor = Color.LIGHT;
                            }
                            long fadedColor = Color.withAlpha(fade, sparkColor);
                            double cos = Math.cos(angle);
                            double distance = dist;
                            // A t² drop of up to 0.4 cell makes the sparks fall as they spread
                            // out.
                            float sparkY = t * t * effectCell * 0.4f + (y + (float) (Math.sin(angle) * distance));
                            Canvas.drawDot(canvas, fadedColor, (1.0f - t * 0.5f) * strokeBase,
                                    (long) Float.floatToRawIntBits(x + (float) (cos * distance)) << 32
                                    | Float.floatToRawIntBits(sparkY) & 0xffffffffL, null, 120);
                        }
                    }
                }
                return ok;
            }
            case 6: {
                Flow flow = (Flow) this.first;
                CoroutineScope activeScope = (CoroutineScope) this.second;
                Action consumer = (Action) this.third;
                Dispatch dispatch = (Dispatch) param_1;
                // A fresh sink per call buffers what the observer collects, so separate
                // subscriptions do not share buffered values.
                Sink bucket = new Sink();
                Observer observer = new Observer(activeScope, bucket, consumer);
                // The observer is added to the flow's list before the subscription is returned.
                flow.observers().add(observer);
                // Unlike the other branches this one returns a Subscription holding the flow,
                // observer and sink, so the caller can later detach it.
                return new Subscription(flow, observer, bucket);
            }
            case 7: {
                String name = (String) this.first;
                TextFactory text = (TextFactory) this.second;
                FrameClock clock = (FrameClock) this.third;
                Canvas canvas = (Canvas) param_1;
                long now = clock.millis();
                float f = java.lang.Float.intBitsToFloat((int) (canvas.size() >> 32));
                float f2 = java.lang.Float.intBitsToFloat((int) (canvas.size() & 0xffffffffL));
                // Each preview piece is centered on the canvas and sized to the full canvas.
                float f3 = f / 2.0f;
                float f4 = f2 / 2.0f;
                // Names that match no case fall to default and draw nothing; the balloon cases
                // show fixed labels, player 1 for yellow and player 0 for red.
                switch (name) {
                    case "yellow":
                        HudPainter.drawBalloon(canvas, f3, f4, f, f2, 1, 0.0f,
                                TextFactory.create(text, canvas, "60", Math.min(f, f2) * 0.3f), false, 0.0f, 416);
                        break;
                    case "red":
                        HudPainter.drawBalloon(canvas, f3, f4, f, f2, 0, 0.0f,
                                TextFactory.create(text, canvas, "45", Math.min(f, f2) * 0.3f), false, 0.0f, 416);
                        break;
                    case "gift":
                        HudPainter.drawGift(f3, f4, f, f2, 0, now, canvas);
                        break;
                    case "wind":
                        HudPainter.drawArrow(canvas, f3, f4, f, f2, 1);
                        break;
                    case "bonus":
                        HudPainter.drawBonus(canvas, f3, f4, f, f2, now, text);
                        break;
                    case "cloud":
                        HudPainter.drawCloud(canvas, f3, f4, f, f2);
                        break;
                    case "plane":
                        HudPainter.drawPlane(f3, f4, f, f2, 1, now, canvas);
                        break;
                    case "storm":
                        HudPainter.drawHurricane(canvas, f3, f4, f, f2, now);
                        break;
                    default:
                        break;
                }
                return ok;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.first;
                TargetState target = (TargetState) this.second;
                FinishCallback callback = (FinishCallback) this.third;
                float floatValue = (Float) param_1;
                // The animation runs as a launched coroutine in the given scope, and the
                // completion listener receives the target and callback when the job ends, whether
                // it finishes, fails or is cancelled.
                CommonUtil.launch(scope, null, new AnimateTask(target, floatValue, null), 3)
                        .invokeOnCompletion(new CompletionListener(target, callback, 1));
                return ok;
            }
        }
    }

    /**
     * Generic form: d picks the branch in invoke, and the meaning and cast type of a, b and c
     * depend on it. Any d outside 0–7 runs the default branch, so it must receive a CoroutineScope, a
     * TargetState and a FinishCallback.
     */
    public ActionDispatcher(Object a, Object b, Object c, int d) {
        this.kind = d;
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
