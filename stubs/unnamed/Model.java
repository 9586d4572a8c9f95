// Stand-in for the action of a sheet's labelled semantics action: what it acts on.
package unnamed;

public final class Model {
    public final int kind;
    public final Repository scope;
    public final Navigator navigator;

    public Model(int kind, Repository scope, Navigator navigator) {
        this.kind = kind;
        this.scope = scope;
        this.navigator = navigator;
    }
}
