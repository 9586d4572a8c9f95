// Stand-in for Compose's StateRecord: a state's value as of one snapshot.
package unnamed;

public abstract class Keyframe {
    /** The snapshot it belongs to. */
    public final long time;

    protected Keyframe(long time) {
        this.time = time;
    }

    public abstract void copyFrom(Keyframe other);

    public abstract Keyframe withTime(long time);
}
