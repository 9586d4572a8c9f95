// Stand-in for Compose's DisposableEffectScope.
package unnamed;

public interface Dispatch {
}
