// Stand-in for the () -> Any? a saveable registers to give its value when saved.
package unnamed;

public interface ValueProvider extends NoArgAction {
}
