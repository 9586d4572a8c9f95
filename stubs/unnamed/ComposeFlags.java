// Stand-in for Compose's updateChangedFlags: a restarted group passes its "changed" parameter
// states on as "same".
package unnamed;

public abstract class ComposeFlags {
    public static int updateChangedFlags(int flags) {
        final int low = flags & 0x12492492;
        final int high = flags & 0x24924924;
        return flags & ~(low | high) | low | high >>> 1 | low << 1 & high;
    }
}
