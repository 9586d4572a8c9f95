// Stand-in for kotlinx's MutableSharedFlow as a sink of input events.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface EventSink extends FlowCollector<Object> {
}
