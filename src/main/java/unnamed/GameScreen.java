package unnamed;

import android.text.Layout;

import it.agap.balloon.R;

import java.util.List;

/**
 * The game screen: the scores, the side in turn and the menu button above the board, the board
 * (drawn by ActionDispatcher kind 5, tapped through CallbackRunner mode 8) with the powers button
 * over it in the special edition, the controller's messages, the menu sheet when open, and How to
 * play or About over them. Back closes what is open, the topmost first.
 */
public final class GameScreen {
    static final long BACKGROUND = Color.of(0xFF0B1230L);
    static final RoundShape CHIP = new RoundShape(0f, 12f);
    static final RoundShape SHEET = new RoundShape(0f, 24f);

    private GameScreen() {
    }

    public static void content(GameViewModel game, UiComposer c) {
        c.startReplaceGroup(0x6a3e1);
        Layouts.box(c, SizeModifiers.fillSize.then(new BackgroundModifier(BACKGROUND, RoundShapes.rectangle, false)), GameRules.TopStart, inner -> {
            Layouts.column(c, SizeModifiers.fillSize, LayoutSupport.top, Alignments.start, column -> {
                header(game, c);
                board(game, c);
            });
            messages(game, c);
            menu(game, c);
            HelpScreens.content(game, c);
        });
        c.endGroup(false);
    }

    /** The two scores, and between them the side in turn or the result. */
    static void header(GameViewModel game, UiComposer c) {
        final GameBoard board = game.getGame();
        final String status = game.getPhase() == GamePhase.OVER ? game.getResult()
                : UiText.formatted(R.string.turn_of, new Object[]{side(board.currentPlayer, c)}, c);
        Layouts.row(c, LayoutKit.paddingAxes(SizeModifiers.fillWidth, 16f, 10f, 0), LayoutSupport.start, Alignments.centerVertically, row -> {
            score(board, 0, c);
            Layouts.box(c, new WeightModifier(1f, true), Alignments.center, middle ->
                    TextKit.text(status, null, 0L, 0L, null, 0L, Layout.Alignment.ALIGN_CENTER, 0L, 0, false, 2, 0, null, c, 0, 0, 0x3bbfe));
            score(board, 1, c);
            final UiModifier button = ModifierKit.clickable(LayoutKit.paddingSides(EmptyModifier.INSTANCE, 12f, 0f, 0f, 0f, 14), null, null, true, null, (Callback) x -> {
                game.openMenu();
                return null;
            }, 28);
            TextKit.text(UiText.string(R.string.menu, c), button, 0L, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3ffbc);
        });
    }

    static void score(GameBoard board, int side, UiComposer c) {
        final String text = UiText.formatted(R.string.score_line, new Object[]{side(side, c), board.scoreFor(side)}, c);
        TextKit.text(text, null, Palette.playerColor(side), 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3ffba);
    }

    static String side(int side, UiComposer c) {
        return UiText.string(side == 0 ? R.string.side_red : R.string.side_yellow, c);
    }

    /** The board fills what the header leaves. */
    static void board(GameViewModel game, UiComposer c) {
        Object text = c.rememberedValue();
        if (text == SlotDefaults.EMPTY) {
            text = new TextFactory();
            c.updateRememberedValue(text);
        }
        final boolean fresh = c.changedInstance(game);
        Object handler = c.rememberedValue();
        if (fresh || handler == SlotDefaults.EMPTY) {
            handler = (androidx.compose.ui.input.pointer.PointerInputEventHandler) scope ->
                    scope.onTap((Callback) position -> new CallbackRunner(8, scope, game).apply(position));
            c.updateRememberedValue(handler);
        }
        final UiModifier modifier = new WeightModifier(1f, true).then(SizeModifiers.fillWidth)
                .then(new DrawModifier(new ActionDispatcher(game, text, game.clock, 5)))
                .then(new PointerInputElement(game, null, (androidx.compose.ui.input.pointer.PointerInputEventHandler) handler, 4));
        Layouts.box(c, modifier, GameRules.TopStart, game.getGame().specialEdition
                ? powers -> BoxLayout.withConstraints(SizeModifiers.fillSize, new MainMenuContent(c.density, game, 1), c) : null);
        final boolean panel = game.isPowersOpen();
        c.startReplaceGroup(panel ? 0x6a3e5 : 0x6a3e6);
        if (panel) {
            BackHandlers.backHandler(c, (Callback) x -> {
                game.closePowers();
                return null;
            });
        }
        c.endGroup(false);
    }

    /**
     * The menu: a sheet from the bottom over a scrim that closes it, as tall as its rows (they
     * scroll) and at most the screen less a strip of the scrim.
     */
    static void menu(GameViewModel game, UiComposer c) {
        final boolean open = (Boolean) game.menuOpen.getValue();
        c.startReplaceGroup(open ? 0x6a3e3 : 0x6a3e4);
        if (open) {
            BackHandlers.backHandler(c, (Callback) x -> {
                game.closeMenu();
                return null;
            });
            BoxLayout.box(ModifierKit.clickable(ModifierKit.background(SizeModifiers.fillSize, Color.withAlpha(0.5f, Color.DARK), RoundShapes.rectangle), null, null, true, null,
                    (Callback) x -> {
                        game.closeMenu();
                        return null;
                    }, 28), c, 0);
            Layouts.box(c, LayoutKit.paddingSides(SizeModifiers.fillSize, 0f, 56f, 0f, 0f, 13), GameRules.BottomCenter, sheet ->
                    Layouts.box(c, ModifierKit.background(SizeModifiers.fillWidth, Palette.PANEL, SHEET).then(LayoutKit.paddingSides(EmptyModifier.INSTANCE, 0f, 20f, 0f, 0f, 13)),
                            GameRules.TopStart, body -> new MainMenuContent(game.getSettings(), game, 0).invoke(ColumnContentScope.INSTANCE, c, 0)));
        }
        c.endGroup(false);
    }

    /** The messages, newest last, over the bottom of the board. */
    static void messages(GameViewModel game, UiComposer c) {
        final List texts = (List) game.messages.getValue();
        Layouts.column(c, LayoutKit.paddingSides(SizeModifiers.fillSize, 0f, 0f, 0f, 24f, 7), new VerticalArrangement(1f, 6f), GameRules.CenterBias, column -> {
            for (Object message : texts) {
                c.startReplaceGroup(0x6a3e2);
                Layouts.box(c, new BackgroundModifier(Color.withAlpha(0.8f, Color.DARK), CHIP, false).then(LayoutKit.paddingAxes(EmptyModifier.INSTANCE, 14f, 8f, 0)), GameRules.Center, chip ->
                        TextKit.text((String) message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe));
                c.endGroup(false);
            }
        });
    }
}
