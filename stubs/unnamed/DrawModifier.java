// Stand-in for Compose's drawBehind: [onDraw] is called with the draw scope, then the content is
// drawn over it.
package unnamed;

public final class DrawModifier extends UiModifier implements UiModifier.DrawStep {
    public final Action onDraw;

    public DrawModifier(Action onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void draw(ContentDrawer scope) {
        onDraw.invoke(scope);
        scope.drawContent();
    }
}
