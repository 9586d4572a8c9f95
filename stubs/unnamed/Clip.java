// Stand-in for Compose's TextDecoration, passed through to the painted text.
package unnamed;

public final class Clip {
}
