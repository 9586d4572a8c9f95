// Stand-in for Compose's Velocity: x and y in pixels per second as float bits in one long, x high.
package unnamed;

public final class PackedVector {
    public final long packed;

    public PackedVector(long packed) {
        this.packed = packed;
    }

    public PackedVector minus(PackedVector other) {
        return new PackedVector(PackedOffset.pack(PackedOffset.x(packed) - PackedOffset.x(other.packed),
                PackedOffset.y(packed) - PackedOffset.y(other.packed)));
    }
}
