package unnamed;

public interface BinaryInvoker extends FunctionBase {

    /**
     * Both arguments are untyped; implementations cast them and return a result object.
     */
    Object invoke(Object p1, Object p2);
}
