// Stand-in for what a sheet's semantics action moves (its state).
package unnamed;

public interface Navigator {
}
