// Stand-in for Compose's text Shadow, passed through to the painted text.
package unnamed;

public final class Transform {
}
