// Stand-in for Compose's FontFamily, over an android Typeface.
package unnamed;

import android.graphics.Typeface;

public final class FontFamilySpec {
    public Typeface typeface;
}
