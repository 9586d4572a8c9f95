// Stand-in for Kotlin's Continuation as the drag lambdas name it.
package unnamed;

public interface ContinuationHandle {
}
