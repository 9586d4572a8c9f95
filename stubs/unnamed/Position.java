// Stand-in for Compose's Offset as a boxed value: where a drag started.
package unnamed;

public final class Position extends PackedOffset {
    public Position(long packed) {
        super(packed);
    }
}
