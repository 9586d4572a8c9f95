// Stand-in for Compose's DraggableNode: what runs when a drag starts.
package unnamed

import kotlinx.coroutines.CoroutineScope

class DragNode(@JvmField val onStarted: suspend CoroutineScope.(Position) -> Unit)
