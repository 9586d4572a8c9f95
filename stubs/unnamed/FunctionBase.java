// Stand-in for Kotlin's Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface FunctionBase extends Function2<Object, Object, Object> {
}
