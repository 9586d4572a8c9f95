// Stand-in for the observer ActionDispatcher kind 6 adds: the scope and sink it delivers in, and
// its consumer.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Observer {
    public final CoroutineScope scope;
    public final Sink sink;
    public final Action consumer;

    public Observer(CoroutineScope scope, Sink sink, Action consumer) {
        this.scope = scope;
        this.sink = sink;
        this.consumer = consumer;
    }
}
