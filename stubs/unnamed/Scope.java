// Stand-in for kotlinx's CoroutineScope as ActionDispatcher kind 6 names it.
package unnamed;

public interface Scope extends TaskScope {
}
