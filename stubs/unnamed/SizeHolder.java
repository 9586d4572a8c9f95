// Stand-in for Compose's BoxWithConstraintsScope: the constraints its content is composed for,
// packed as Constraints.packedMax gives them.
package unnamed;

public final class SizeHolder {
    public final long size;

    public SizeHolder(long size) {
        this.size = size;
    }
}
