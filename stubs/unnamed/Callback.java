// Stand-in for Kotlin's Function1 as the menu passes it: an Action that implements apply, so that
// a lambda can be one.
package unnamed;

public interface Callback extends Action {
    @Override
    Object apply(Object argument);
}
