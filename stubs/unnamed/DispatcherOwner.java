// Stand-in for androidx.activity's OnBackPressedDispatcherOwner.
package unnamed;

public interface DispatcherOwner {
    CallbackDispatcher getDispatcher();
}
