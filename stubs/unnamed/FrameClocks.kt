// Stand-in for Compose's MonotonicFrameClock: every context shares one clock whose frames the main
// looper runs every 16 ms, so Robolectric runs them as its clock advances.
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClocks private constructor() {
    /** Runs [onFrame] at the next frame with its time in nanoseconds, and returns what it returns. */
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val frame = Runnable {
            if (cont.isActive) cont.resumeWith(runCatching { onFrame(SystemClock.uptimeMillis() * 1_000_000L) })
        }
        val now = SystemClock.uptimeMillis()
        main.postAtTime(frame, now - now % FRAME_MS + FRAME_MS)
        cont.invokeOnCancellation { main.removeCallbacks(frame) }
    }

    companion object {
        private const val FRAME_MS = 16L
        private val main = Handler(Looper.getMainLooper())
        private val clock = FrameClocks()

        @JvmStatic
        fun of(context: CoroutineContext): FrameClocks = clock
    }
}
