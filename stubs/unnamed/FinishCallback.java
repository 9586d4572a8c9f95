// Stand-in for a sheet's onDismissRequest, a () -> Unit.
package unnamed;

public interface FinishCallback extends NoArgAction {
}
