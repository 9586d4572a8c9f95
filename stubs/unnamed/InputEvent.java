// Stand-in for Compose's input events (interactions) that a sink takes.
package unnamed;

public interface InputEvent {
}
