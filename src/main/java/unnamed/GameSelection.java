package unnamed;

import kotlin.Unit;

/** An option chosen in one of the menu's choice rows: 1 the edition, 2 the opponent, 3 the level. */
public final class GameSelection implements Callback {
    public final GameViewModel game;
    public final int kind;

    public GameSelection(GameViewModel game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    /** [index] in the row's order: classic, special; computer, friend; easy, normal, hard. */
    @Override
    public Object apply(Object index) {
        final int i = (Integer) index;
        if (kind == 1) {
            game.setSpecial(i == 1);
        } else if (kind == 2) {
            game.setFriend(i == 1);
        } else {
            game.setLevel(i);
        }
        return Unit.INSTANCE;
    }
}
