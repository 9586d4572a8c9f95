// Stand-in for Material3's SheetState: the sheet's anchored offset, over SheetValue anchors.
package unnamed;

public final class TargetState {
    public final ScrollMetrics offset;

    public TargetState(ScrollMetrics offset) {
        this.offset = offset;
    }
}
