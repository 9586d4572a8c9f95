// Stand-in for the (SemanticsNode) -> Boolean tests of Compose's traversal sort.
package unnamed;

public interface NodeFilter extends Action {
}
