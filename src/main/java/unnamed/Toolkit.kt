package unnamed

/** Random helpers for the computer's search. */
object Toolkit {
    /** A generator that gives the same draws for the same [seed], as Kotlin's Random(seed) does. */
    @JvmStatic
    fun seeded(seed: Long): SeededNoiseSource = SeededNoiseSource(seed.toInt(), (seed shr 32).toInt())
}
