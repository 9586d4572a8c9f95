// Stand-in for Compose's SemanticsPropertyReceiver under the name ActionDispatcher kind 2 gives it.
package unnamed;

public interface Builder extends PropertyReceiver {
}
