// Stand-in for androidx.activity's OnBackPressedDispatcher: the back callbacks, newest last.
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public static void register(CallbackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }
}
