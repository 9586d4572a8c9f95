// Stand-in for a back handler's callback and the host its entries go to.
package unnamed;

public final class CallbackRequest {
    public final Object callback;
    public final CallbackHost host;

    public CallbackRequest(Object callback, CallbackHost host) {
        this.callback = callback;
        this.host = host;
    }
}
