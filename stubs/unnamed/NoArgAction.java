// Stand-in for Kotlin's () -> T, as the library pieces pass it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgAction extends Function0<Object> {
}
