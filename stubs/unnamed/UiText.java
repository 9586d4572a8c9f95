// Stand-in for Compose's stringResource and Modifier.rotate.
package unnamed;

import android.content.Context;

public abstract class UiText {
    public static final LocalKey localContext = new LocalKey(null);

    public static String string(int id, UiComposer composer) {
        return ((Context) composer.consume(localContext)).getString(id);
    }

    public static String formatted(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(localContext)).getString(id, args);
    }

    public static UiModifier rotate(UiModifier modifier, float degrees) {
        return modifier.then(new LayerModifier(1f, 1f, degrees));
    }
}
