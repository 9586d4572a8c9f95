// Stand-in for kotlinx's Channel.trySend as Java calls it.
package unnamed

import kotlinx.coroutines.channels.SendChannel

object ChannelUtil {
    @JvmStatic
    fun send(channel: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (channel as SendChannel<Any?>).trySend(value)
    }
}
