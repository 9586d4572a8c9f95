/*
 * A Function2 whose invoke takes two Objects and returns an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryInvoker extends Function2<Object, Object, Object> {

    Object invoke(Object p1, Object p2);
}
