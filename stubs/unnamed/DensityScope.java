// Stand-in for the look-ahead query of Compose's measure scope.
package unnamed;

public interface DensityScope {
    boolean isLookingAhead();
}
