/*
 * Moves the powers button by drag, using one piece of state, [position], shared by three
 * callbacks. The start callback does nothing, each move adds the drag's delta to the packed offset
 * in [position] and clamps it, and the end callback stores the final place in the settings.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Drags the powers button within the space over the board, and at the drag's end keeps its place
 * in the settings as fractions of the space.
 */
public final class DragHandler implements PointerInputEventHandler {
    public final GameViewModel game;
    public final float width;
    public final float height;
    public final MutableValue position;
    public final float buttonSize;

    public DragHandler(GameViewModel game, float width, float height, MutableValue position, float buttonSize) {
        this.game = game;
        this.width = width;
        this.height = height;
        this.position = position;
        this.buttonSize = buttonSize;
    }

    @Override
    public void install(PointerScope scope) {
        scope.onDrag((Callback) start -> null, (Callback) delta -> {
            final long at = ((PackedOffset) position.getValue()).packed;
            final long by = ((PackedOffset) delta).packed;
            // The x and y parts are unpacked, summed separately and packed again, because one long
            // holds both coordinates.
            final long moved = PackedOffset.pack(PackedOffset.x(at) + PackedOffset.x(by), PackedOffset.y(at) + PackedOffset.y(by));
            position.setValue(new PackedOffset(NodeHelpers.clampPosition(width, buttonSize, height, moved)));
            return null;
        }, (Callback) end -> {
            final long at = ((PackedOffset) position.getValue()).packed;
            // Dividing by the space stores fractions; for example, x 300 in a width of 600 is
            // saved as 0.5.
            game.setPowersButton(PackedOffset.x(at) / width, PackedOffset.y(at) / height);
            return null;
        });
    }
}
