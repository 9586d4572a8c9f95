// Stand-in for kotlinx's CoroutineScope as the launching code names it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
