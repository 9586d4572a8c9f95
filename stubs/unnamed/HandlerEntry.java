// Stand-in for what a ScopeMarker's vector holds.
package unnamed;

public interface HandlerEntry {
}
