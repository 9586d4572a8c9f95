/*
 * Bundles a mode number with two captured objects and, when apply is called, runs the one
 * behaviour that mode selects. The behaviours include removing handlers, registering callbacks,
 * drawing outlines, forwarding scroll and drag input, mapping taps on a 12 by 16 game board to
 * game-model actions, placing layout items, shutting down a task runner and wiring motion state.
 * The meaning of object1, object2 and the apply argument depends entirely on mode, so each runner
 * must be built with objects of the types its mode casts to. Several modes return a DisposeAction
 * or EmptyDisposer holding the same objects, and others return Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import it.agap.balloon.R;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackRunner implements Action {
    /**
     * Selects which branch of apply runs; values 0 to 22 have their own cases and any other value
     * falls to the default view-attach branch.
     */
    public final int mode;
    /**
     * First captured object; its expected type depends on mode, and a mismatch shows up as a
     * ClassCastException only when apply runs.
     */
    public final Object object1;
    public final Object object2;

    public CallbackRunner(int mode, Object object1, Object object2) {
        this.mode = mode;
        this.object1 = object1;
        this.object2 = object2;
    }

    @Override
    public final Object apply(Object object) {
        DisposeAction disposer = null;
        switch (this.mode) {
            case 0:
                {
                    ((HandlerList) this.object1).remove((PendingCall) this.object2);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CallbackBinding binding = (CallbackBinding) this.object1;
                    CallbackRequest request = (CallbackRequest) this.object2;
                    CallbackDispatcher dispatcher = binding.dispatcher;
                    // Registers directly with the binding's own dispatcher when one exists;
                    // otherwise the request's host is wrapped in a HostEntry, added to
                    // host.entries and registered through the owner's dispatcher.
                    if (dispatcher != null) {
                        CallbackDispatcher.register(dispatcher, request.callback);
                    } else {
                        DispatcherOwner owner = binding.owner;
                        // With neither a dispatcher nor an owner, Errors.fail is called and null
                        // is returned instead of a disposer.
                        if (owner == null) {
                            Errors.fail("Unreachable");
                            return disposer;
                        }
                        CallbackHost host = request.host;
                        HostCallback hostCallback = new HostCallback(null, host);
                        HostEntry entry = new HostEntry(host, hostCallback);
                        host.entries.add(entry);
                        CallbackDispatcher.register(owner.getDispatcher(), entry);
                    }
                    // Both registration paths return a DisposeAction in mode 2 that holds the same
                    // binding and request.
                    disposer = new DisposeAction(2, binding, request);
                    return disposer;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) this.object1;
                    FlowCollector sink = (FlowCollector) this.object2;
                    InputEvent event = (InputEvent) object;
                    // Launches an EventBlock carrying this event and the flow sink in the captured
                    // scope.
                    CommonUtil.launch(scope, null, new EventBlock(event, sink, null, 3), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Fill fill = (Fill) this.object1;
                    ShapeOutline outline = (ShapeOutline) this.object2;
                    ContentDrawer drawer = (ContentDrawer) object;
                    // Content is drawn first so the outline is painted over it.
                    drawer.drawContent();
                    Drawing.drawOutline(drawer, fill, outline, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    FillHolder holder = (FillHolder) this.object1;
                    ShapeOutline outline = (ShapeOutline) this.object2;
                    ContentDrawer drawer = (ContentDrawer) object;
                    drawer.drawContent();
                    // Unlike mode 3, the fill is read from the holder on every call, so a change
                    // to holder.fill shows on the next draw.
                    Drawing.drawOutline(drawer, holder.fill, outline, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Registration registration = (Registration) this.object1;
                    Subscriber subscriber = (Subscriber) this.object2;
                    ((ConcurrentList) registration.owner).remove(subscriber);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ScrollHandler handler = (ScrollHandler) this.object1;
                    ScrollNode node = (ScrollNode) this.object2;
                    // The packed offset keeps x in the upper 32 bits and y in the lower 32 bits as
                    // float bits; a vertical node reads y, any other orientation reads x, and the
                    // state converts the amount before it is sent on its channel.
                    long scaled = PackedOffset.scale(1.0F, ((ScrollDelta) object).offset);
                    Axis axis = node.orientation;
                    float amount = Float.intBitsToFloat((int) (axis == Axis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    ScrollState state = handler.state;
                    ChannelUtil.send(state.channel, state.convert(amount));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    HandlerList handlers = (HandlerList) this.object1;
                    PendingJob job = (PendingJob) this.object2;
                    handlers.remove(job);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PointerScope pointerScope = (PointerScope) this.object1;
                    GameViewModel gameViewModel = (GameViewModel) this.object2;
                    PackedOffset position = (PackedOffset) object;
                    Unit unit = Unit.INSTANCE;
                    // The pointer node's size packs width in the upper and height in the lower 32
                    // bits as plain ints, not as float bits.
                    float width = (int) (((PointerNode) pointerScope).size >> 32);
                    float height = (int) (((PointerNode) pointerScope).size & 0xffffffffL);
                    // The board has 12 columns and 16 rows and is centred in the available space
                    float cellWidth = width / 12.0F;
                    // Cell height is capped at 1.3 times the cell width and at an even split of
                    // the height, and a smaller height shrinks the width to match. For a 1200 by
                    // 1200 area, cellWidth starts at 100 and cellHeight is min(130, 75) = 75, so
                    // cellWidth becomes 75, the board is 900 by 1200, left = 150 and top = 0.
                    float cellHeight = Math.min(1.3F * cellWidth, height / 16.0F);
                    if (cellHeight < cellWidth) {
                        cellWidth = cellHeight;
                    }
                    if (cellHeight < cellWidth) {
                        cellHeight = cellWidth;
                    }
                    float boardWidth = 12.0F * cellWidth;
                    float boardHeight = 16.0F * cellHeight;
                    float top = (height - boardHeight) / 2.0F;
                    float left = (width - boardWidth) / 2.0F;
                    float x = Float.intBitsToFloat((int) (position.packed >> 32));
                    Integer columnValue;
                    // A tap left of the board, or at or past its right edge, gives no column and
                    // is ignored; the clamp keeps float rounding inside 0 to 11. With left = 150
                    // and cells of 75, x = 400 gives column (400 - 150) / 75 = 3.
                    if (!(x < left) && !(x >= boardWidth + left)) {
                        columnValue = MathUtils.clamp((int) ((x - left) / cellWidth), 0, 11);
                    } else {
                        columnValue = null;
                    }
                    if (columnValue != null) {
                        int column = columnValue;
                        float y = Float.intBitsToFloat((int) (position.packed & 0xffffffffL));
                        Integer rowValue;
                        // Rows are found the same way and clamped to 0 to 15, and a tap above or
                        // below the board is ignored.
                        if (!(y < top) && !(y >= boardHeight + top)) {
                            rowValue = MathUtils.clamp((int) ((y - top) / cellHeight), 0, 15);
                        } else {
                            rowValue = null;
                        }
                        if (rowValue != null) {
                            int row = rowValue;
                            // Any tap in the bottom row drops into the column, even while a power
                            // is being aimed.
                            if (row >= 15) {
                                gameViewModel.tapColumn(column);
                            } else {
                                PowerType pendingPower = gameViewModel.getPendingPower();
                                MutableValue powerTargets = gameViewModel.powerTargets;
                                MutableValue swapFirstCell = gameViewModel.swapFirstCell;
                                // Without a pending power every board cell acts as a column tap;
                                // with one, taps are handled only in the INPUT phase and are
                                // otherwise ignored.
                                if (pendingPower == null) {
                                    gameViewModel.tapColumn(column);
                                } else if (gameViewModel.getPhase() == GamePhase.INPUT) {
                                    int cell = Grid.index(column, row);
                                    Integer swapCell = (Integer) swapFirstCell.getValue();
                                    PowerType swap = PowerType.SWAP;
                                    // Tapping the already chosen first swap cell again deselects
                                    // it and recomputes the targets with no anchor cell.
                                    if (pendingPower == swap && swapCell != null && swapCell.intValue() == cell) {
                                        swapFirstCell.setValue(null);
                                        powerTargets.setValue(CollectionsKt.toSet(GameRules.findTargets(gameViewModel.getGame(), pendingPower, null)));
                                    } else if (!((Set) powerTargets.getValue()).contains(cell)) {
                                        gameViewModel.addMessage(gameViewModel.getText(pendingPower == PowerType.BOMB ? R.string.toast_bad_bomb
                                                : pendingPower == PowerType.VORTEX ? R.string.toast_bad_vortex
                                                : pendingPower == swap && swapCell != null ? R.string.toast_bad_swap
                                                : R.string.toast_bad_pin), gameViewModel.getGame().turn);
                                    } else if (pendingPower == swap && swapCell == null) {
                                        // A valid first swap cell is stored, the targets are
                                        // recomputed relative to it and a tick plays; the swap
                                        // itself starts only on a second valid tap.
                                        swapFirstCell.setValue(cell);
                                        powerTargets.setValue(CollectionsKt.toSet(GameRules.findTargets(gameViewModel.getGame(), pendingPower, cell)));
                                        gameViewModel.sounds.play(SfxType.TICK, 0.8F);
                                    } else {
                                        // The aim is cleared before the power starts; a swap
                                        // passes the first cell and this cell, and any other power
                                        // passes this cell alone.
                                        gameViewModel.clearPowerAim();
                                        Integer target = cell;
                                        if (pendingPower == swap) {
                                            gameViewModel.startPowerUp(pendingPower, swapCell, target);
                                        } else {
                                            gameViewModel.startPowerUp(pendingPower, target, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    DragTracker tracker = (DragTracker) this.object1;
                    DragState state = (DragState) this.object2;
                    // Each call restarts distance measurement from the given position.
                    tracker.lastPosition = (PackedOffset) object;
                    state.distance = 0.0F;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) this.object1;
                    Runnable task = (Runnable) this.object2;
                    // Cancels the posted task on the dispatcher's handler; Android's
                    // removeCallbacks does nothing if the task is not pending.
                    dispatcher.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SheetHost host = (SheetHost) this.object1;
                    Animated animated = (Animated) this.object2;
                    LayerScope layer = (LayerScope) object;
                    float offset = host.state.offset.value();
                    float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                    // Skips the update when the offset or height is NaN or the height is zero,
                    // because the origin below divides by the height.
                    if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                        float progress = ((Number) animated.current()).floatValue();
                        layer.setScaleX(ScaleMath.scaleXFor(layer, progress));
                        layer.setScaleY(ScaleMath.scaleYFor(layer, progress));
                        // The pivot is centred horizontally and set vertically at (offset +
                        // height) / height; an offset of -100 on a layer 400 high gives 0.75.
                        layer.setOrigin(OriginUtil.pack(0.5F, (offset + height) / height));
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String description = (String) this.object1;
                    ClickCallback onClick = (ClickCallback) this.object2;
                    PropertyReceiver receiver = (PropertyReceiver) object;
                    PropertyKey indexKey = NodeProperties.TRAVERSAL_INDEX;
                    // Sets a traversal index of 1, a one-item description list and a click action
                    // that wraps onClick in a ClickAdapter.
                    receiver.set(indexKey, Float.valueOf(1.0f));
                    receiver.set(NodeProperties.DESCRIPTION, CollectionsKt.listOf(description));
                    ClickAdapter clickAdapter = new ClickAdapter(onClick, 0);
                    receiver.set(NodeActions.ON_CLICK, new LabeledAction(null, clickAdapter));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    OffsetNode offsetNode = (OffsetNode) this.object1;
                    PlacedItem item = (PlacedItem) this.object2;
                    PlacementScope scope = (PlacementScope) object;
                    // The offset function is evaluated against the placement scope on every
                    // placement, and its packed result holds x in the upper and y in the lower 32
                    // bits as ints.
                    long packed = ((IntOffsetValue) offsetNode.offset.apply(scope)).packed;
                    // rtlAware selects placeRelativeWithLayer; otherwise placeWithLayer is used.
                    if (offsetNode.rtlAware) {
                        PlacementScope.placeRelativeWithLayer(scope, item, (int) (packed >> 32), (int) (packed & 0xffffffffL));
                    } else {
                        PlacementScope.placeWithLayer(scope, item, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    FixedOffsetNode offsetNode = (FixedOffsetNode) this.object1;
                    PlacedItem item = (PlacedItem) this.object2;
                    PlacementScope scope = (PlacementScope) object;
                    boolean rtlAware = offsetNode.rtlAware;
                    float x = offsetNode.x;
                    if (rtlAware) {
                        // The fixed x and y are rounded to whole pixels through the scope before
                        // placement.
                        PlacementScope.placeRelative(scope, item, scope.roundToPx(x), scope.roundToPx(offsetNode.y));
                    } else {
                        PlacementScope.place(scope, item, scope.roundToPx(x), scope.roundToPx(offsetNode.y));
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ResultSink sink = (ResultSink) this.object1;
                    ResultListener listener = (ResultListener) this.object2;
                    // The sink is resumed before the optional listener receives the same result.
                    sink.resume(object);
                    if (listener != null) {
                        listener.onResult(object);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    TaskRunner runner = (TaskRunner) this.object1;
                    Throwable cause = (Throwable) this.object2;
                    Throwable failure = (Throwable) object;
                    // closeCause and the state are both changed while runner.lock is held.
                    synchronized (runner.lock) {
                        if (cause != null) {
                            if (failure != null) {
                                // A CancellationException failure is dropped; any other failure is
                                // attached to cause as a suppressed exception, so cause stays the
                                // primary error.
                                if (failure instanceof CancellationException) {
                                    failure = null;
                                }
                                if (failure != null) {
                                    ExceptionsKt.addSuppressed(cause, failure);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        // The cause, which may be null, is stored and then the state cell is
                        // updated with ShutDown.
                        runner.closeCause = cause;
                        StateCell state = runner.state;
                        RunnerState shutDown = RunnerState.ShutDown;
                        state.update(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    DecayCalculator animationState = (DecayCalculator) this.object1;
                    ScrollAnimation smoothFlingSpec = (ScrollAnimation) this.object2;
                    ScrollDelta delta = (ScrollDelta) object;
                    // A reversed delta flips the sign, and only the component along the
                    // animation's orientation is kept before dispatch, using copyMasked with 1 for
                    // horizontal and 2 otherwise.
                    float sign = delta.reversed ? -1.0F : 1.0F;
                    long offset = delta.offset;
                    animationState.dispatch(PackedOffset.scale(sign, smoothFlingSpec.orientation == Axis.Horizontal ? PackedOffset.copyMasked(offset, 1) : PackedOffset.copyMasked(offset, 2)), 1);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    CoroutineScope scope = (CoroutineScope) this.object1;
                    MotionState state = (MotionState) this.object2;
                    // Starts a MotionJob for the state in the scope and returns an EmptyDisposer
                    // in mode 1.
                    CommonUtil.launch(scope, null, new MotionJob(state, null), 1);
                    return new EmptyDisposer(1);
                }
            case 19:
                {
                    MotionState state = (MotionState) this.object1;
                    MotionTrack track = (MotionTrack) this.object2;
                    // Adds the track to the state and returns a DisposeAction in mode 5 that holds
                    // the same pair.
                    state.tracks.add(track);
                    return new DisposeAction(5, state, track);
                }
            case 20:
                {
                    MotionState state = (MotionState) this.object1;
                    MotionState child = (MotionState) this.object2;
                    // Adds the child to the state and returns a DisposeAction in mode 3 that holds
                    // the same pair.
                    state.children.add(child);
                    return new DisposeAction(3, state, child);
                }
            case 21:
                {
                    MotionState state = (MotionState) this.object1;
                    MotionLink link = (MotionLink) this.object2;
                    // Unlike modes 19 and 20, nothing is added here; only a DisposeAction in mode
                    // 4 is returned.
                    return new DisposeAction(4, state, link);
                }
            case 22:
                {
                    Animatable animatable = (Animatable) this.object1;
                    Action action = (Action) this.object2;
                    // The stored value is read and zeroed before action runs, so the action gets
                    // the whole accumulated amount and accumulation restarts from zero even if
                    // action adds to it.
                    float pending = animatable.value;
                    animatable.value = 0.0f;
                    action.apply(pending);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every mode outside 0 to 22 lands here: the view is attached and a
                    // DisposeAction in mode 6 holds the attacher and the view.
                    ViewAttacher attacher = (ViewAttacher) this.object1;
                    View view = (View) this.object2;
                    attacher.attach(view);
                    return new DisposeAction(6, attacher, view);
                }
        }
    }
}
