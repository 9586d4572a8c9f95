// Stand-in for Compose's SpanStyle: shadow, decoration, draw style and foreground, none of them set.
package unnamed;

public final class RenderContext {
    public Transform transform;
    public Clip clip;
    public Lists filters;
    public final Foreground brush = new Foreground();
}
