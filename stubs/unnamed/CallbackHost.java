// Stand-in for the host of a back handler's entries.
package unnamed;

import java.util.ArrayList;

public final class CallbackHost {
    public final ArrayList<Object> entries = new ArrayList<>();
}
