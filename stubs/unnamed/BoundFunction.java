// Stand-in for Kotlin's FunctionReferenceImpl: a reference to a method of a bound receiver.
package unnamed;

public abstract class BoundFunction {
    public final Object receiver;

    protected BoundFunction(Object receiver) {
        this.receiver = receiver;
    }
}
