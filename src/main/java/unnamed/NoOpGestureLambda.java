/*
 * A three-argument suspend lambda whose behaviour depends on caseIndex. Case 0 expects a
 * CoroutineScope and a PackedOffset, case 1 a CoroutineScope and a Number, and every other index a
 * PressScope and a PackedOffset. invoke casts and reads its arguments without using them. It then
 * builds a new instance with the given completion and the same case index, and runs invokeSuspend
 * with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class NoOpGestureLambda extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;

    public NoOpGestureLambda(final int arity, final ContinuationHandle completion, final int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int caseIndex = this.caseIndex;
        final Unit instance = Unit.INSTANCE;
        // Any caseIndex other than 0 or 1 takes the default branch, where a wrongly typed argument
        // throws ClassCastException on the cast.
        switch (caseIndex) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope)o;
                final long packedValue = ((PackedOffset)o2).packedValue;
                final ContinuationHandle completion = (ContinuationHandle)o3;
                // Each call builds a fresh instance bound to the completion it was passed, instead
                // of running on this one.
                new NoOpGestureLambda(3, completion, 0).invokeSuspend(instance);
                return instance;
            }
            case 1: {
                final CoroutineScope scope2 = (CoroutineScope)o;
                final float floatValue = ((Number)o2).floatValue();
                final ContinuationHandle completion2 = (ContinuationHandle)o3;
                new NoOpGestureLambda(3, completion2, 1).invokeSuspend(instance);
                return instance;
            }
            default: {
                final PressScope pressScope = (PressScope)o;
                final long packedValue2 = ((PackedOffset)o2).packedValue;
                final ContinuationHandle completion3 = (ContinuationHandle)o3;
                new NoOpGestureLambda(3, completion3, 2).invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // All three branches behave the same: they hand o to ResultKt.throwOnFailure and return Unit.
        switch (this.caseIndex) {
            default: {
                // throwOnFailure rethrows the exception when o is a failed Kotlin Result and
                // otherwise returns normally.
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            }
        }
    }
}
