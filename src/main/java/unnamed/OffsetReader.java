package unnamed;

/** The powers button's offset: the position, a PackedOffset in pixels, read at each placement. */
public final class OffsetReader implements Callback {
    public final MutableValue position;

    /** [caseIndex] is R8's index of this lambda among those it merged; only this one exists. */
    public OffsetReader(MutableValue position, int caseIndex) {
        this.position = position;
    }

    @Override
    public Object apply(Object density) {
        final long at = ((PackedOffset) position.getValue()).packed;
        return new IntOffsetValue(Math.round(PackedOffset.x(at)), Math.round(PackedOffset.y(at)));
    }
}
