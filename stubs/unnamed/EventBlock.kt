// Stand-in for the task that hands an input event on to its sink.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EventBlock(private val event: InputEvent, private val sink: FlowCollector<Any?>, completion: Any?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sink.emit(event)
}
