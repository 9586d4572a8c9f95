// Stand-in for an empty onDispose: the effect's coroutine ends with its scope, leaving nothing to
// undo.
package unnamed;

public final class EmptyDisposer implements Disposer {
    public EmptyDisposer(int kind) {
    }

    @Override
    public void onDispose() {
    }
}
