package unnamed;

import kotlin.Unit;

/** The references game::setAssist (case 2), ::setSound (3) and ::setHaptics (4), given the new value. */
public final class SetterReference extends BoundFunction implements Callback {
    public final int caseIndex;

    /** The arity, owner, name, signature and flags are Kotlin's reflection data; nothing reads them. */
    public SetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int caseIndex) {
        super(receiver);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object on) {
        final GameViewModel game = (GameViewModel) receiver;
        if (caseIndex == 2) {
            game.setAssist((Boolean) on);
        } else if (caseIndex == 3) {
            game.setSound((Boolean) on);
        } else {
            game.setHaptics((Boolean) on);
        }
        return Unit.INSTANCE;
    }
}
