// Stand-in for what a back handler's effect registers with: a dispatcher, else its owner's.
package unnamed;

public final class CallbackBinding {
    public final CallbackDispatcher dispatcher;
    public final DispatcherOwner owner;

    public CallbackBinding(CallbackDispatcher dispatcher, DispatcherOwner owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }
}
