// Stand-in for the Runnable kotlinx's HandlerContext posts to resume a delayed coroutine.
package unnamed;

public interface DelayedTask extends Runnable {
}
