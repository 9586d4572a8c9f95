// Stand-in for Kotlin's Result.throwOnFailure, under the name R8 gave it.
package unnamed;

import kotlin.ResultKt;

public abstract class c00 {
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
