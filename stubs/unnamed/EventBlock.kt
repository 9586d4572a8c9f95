// Stand-in for the task that hands an input event on to its sink.
package unnamed

import kotlinx.coroutines.CoroutineScope

class EventBlock(private val event: InputEvent, private val sink: EventSink, completion: Any?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sink.emit(event)
}
