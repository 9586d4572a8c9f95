// Stand-in for the state of a Compose scroll node: its direction, its scrolling logic, and the
// channel its drag deltas go to.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ScrollState {
    public final ScrollAnimation logic;
    public final boolean reverseScrolling;
    public final Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

    public ScrollState(ScrollAnimation logic, boolean reverseScrolling) {
        this.logic = logic;
        this.reverseScrolling = reverseScrolling;
    }

    /** A drag delta as the channel takes it: a reversed scroll moves the other way. */
    public Object convert(float delta) {
        return reverseScrolling ? -delta : delta;
    }
}
