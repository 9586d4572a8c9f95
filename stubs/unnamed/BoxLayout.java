// Stand-in for Compose's Box: its measure policy, a box with no content, and BoxWithConstraints.
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class BoxLayout {
    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMin) {
        return new BoxPolicy(alignment, propagateMin);
    }

    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        Layouts.node(composer, measurePolicy(GameRules.TopStart, false), modifier, null);
    }

    /**
     * A box whose content is composed for the constraints it was last measured with, as a
     * SizeHolder; a change of them composes it again. Until the first measure there is no content.
     */
    public static void withConstraints(UiModifier modifier, Function3<Object, Object, Object, Object> content, UiComposer composer) {
        Object kept = composer.rememberedValue();
        if (kept == SlotDefaults.EMPTY) {
            kept = StateKit.mutableStateOf(null);
            composer.updateRememberedValue(kept);
        }
        final MutableValue size = (MutableValue) kept;
        final BoxPolicy box = measurePolicy(GameRules.TopStart, false);
        Layouts.node(composer, (scope, children, constraints) -> {
            size.setValue(constraints.packedMax());
            return box.measure(scope, children, constraints);
        }, modifier, inner -> {
            if (size.getValue() != null) {
                content.invoke(new SizeHolder((Long) size.getValue()), composer, 0);
            }
        });
    }
}
