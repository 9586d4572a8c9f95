package unnamed;

import java.util.Collection;

import kotlin.Unit;

/** The powers button's badge: how many powers the side holds. */
public final class ListContent implements BinaryInvoker {
    public final Collection<PowerType> powers;

    /** [caseIndex] is R8's index of this lambda among those it merged; only this one exists. */
    public ListContent(int caseIndex, Collection<PowerType> powers) {
        this.powers = powers;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKit.text(String.valueOf(powers.size()), LayoutKit.paddingAxes(EmptyModifier.INSTANCE, 6f, 1f, 0), 0L, 0x4140_0000L, TextWeight.bold, 0L, null, 0L, 0,
                false, 0, 0, null, (UiComposer) composer, 0, 0, 0x3ffac);
        return Unit.INSTANCE;
    }
}
