// Stand-in for Compose's StateRecord under the name R8 gave a second copy of it.
package unnamed;

public abstract class zz0 {
    /** The snapshot it belongs to. */
    public final long time;

    protected zz0(long time) {
        this.time = time;
    }

    /** Takes the value of [other]. */
    public abstract void a(zz0 other);

    /** A copy for snapshot [time]. */
    public abstract zz0 b(long time);
}
