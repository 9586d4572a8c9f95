// Stand-in for kotlinx's CoroutineScope as the sheet code names it.
package unnamed;

public interface Repository extends TaskScope {
}
