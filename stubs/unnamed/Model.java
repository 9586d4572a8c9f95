// Stand-in for the action of a sheet's labelled semantics action: what it acts on.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Model {
    public final int kind;
    public final CoroutineScope scope;
    public final Navigator navigator;

    public Model(int kind, CoroutineScope scope, Navigator navigator) {
        this.kind = kind;
        this.scope = scope;
        this.navigator = navigator;
    }
}
