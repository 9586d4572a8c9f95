// Stand-in for androidx.activity's OnBackPressedCallback: what back does while it is registered.
package unnamed;

public final class BackCallback {
    public Action onBack;
}
