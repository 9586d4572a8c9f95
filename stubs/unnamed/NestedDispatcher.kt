// Stand-in for Compose's NestedScrollDispatcher: no scroll here has a nested-scroll parent, so no
// parent takes any of a fling.
package unnamed

object NestedDispatcher {
    fun preConsume(available: PackedVector) = PackedVector(0L)

    fun postConsume(consumed: PackedVector, available: PackedVector) = PackedVector(0L)
}
