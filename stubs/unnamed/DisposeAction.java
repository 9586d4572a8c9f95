// Stand-in for the onDispose blocks of several Compose effects, by kind: 2 unregisters a back
// callback, 3 drops a child transition, 4 and 5 drop an animation, 6 detaches a view.
package unnamed;

import android.view.View;

public final class DisposeAction implements Disposer {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onDispose() {
        switch (kind) {
            case 2: {
                final CallbackBinding binding = (CallbackBinding) first;
                final CallbackRequest request = (CallbackRequest) second;
                if (binding.dispatcher != null) {
                    binding.dispatcher.callbacks.remove(request.callback);
                } else {
                    binding.owner.getDispatcher().callbacks.removeAll(request.host.entries);
                    request.host.entries.clear();
                }
                break;
            }
            case 3:
                ((MotionState) first).children.remove(second);
                break;
            case 6:
                ((ViewAttacher) first).detach((View) second);
                break;
            default:
                ((MotionState) first).tracks.remove(second);
        }
    }
}
