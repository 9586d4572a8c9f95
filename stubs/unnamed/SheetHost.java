// Stand-in for what Material3's ModalBottomSheet layer block holds: the sheet's state.
package unnamed;

public final class SheetHost {
    public final TargetState state;

    public SheetHost(TargetState state) {
        this.state = state;
    }
}
