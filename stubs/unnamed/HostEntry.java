// Stand-in for a host's entry with a back dispatcher: the host and the callback it runs.
package unnamed;

public final class HostEntry {
    public final CallbackHost host;
    public final HostCallback callback;

    public HostEntry(CallbackHost host, HostCallback callback) {
        this.host = host;
        this.callback = callback;
    }
}
