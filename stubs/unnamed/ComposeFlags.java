// Stand-in for Compose's updateChangedFlags. The stand-in composer recomposes every group in full
// and reads no "changed" states, so a restarted group passes its flags on as they are.
package unnamed;

public abstract class ComposeFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
