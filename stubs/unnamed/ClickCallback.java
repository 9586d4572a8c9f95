// Stand-in for an onClick () -> Unit.
package unnamed;

public interface ClickCallback extends NoArgAction {
}
