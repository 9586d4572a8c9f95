// Stand-in for Compose's animateFloatAsState: a remembered AnimatedValue that animates to each new
// target. Mask bit 1 gives the spec its default, a spring of stiffness 1500 without bounce.
package unnamed;

public abstract class Animations {
    public static AnimatedValue animateFloat(float target, SpringSpec spec, UiComposer composer, int changed, int mask) {
        Object kept = composer.rememberedValue();
        final boolean fresh = kept == SlotDefaults.EMPTY;
        if (fresh) {
            kept = new AnimatedValue(target, LegacyFontSet.floatConverter);
            composer.updateRememberedValue(kept);
        }
        final AnimatedValue value = (AnimatedValue) kept;
        if (composer.changedFloat(target) && !fresh) {
            value.animateTo(target, (mask & 2) != 0 ? new SpringSpec(1f, 1500f) : spec);
        }
        return value;
    }
}
