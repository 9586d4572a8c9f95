// Stand-in for androidx.window's log tag.
package unnamed;

public abstract class BoundsLogger {
    public static final String TAG = "BoundsHelper";
}
