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

    /** One balloon of the side in turn up [col], on a copy; flags as GameRules.simulateTurnDefault takes them. */
    public static TurnResult play(GameBoard board, int col, NoiseSource noise, int flags) {
        return GameRules.simulateTurnDefault(board, col, noise, flags);
    }

    /** Lets the balloons rise into free cells. */
    public static Effects settle(GameBoard board, NoiseSource noise) {
        return GameRules.raiseBalloons(board, noise);
    }
}
