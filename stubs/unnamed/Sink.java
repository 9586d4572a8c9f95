// Stand-in for the holder an observer of ActionDispatcher kind 6 delivers into.
package unnamed;

public final class Sink {
}
