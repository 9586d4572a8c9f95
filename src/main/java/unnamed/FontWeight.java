/*
 * Wraps a font weight number that must lie in 1 to 1000. Ordering, equality and hashing use only
 * that number. The class offers named constants for 400 through 900.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The thickness of this glyph's strokes.
 */
public final class FontWeight implements Comparable {
    /**
     * The thickness of this glyph's strokes in a numeric scale.
     * 1 is the thinnest; 1000 is the thickest.
     */
    public final int weight;

    public FontWeight(final int weight) {
        this.weight = weight;
        boolean b = false;
        // 1 and 1000 pass the check, while 0 and 1001 reach Errors.illegalArgument; the field is
        // already assigned by then.
        if (1 <= weight && weight < 1001) {
            b = true;
        }
        if (!b) {
            Errors.illegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(final Object o) {
        final FontWeight fontWeight = (FontWeight)o;
        // A non-FontWeight argument throws ClassCastException. Intrinsics.compare returns -1, 0 or
        // 1, so 400 against 700 gives -1.
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        final int weight = ((FontWeight)o).weight;
        return this.weight == weight;
    }

    @Override
    public final int hashCode() {
        // The weight itself is the hash, which stays consistent with equals comparing only weight.
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }

    /**
     * These constants are initialized in declaration order before the static block below, so that
     * block reads them as non-null.
     */
    public static final FontWeight Normal = new FontWeight(400);

    public static final FontWeight Medium = new FontWeight(500);

    public static final FontWeight SemiBold = new FontWeight(600);

    public static final FontWeight Bold = new FontWeight(700);

    public static final FontWeight ExtraBold = new FontWeight(800);

    public static final FontWeight Black = new FontWeight(900);

    static {
        // All weights from 100 to 900 in steps of 100.
        final FontWeight[] weights = new FontWeight[9];
        // 100, 200 and 300 have no named constants, so fresh instances are built here; they still
        // equal any other FontWeight with the same number.
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = Bold;
        weights[7] = ExtraBold;
        weights[8] = Black;
        CollectionsKt.listOf(weights);
    }
}
