package unnamed;

/** A sound's pitch in Hz at a time in seconds from its start; [kind] is the number SfxPlayer gives it. */
public final class PitchCurve implements Action {
    public final int kind;

    public PitchCurve(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object time) {
        final double t = ((Number) time).doubleValue();
        switch (kind) {
            // Notes of the win, lose, gift, bonus and swap tunes.
            case 2: return 523.25;
            case 3: return 659.25;
            case 4: return 1046.5;
            case 6: return 392.0;
            case 10: return 880.0;
            case 11: return 1318.5;
            case 12: return 830.61;
            case 13: return 1500.0;
            case 17: return 783.99;
            case 18: return 1174.66;
            // Sweeps: the launch rises, a landing thuds down, a pop and the lost game fall.
            case 5: return 300.0 + 1800.0 * t;
            case 7: return 330.0 - 260.0 * t;
            case 8: return 220.0 - 1200.0 * t;
            case 9: return 900.0 - 7500.0 * t;
            case 14: return 600.0 + 3750.0 * t;
            // The hurricane wobbles, the bomb rumbles down.
            case 15: return 300.0 + 150.0 * Math.sin(2.0 * Math.PI * 6.0 * t);
            case 16: return 180.0 - 380.0 * t;
            default:
                Errors.throwNoWhenBranchMatched();
                return null;
        }
    }
}
