// Stand-in for Compose's MotionDurationScale (a coroutine-context element that scales animation
// time) and for the scale part of an enter or exit transition.
package unnamed

import kotlin.coroutines.CoroutineContext

class ScaleSpec : CoroutineContext.Element {
    @JvmField val value: Float

    /** A duration scale of 1: animations run at their own speed. */
    constructor(kind: Int) {
        value = 1f
    }

    override val key: CoroutineContext.Key<*>
        get() = MathUtils.key
}
