// Stand-in for Compose's Recomposer as its runner job ends: its lock, why it closed and its state.
package unnamed;

public final class TaskRunner {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final StateCell state = new StateCell();
}
