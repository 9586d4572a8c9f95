// Stand-in for Compose's FontFamily.Resolver over android Typefaces (which keeps each one it makes):
// bold from weight 600 and italic from style 1, where the synthesis allows them.
package unnamed;

import android.graphics.Typeface;

public final class FontResolver {
    public TypefaceResult resolve(FontFamilySpec family, TextWeight weight, int style, int synthesis) {
        final int kind = (weight.weight >= 600 && (synthesis & 1) != 0 ? Typeface.BOLD : 0) | (style == 1 && (synthesis & 2) != 0 ? Typeface.ITALIC : 0);
        return new TypefaceResult(Typeface.create(family == null ? Typeface.DEFAULT : family.typeface, kind));
    }
}
