// Stand-in for Compose's graphicsLayer: the content drawn with an alpha, scaled and rotated about
// its centre.
package unnamed;

/**
 * One scale for both axes, rotation about z only, and the origin fixed at the centre.
 */
public final class LayerModifier extends UiModifier implements UiModifier.DrawStep {
    public final float alpha;
    public final float scale;
    public final float degrees;

    public LayerModifier(float alpha, float scale, float degrees) {
        this.alpha = alpha;
        this.scale = scale;
        this.degrees = degrees;
    }

    @Override
    public void draw(ContentDrawer scope) {
        final android.graphics.Canvas canvas = scope.target;
        final int saved = alpha < 1f ? canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(255 * Math.max(0f, alpha))) : canvas.save();
        canvas.rotate(degrees, scope.width / 2f, scope.height / 2f);
        canvas.scale(scale, scale, scope.width / 2f, scope.height / 2f);
        scope.drawContent();
        canvas.restoreToCount(saved);
    }
}
