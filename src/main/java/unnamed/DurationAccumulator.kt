package unnamed

class DurationAccumulator(val owner: ScrollAnimation) : suspend (PackedVector) -> PackedVector {

    override suspend fun invoke(available: PackedVector): PackedVector {
        val preConsumed = owner.dispatcher.preConsume(available)
        val remaining = available - preConsumed
        val left = owner.animate(remaining)
        // Available 10, pre 3, animation leaves 2, post 1: returns 10 - (2 - 1) = 9.
        val postConsumed = owner.dispatcher.postConsume(remaining - left, left)
        // Returns the part of the input that was consumed in total
        return available - (left - postConsumed)
    }
}
