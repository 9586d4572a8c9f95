package unnamed;

import kotlin.Unit;

/** The references game::requestNewGame (case 13) and game::togglePowers (case 15), as taps. */
public final class ActionReference extends BoundFunction implements Action {
    public final int caseIndex;

    /** The arity, owner, name, signature and flags are Kotlin's reflection data; nothing reads them. */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int caseIndex) {
        super(receiver);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object unused) {
        if (caseIndex == 13) {
            ((GameViewModel) receiver).requestNewGame();
        } else {
            ((GameViewModel) receiver).togglePowers();
        }
        return Unit.INSTANCE;
    }
}
