package unnamed;

import kotlin.Unit;

/** A tap in the menu or the powers layer: 4 undo, 5 redo, 6 how to play, 7 about, 16 close the panel. */
public final class GameAction implements Action {
    public final GameViewModel game;
    public final int kind;

    public GameAction(GameViewModel game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object unused) {
        switch (kind) {
            case 4:
                game.undo();
                break;
            case 5:
                game.redo();
                break;
            case 6:
                game.showHelp();
                break;
            case 7:
                game.showAbout();
                break;
            default:
                game.closePowers();
        }
        return Unit.INSTANCE;
    }
}
