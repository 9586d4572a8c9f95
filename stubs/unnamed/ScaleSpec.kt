// Stand-in for Compose's MotionDurationScale (a coroutine-context element that scales animation
// time) and for the scale part of an enter or exit transition.
package unnamed

import kotlin.coroutines.CoroutineContext

class ScaleSpec : CoroutineContext.Element {
    @JvmField val value: Float
    /** The transition's spring; null for a duration scale. */
    @JvmField val spec: SpringSpec?

    /** A duration scale of 1: animations run at their own speed. */
    constructor(kind: Int) {
        value = 1f
        spec = null
    }

    /**
     * A transition's scale: from [value] at the hidden end to 1, along [spec]. Layers here scale
     * about their centre, the only [origin] the app gives.
     */
    constructor(value: Float, origin: Long, spec: SpringSpec) {
        this.value = value
        this.spec = spec
    }

    override val key: CoroutineContext.Key<*>
        get() = MathUtils.key
}
