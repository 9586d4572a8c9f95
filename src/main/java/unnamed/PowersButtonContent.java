package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The powers button's face: its icon (MainMenuContent case 3) badged with the preview (case 2). */
public final class PowersButtonContent implements Function3<Object, Object, Object, Object> {
    public final List<PowerType> powers;
    public final GameViewModel game;
    public final AnimatedValue rotation;

    /** [caseIndex] is R8's index of this lambda among those it merged; only this one exists. */
    public PowersButtonContent(List<PowerType> powers, GameViewModel game, AnimatedValue rotation, int caseIndex) {
        this.powers = powers;
        this.game = game;
        this.rotation = rotation;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        final UiComposer c = (UiComposer) composer;
        BadgedBox.layout(MenuKit.composableLambda(0x51a2, new MainMenuContent(powers, game, 2), c), MenuKit.composableLambda(0x51a3, new MainMenuContent(rotation, game, 3), c), c);
        return Unit.INSTANCE;
    }
}
