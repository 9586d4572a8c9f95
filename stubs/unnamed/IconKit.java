// Stand-in for Material3's Icon: the icon at 24 dp unless the modifier sizes it, painted in its
// tint; mask bit 3 gives the tint its default, the content colour. The description would go to
// accessibility, which the stand-in has not.
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public abstract class IconKit {
    public static void icon(VectorIcon icon, String description, UiModifier modifier, long tint, UiComposer composer, int changed, int mask) {
        final long color = (mask & 8) != 0 ? (Long) composer.consume(AppTheme.localContentColor) : tint;
        final UiModifier drawn = modifier.then(new SizeModifier(24f, 24f)).then(new DrawModifier((Callback) scope -> {
            final ContentDrawer d = (ContentDrawer) scope;
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor((int) (color >>> 32));
            d.target.save();
            d.target.scale(d.width / 24f, d.height / 24f);
            for (Path path : icon.paths) {
                d.target.drawPath(path, paint);
            }
            d.target.restore();
            return null;
        }));
        Layouts.box(composer, drawn, GameRules.TopStart, null);
    }
}
