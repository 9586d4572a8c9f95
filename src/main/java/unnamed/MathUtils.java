package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Clamping, and the computer's shortcuts into the rules. */
public abstract class MathUtils {
    /** The context key under which a ScaleSpec scales animation time. */
    public static final CoroutineContext.Key<ScaleSpec> key = new CoroutineContext.Key<ScaleSpec>() {
    };

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
