// Stand-in for Compose's Modifier.Node as an element makes it.
package unnamed;

public interface AnimationStateData {
}
