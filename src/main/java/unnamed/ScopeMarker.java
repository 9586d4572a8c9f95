/*
 * Three shared instances, each owning a separate ConcurrentList of handler entries that starts on
 * a 16-slot array.
 */
package unnamed;

public final class ScopeMarker {

    public final ConcurrentList handlers = new ConcurrentList(new HandlerEntry[16]);

    public static final ScopeMarker PRIMARY = new ScopeMarker();

    public static final ScopeMarker SECONDARY = new ScopeMarker();

    public static final ScopeMarker TERTIARY = new ScopeMarker();
}
