// Stand-in for Compose's Composer.Empty constant.
package unnamed;

public abstract class SlotDefaults {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
