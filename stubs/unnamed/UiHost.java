// Stand-in for Compose's AndroidComposeView: the View that holds a composition. It recomposes the
// content when state changes, lays the node tree out in its own size, draws it, feeds it touch
// events, and redraws every frame on the main looper so that time-based drawing moves.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class UiHost extends View {
    public final UiNode root = new UiNode();
    public final UiComposer composer;
    private final ContentSlot content;
    private final LocalMap locals;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recompose;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // Redraws every 16 ms whether or not anything changed, unlike Compose, which redraws
            // only when drawn state changes or an animation asks for a frame.
            handler.postDelayed(this, 16);
        }
    };
    private final float slop;
    private PointerNode target;
    /** What a drag of this touch moves: the target, or the topmost element under it that drags. */
    private PointerNode dragTarget;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public UiHost(Context context, ContentSlot content) {
        super(context);
        final LayoutScope scope = new LayoutScope(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale);
        this.composer = new UiComposer(scope);
        this.content = content;
        this.locals = LocalMap.EMPTY.plus(UiText.localContext, context);
        this.slop = ViewConfiguration.get(context).getScaledTouchSlop();
        root.scope = scope;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.hosts.add(recompose);
        recompose();
        handler.post(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(frame);
        Recomposer.hosts.remove(recompose);
        composer.dispose();
        super.onDetachedFromWindow();
    }

    public void recompose() {
        composer.compose(root, locals, content);
        layoutTree();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutTree();
    }

    private void layoutTree() {
        final int w = getWidth();
        final int h = getHeight();
        if (w > 0 && h > 0) {
            root.measure(new Constraints(w, w, h, h)).placeAt(0, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first pointer's position is read, unlike Compose, which tracks each pointer of
        // a multi-touch.
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the single topmost pointer element gets the touch, unlike Compose, which
                // passes each event to every pointer input node on the hit path.
                target = root.hit(x, y, 0f, 0f, false);
                dragTarget = target == null || target.drag != null ? target : root.hit(x, y, 0f, 0f, true);
                dragging = false;
                lastX = x;
                lastY = y;
                return target != null;
            case MotionEvent.ACTION_MOVE:
                if (dragTarget == null) {
                    return true;
                }
                if (!dragging && Math.hypot(x - lastX, y - lastY) > slop) {
                    dragging = true;
                    dragTarget.dragStart.invoke(new PackedOffset(PackedOffset.pack(lastX - dragTarget.originX, lastY - dragTarget.originY)));
                }
                if (dragging) {
                    dragTarget.drag.invoke(new PackedOffset(PackedOffset.pack(x - lastX, y - lastY)));
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final PointerNode node = target;
                target = null;
                if (node == null) {
                    return false;
                }
                if (dragging) {
                    dragTarget.dragEnd.invoke(null);
                } else if (node.tap != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    node.tap.invoke(new PackedOffset(PackedOffset.pack(x - node.originX, y - node.originY)));
                }
                return true;
            default:
                return true;
        }
    }
}
