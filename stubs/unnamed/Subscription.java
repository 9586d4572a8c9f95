// Stand-in for the disposer of ActionDispatcher kind 6: its observer leaves the observed flow.
package unnamed;

public final class Subscription implements Disposer {
    public final Flow flow;
    public final Observer observer;

    public Subscription(Flow flow, Observer observer, Sink sink) {
        this.flow = flow;
        this.observer = observer;
    }

    @Override
    public void onDispose() {
        flow.observers().remove(observer);
    }
}
