// Stand-in for Kotlin's BooleanRef under the name AnimationRun gives it.
package unnamed;

public final class BooleanHolder extends DirtyFlag {
}
