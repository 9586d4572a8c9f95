// Stand-in for Kotlin's Float.roundToInt.
package unnamed;

public abstract class Units {
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            Errors.illegalArgument("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
