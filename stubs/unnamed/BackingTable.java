// Stand-in for Compose's SlotTable as a tooling iterator reads it: its version.
package unnamed;

public final class BackingTable {
    public int version;
}
