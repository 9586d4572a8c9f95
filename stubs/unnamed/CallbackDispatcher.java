// Stand-in for androidx.activity's OnBackPressedDispatcher: the back callbacks, newest last.
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public static void register(CallbackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }

    /** Back: the newest registered callback runs; false when there is none. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i) instanceof BackCallback) {
                ((BackCallback) callbacks.get(i)).onBack.invoke(null);
                return true;
            }
        }
        return false;
    }
}
