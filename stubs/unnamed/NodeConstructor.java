// Stand-in for Compose's node factory: makes a layout node.
package unnamed;

public interface NodeConstructor {
    Object invoke();
}
