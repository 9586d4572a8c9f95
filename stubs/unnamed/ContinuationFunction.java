// Stand-in for Kotlin's Function3, which a suspend function of two arguments also is.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContinuationFunction extends Function3<Object, Object, Object, Object> {
}
