// Stand-in for a back callback that a host's entry runs.
package unnamed;

public final class HostCallback {
    public final Object parent;
    public final CallbackHost host;

    public HostCallback(Object parent, CallbackHost host) {
        this.parent = parent;
        this.host = host;
    }
}
