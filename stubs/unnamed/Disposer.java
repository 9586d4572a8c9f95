// Stand-in for Compose's DisposableEffectResult: what an effect undoes when it leaves.
package unnamed;

public interface Disposer {
    void onDispose();
}
