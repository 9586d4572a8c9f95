// Stand-in for the awaiters of a frame clock or latch: a cancelled awaiter is removed.
package unnamed;

import java.util.ArrayList;

public final class HandlerList extends ArrayList<Object> {
}
