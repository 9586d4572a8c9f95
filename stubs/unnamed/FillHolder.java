// Stand-in for the Ref<Outline> that a border modifier refills when its size changes.
package unnamed;

public final class FillHolder {
    public Fill fill;
}
