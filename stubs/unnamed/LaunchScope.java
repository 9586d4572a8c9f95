// Stand-in for kotlinx's CoroutineScope as the drag lambdas name it.
package unnamed;

public interface LaunchScope extends TaskScope {
}
