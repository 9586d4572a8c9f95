// Stand-in for Kotlin's SuspendLambda: a suspend lambda whose body runs in invokeSuspend.
package unnamed;

public abstract class SuspendLambdaBase {
    protected SuspendLambdaBase(int arity, ContinuationHandle completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
