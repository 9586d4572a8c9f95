// Stand-in for Material3's badge size and for kotlinx's launch as the sheet calls it.
package unnamed;

public abstract class Dimens {
    /** A badge without content is this small, in dp. */
    public static final float GAP = 6.0f;

    public static CancellableContinuation launch(Repository scope, Object context, Object block, int mask) {
        return CommonUtil.launch(scope, context, block, mask);
    }
}
