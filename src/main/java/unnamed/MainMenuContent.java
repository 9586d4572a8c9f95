/*
 * Supplies several UI callbacks through one Function3 whose branch is fixed when the object is
 * built. The branches are a scrolling menu column of game settings and actions, a draggable
 * floating button that opens a powers panel, two small pieces of content shown inside animations,
 * and a callback that puts a resolved typeface on a range of styled text. The composable branches
 * read a GameViewModel and its settings, emit layout nodes through the composer, and pass user
 * actions back to the view model through remembered callback objects. Remembered slots and groups
 * are read in a fixed order, so within a branch the sequence of remember blocks and group starts
 * must stay the same on every pass. Each branch returns Unit.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import it.agap.balloon.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serves several callbacks, chosen by caseIndex. Cases 0 to 3 are
 * composable bodies taking (scope, composer, changed flags), and every other index is a span
 * callback taking (font span, start, end). The casts in each case assume the state and extra
 * objects given at construction match that case.
 */
public final class MainMenuContent implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke. Values 0 to 3 select a composable body, and any other value,
     * including negatives, selects the span callback.
     */
    public final int caseIndex;
    /**
     * First input for the branch: the GameViewModel in cases 0 to 3, and the Spannable being
     * styled in the default branch.
     */
    public final Object state;
    /**
     * Second input for the branch, cast differently in each case: SettingsState in case 0, Density
     * in case 1, the power list in case 2, the animated rotation in case 3 and a SpanContext in
     * the default branch.
     */
    public final Object extra;

    /**
     * Stores the values as given and casts nothing, so a caseIndex that does not match the types
     * of state and extra only fails with a ClassCastException once invoke runs.
     */
    public MainMenuContent(int caseIndex, Object state, Object extra) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
    }

    // caseIndex selects which composable body (or span callback) this instance runs
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Sentinel that rememberedValue returns for a slot that was never written. Each remember
        // block below compares against it to decide whether to build its object for the first
        // time.
        EmptyMarker empty = SlotDefaults.EMPTY;
        // Base modifier with no effect, used wherever a child needs only a size, padding or spacer
        // height added.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    GameViewModel game = (GameViewModel) state;
                    SettingsState settings = (SettingsState) extra;
                    ColumnContentScope scope = (ColumnContentScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int changed = (Integer) arg3;
                    // The getClass call throws NullPointerException if the scope is null; the
                    // scope is not otherwise used.
                    scope.getClass();
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, 16 gives 16 & 0x11 = 16, so it is false and the body may
                    // be skipped; 17 or 0 make it true. When shouldExecute returns false,
                    // skipToGroupEnd keeps the earlier output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fillWidth = SizeModifiers.fillWidth;
                        // Full width plus vertical scrolling, with the scroll state remembered
                        // through the composer so the offset lasts between passes, wrapped in two
                        // padding layers built with 20 and 24.
                        UiModifier columnModifier = LayoutKit.paddingSides(LayoutKit.paddingAxes(MenuKit.verticalScroll(fillWidth, MenuKit.rememberScroll(composer)), 20.0F, 0.0F, 2), 0.0F, 0.0F, 24.0F, 7);
                        VerticalArrangement top = LayoutSupport.top;
                        HorizontalAlignment start = Alignments.start;
                        // The outer column stacks its children from the top and aligns them to the
                        // start edge.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        // The group key hash is written to the node through setKeyHash below,
                        // together with the current composition locals.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = NodeHelpers.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor create = NodeSetters.create;
                        // Opens a layout node, creating it on the first pass (inserting) or
                        // reusing the existing one afterwards. The last endGroup(true) of this
                        // branch closes it, after all its children are emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals, key hash, verification and modifier are applied in the
                        // same order for each node this class emits. Each update writes only when
                        // its value differs from what the node holds.
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.update(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        NodeUpdater.update(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.updateKeyHash(composer, boxedKeyHash, setKeyHash);
                        NodeCheck verifyNode = NodeSetters.verifyNode;
                        NodeUpdater.verify(composer, verifyNode);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.update(composer, setModifier, materialized);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // Header row with start arrangement and vertical centering. It holds the
                        // logo, a 10 wide spacer, the title column and, when assist is on, the
                        // undo and redo buttons.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutSupport.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = NodeHelpers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.update(composer, setLocals, rowLocals);
                        NodeUpdater.updateKeyHash(composer, rowKeyHash, setKeyHash);
                        NodeUpdater.verify(composer, verifyNode);
                        NodeUpdater.update(composer, setModifier, rowMaterialized);
                        // Logo sized 26 by 34.
                        LayoutKit.logo(0, SizeModifiers.size(modifier, 26.0F, 34.0F), composer, 54);
                        Spacers.spacer(composer, SizeModifiers.width(10.0F));
                        // Weight 1 with fill true gives the title column all the width the row has
                        // left, which pushes the undo and redo buttons to the row's end.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap titleLocals = composer.currentLocals();
                        UiModifier titleMaterialized = NodeHelpers.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, setMeasurePolicy, titlePolicy);
                        NodeUpdater.update(composer, setLocals, titleLocals);
                        NodeUpdater.updateKeyHash(composer, titleKeyHash, setKeyHash);
                        NodeUpdater.verify(composer, verifyNode);
                        NodeUpdater.update(composer, setModifier, titleMaterialized);
                        // App name in bold using the title style from the theme's typography
                        // local.
                        String appName = UiText.string(R.string.app_name, composer);
                        LocalKey typographyKey = AppTheme.localTypography;
                        StyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).title;
                        TextKit.text(appName, null, 0L, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        // The header line describes the current board, using specialEdition and
                        // versusComputer. The choice rows further down read SettingsState instead,
                        // so the two come from separate sources.
                        GameBoard board = game.getGame();
                        String editionName = UiText.string(board.specialEdition ? R.string.edition_special : R.string.edition_classic, composer);
                        String opponentName;
                        if (board.versusComputer) {
                            // Each branch opens a replace group with its own key, so the single
                            // endGroup(false) after the if closes whichever group was opened and
                            // the slot table stays balanced.
                            composer.startReplaceGroup(479088082);
                            opponentName = UiText.string(R.string.opponent_computer, composer);
                        } else {
                            composer.startReplaceGroup(479089616);
                            opponentName = UiText.string(R.string.opponent_friend, composer);
                        }
                        composer.endGroup(false);
                        // Fills the mode_line format with the edition name first and the opponent
                        // name second.
                        String modeLine = UiText.formatted(R.string.mode_line, new Object[]{editionName, opponentName}, composer);
                        StyleSpec bodyStyle = ((TextStyles) composer.consume(typographyKey)).body;
                        long white = Color.LIGHT;
                        // Body text in the light color at 65% alpha.
                        TextKit.text(modeLine, null, Color.withAlpha(0.65F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
                        // Closes the title column node.
                        composer.endGroup(true);
                        boolean assist = settings.assist;
                        // 1 for a friend opponent and 0 for the computer. This matches the order
                        // of the opponent list built below, just as editionIndex matches classic
                        // first and special second.
                        int opponentIndex = settings.friend ? 1 : 0;
                        int editionIndex = settings.special ? 1 : 0;
                        if (assist) {
                            composer.startReplaceGroup(-2094985943);
                            // Remember pattern used throughout: the cached callback is rebuilt
                            // only when the game instance differs from the last pass or the slot
                            // is empty, so a stable object is passed down otherwise.
                            boolean undoChanged = composer.changedInstance(game);
                            Object undoState = composer.rememberedValue();
                            if (undoChanged || undoState == empty) {
                                // GameAction with tag 4 drives the undo button and tag 5 the redo
                                // button. The enabled flags come from canUndo and canRedo, which
                                // are read on every pass, while the action objects stay cached.
                                undoState = new GameAction(game, 4);
                                composer.updateRememberedValue(undoState);
                            }
                            Action undoAction = (Action) undoState;
                            boolean canUndo = game.canUndo();
                            LayoutSupport.iconButton(1572864, ControlKit.undoContent, composer, undoAction, null, null, null, canUndo);
                            boolean redoChanged = composer.changedInstance(game);
                            Object redoState = composer.rememberedValue();
                            if (redoChanged || redoState == empty) {
                                redoState = new GameAction(game, 5);
                                composer.updateRememberedValue(redoState);
                            }
                            Action redoAction = (Action) redoState;
                            boolean canRedo = game.canRedo();
                            LayoutSupport.iconButton(1572864, ControlKit.redoContent, composer, redoAction, null, null, null, canRedo);
                        } else {
                            // Without assist an empty group is opened under another key, so the
                            // endGroup(false) below pairs with it in either case.
                            composer.startReplaceGroup(-2099053608);
                        }
                        composer.endGroup(false);
                        // The first endGroup closes the assist replace group, and this one closes
                        // the header row node.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                        boolean newGameChanged = composer.changedInstance(game);
                        Object newGameState = composer.rememberedValue();
                        if (newGameChanged || newGameState == empty) {
                            // Callable object bound to this game's requestNewGame method, cached
                            // so the new game button gets the same instance while the game is
                            // unchanged.
                            newGameState = new ActionReference(0, game, GameViewModel.class, "requestNewGame", "requestNewGame()V", 0, 0, 13);
                            composer.updateRememberedValue(newGameState);
                        }
                        // Full width button 48 high. Its label content comes from
                        // ControlKit.newGameContent.
                        LayoutKit.wideButton((Action) (BoundFunction) newGameState, SizeModifiers.height(fillWidth, 48.0F), false, null, null, null, null, null, ControlKit.newGameContent, composer,
                                805306416, 508);
                        MenuKit.sectionTitle(UiText.string(R.string.edition, composer), composer, 0);
                        // Label order must match editionIndex: classic at 0 and special at 1. A
                        // selection is reported through GameSelection tag 1.
                        List editions = CollectionsKt.listOf(new String[]{UiText.string(R.string.edition_classic, composer),
                                UiText.string(R.string.edition_special, composer)});
                        boolean editionChanged = composer.changedInstance(game);
                        Object editionState = composer.rememberedValue();
                        if (editionChanged || editionState == empty) {
                            editionState = new GameSelection(game, 1);
                            composer.updateRememberedValue(editionState);
                        }
                        MenuKit.choiceRow(editions, editionIndex, (Callback) editionState, composer, 0);
                        // The description follows the selected edition, so switching the choice
                        // also switches the text below it.
                        MenuKit.description(UiText.string(editionIndex != 0 ? R.string.edition_special_desc : R.string.edition_classic_desc, composer), composer, 0);
                        MenuKit.sectionTitle(UiText.string(R.string.opponent, composer), composer, 0);
                        // Computer at 0 and friend at 1, matching opponentIndex. Selections go to
                        // GameSelection tag 2.
                        List opponents = CollectionsKt.listOf(new String[]{UiText.string(R.string.opponent_computer, composer),
                                UiText.string(R.string.opponent_friend, composer)});
                        boolean opponentChanged = composer.changedInstance(game);
                        Object opponentState = composer.rememberedValue();
                        if (opponentChanged || opponentState == empty) {
                            opponentState = new GameSelection(game, 2);
                            composer.updateRememberedValue(opponentState);
                        }
                        MenuKit.choiceRow(opponents, opponentIndex, (Callback) opponentState, composer, 0);
                        // The difficulty row appears only when the computer is the opponent. The
                        // friend path opens an empty group under a different key, and the shared
                        // endGroup(false) below closes either one.
                        if (opponentIndex == 0) {
                            composer.startReplaceGroup(376940747);
                            MenuKit.sectionTitle(UiText.string(R.string.level, composer), composer, 0);
                            List levels = CollectionsKt.listOf(new String[]{UiText.string(R.string.level_easy, composer),
                                    UiText.string(R.string.level_normal, composer), UiText.string(R.string.level_hard, composer)});
                            // settings.level is passed unchanged as the selected index into the
                            // three labels easy, normal and hard, so 0 selects easy and 2 selects
                            // hard. Changes go to GameSelection tag 3.
                            int level = settings.level;
                            boolean levelChanged = composer.changedInstance(game);
                            Object levelState = composer.rememberedValue();
                            if (levelChanged || levelState == empty) {
                                levelState = new GameSelection(game, 3);
                                composer.updateRememberedValue(levelState);
                            }
                            MenuKit.choiceRow(levels, level, (Callback) levelState, composer, 0);
                        } else {
                            composer.startReplaceGroup(371410812);
                        }
                        composer.endGroup(false);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        String assistTitle = UiText.string(R.string.assist, composer);
                        String assistDescription = UiText.string(R.string.assist_desc, composer);
                        boolean assistOn = settings.assist;
                        boolean assistChanged = composer.changedInstance(game);
                        Object assistState = composer.rememberedValue();
                        if (assistChanged || assistState == empty) {
                            // Callable object bound to setAssist(boolean), so the switch row hands
                            // it the new on or off value. Sound and haptics below use the same
                            // pattern with their own setters.
                            SetterReference setAssist = new SetterReference(1, game, GameViewModel.class, "setAssist", "setAssist(Z)V", 0, 0, 2);
                            composer.updateRememberedValue(setAssist);
                            assistState = setAssist;
                        }
                        MenuKit.switchRow(assistTitle, assistDescription, assistOn, (Callback) (BoundFunction) assistState, composer, 0);
                        String soundTitle = UiText.string(R.string.sound, composer);
                        boolean soundOn = settings.sound;
                        boolean soundChanged = composer.changedInstance(game);
                        Object soundState = composer.rememberedValue();
                        if (soundChanged || soundState == empty) {
                            SetterReference setSound = new SetterReference(1, game, GameViewModel.class, "setSound", "setSound(Z)V", 0, 0, 3);
                            composer.updateRememberedValue(setSound);
                            soundState = setSound;
                        }
                        MenuKit.switchRow(soundTitle, null, soundOn, (Callback) (BoundFunction) soundState, composer, 48);
                        String hapticsTitle = UiText.string(R.string.haptics, composer);
                        boolean hapticsOn = settings.haptics;
                        boolean hapticsChanged = composer.changedInstance(game);
                        Object hapticsState = composer.rememberedValue();
                        if (hapticsChanged || hapticsState == empty) {
                            SetterReference setHaptics = new SetterReference(1, game, GameViewModel.class, "setHaptics", "setHaptics(Z)V", 0, 0, 4);
                            composer.updateRememberedValue(setHaptics);
                            hapticsState = setHaptics;
                        }
                        MenuKit.switchRow(hapticsTitle, null, hapticsOn, (Callback) (BoundFunction) hapticsState, composer, 48);
                        // Divider line in the light color at 12% alpha, with padding of 10 built
                        // around it.
                        LayoutSupport.divider(LayoutKit.paddingAxes(modifier, 0.0F, 10.0F, 1), 0.0F, Color.withAlpha(0.12F, white), composer, 390);
                        // Vector icons are built once and cached
                        VectorIcon helpIcon = IconCache.helpOutline;
                        // The icon lives in a static IconCache field. It is built on the first
                        // pass that finds it null and reused by every later pass and every
                        // instance after that.
                        if (helpIcon == null) {
                            IconBuilder builder = new IconBuilder("AutoMirrored.Rounded.HelpOutline", true, 96);
                            int fillType = PathDefaults.defaultFill;
                            long black = Color.DARK;
                            SolidBrush brush = new SolidBrush(black);
                            // The first two subpaths are circles of radius 10 and 8 about (12,12),
                            // which form a ring. After them come a 2 by 2 square from (11,16) to
                            // (13,18) and a curved hook that starts near (12.61,6.04).
                            PathBuilder path = new PathBuilder(16);
                            ArrayList nodes = (ArrayList) path.nodes;
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            // This node is added straight to the node list rather than through a
                            // builder call. It ends at (12,2), the point where this subpath began,
                            // which closes the outer circle before close().
                            nodes.add(new ReflectiveCurve(17.52F, 2.0F, 12.0F, 2.0F));
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            path.moveTo(11.0F, 16.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(12.61F, 6.04F);
                            path.curveToRelative(-2.06F, -0.3F, -3.88F, 0.97F, -4.43F, 2.79F);
                            path.curveToRelative(-0.18F, 0.58F, 0.26F, 1.17F, 0.87F, 1.17F);
                            path.horizontalLineToRelative(0.2F);
                            path.curveToRelative(0.41F, 0.0F, 0.74F, -0.29F, 0.88F, -0.67F);
                            path.curveToRelative(0.32F, -0.89F, 1.27F, -1.5F, 2.3F, -1.28F);
                            path.curveToRelative(0.95F, 0.2F, 1.65F, 1.13F, 1.57F, 2.1F);
                            path.curveToRelative(-0.1F, 1.34F, -1.62F, 1.63F, -2.45F, 2.88F);
                            path.curveToRelative(0.0F, 0.01F, -0.01F, 0.01F, -0.01F, 0.02F);
                            path.curveToRelative(-0.01F, 0.02F, -0.02F, 0.03F, -0.03F, 0.05F);
                            path.curveToRelative(-0.09F, 0.15F, -0.18F, 0.32F, -0.25F, 0.5F);
                            path.curveToRelative(-0.01F, 0.03F, -0.03F, 0.05F, -0.04F, 0.08F);
                            path.curveToRelative(-0.01F, 0.02F, -0.01F, 0.04F, -0.02F, 0.07F);
                            path.curveToRelative(-0.12F, 0.34F, -0.2F, 0.75F, -0.2F, 1.25F);
                            path.horizontalLineToRelative(2.0F);
                            path.curveToRelative(0.0F, -0.42F, 0.11F, -0.77F, 0.28F, -1.07F);
                            path.curveToRelative(0.02F, -0.03F, 0.03F, -0.06F, 0.05F, -0.09F);
                            path.curveToRelative(0.08F, -0.14F, 0.18F, -0.27F, 0.28F, -0.39F);
                            path.curveToRelative(0.01F, -0.01F, 0.02F, -0.03F, 0.03F, -0.04F);
                            path.curveToRelative(0.1F, -0.12F, 0.21F, -0.23F, 0.33F, -0.34F);
                            path.curveToRelative(0.96F, -0.91F, 2.26F, -1.65F, 1.99F, -3.56F);
                            path.curveToRelative(-0.24F, -1.74F, -1.61F, -3.21F, -3.35F, -3.47F);
                            path.close();
                            // Adds the finished node list as one path filled with the solid dark
                            // brush, then builds the icon.
                            IconBuilder.addPath(builder, nodes, 0, brush);
                            helpIcon = builder.build();
                            IconCache.helpOutline = helpIcon;
                        }
                        String howToPlay = UiText.string(R.string.how_to_play, composer);
                        boolean howToPlayChanged = composer.changedInstance(game);
                        Object howToPlayState = composer.rememberedValue();
                        if (howToPlayChanged || howToPlayState == empty) {
                            // GameAction tag 6 for the how to play row. The about row below uses
                            // tag 7.
                            howToPlayState = new GameAction(game, 6);
                            composer.updateRememberedValue(howToPlayState);
                        }
                        MenuKit.linkRow(helpIcon, howToPlay, (Action) howToPlayState, composer, 0);
                        VectorIcon infoIcon = IconCache.info;
                        if (infoIcon == null) {
                            // Same outer circle as the help icon. Inside it are a rounded bar from
                            // (11,11) to (13,17) and a 2 by 2 square from (11,7) to (13,9).
                            IconBuilder builder = new IconBuilder("Rounded.Info", false, 96);
                            int fillType = PathDefaults.defaultFill;
                            long black = Color.DARK;
                            SolidBrush brush = new SolidBrush(black);
                            PathBuilder path = new PathBuilder(16);
                            ArrayList nodes = (ArrayList) path.nodes;
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            nodes.add(new ReflectiveCurve(17.52F, 2.0F, 12.0F, 2.0F));
                            path.close();
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.close();
                            path.moveTo(13.0F, 9.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            IconBuilder.addPath(builder, nodes, 0, brush);
                            infoIcon = builder.build();
                            IconCache.info = infoIcon;
                        }
                        String about = UiText.string(R.string.about, composer);
                        boolean aboutChanged = composer.changedInstance(game);
                        Object aboutState = composer.rememberedValue();
                        if (aboutChanged || aboutState == empty) {
                            aboutState = new GameAction(game, 7);
                            composer.updateRememberedValue(aboutState);
                        }
                        MenuKit.linkRow(infoIcon, about, (Action) aboutState, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        String menuTip = UiText.string(R.string.menu_tip, composer);
                        StyleSpec tipStyle = ((TextStyles) composer.consume(typographyKey)).body;
                        // Closing tip in body style with the light color at 50% alpha.
                        TextKit.text(menuTip, null, Color.withAlpha(0.5F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0, tipStyle, composer, 384, 0,
                                131066);
                        // Closes the outer column node, the first node this branch opened.
                        composer.endGroup(true);
                    } else {
                        // Skip path: the composer reuses the group's earlier output without
                        // running the body.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Density density = (Density) extra;
                    GameViewModel game = (GameViewModel) state;
                    SizeHolder scope = (SizeHolder) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int changed = (Integer) arg3;
                    // Throws NullPointerException for a null scope before its size is read.
                    scope.getClass();
                    long size = scope.size;
                    // When bits 1 and 2 are both clear, the caller has not yet said whether the
                    // scope changed, so it is checked here: 4 means changed and 2 means the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skipping needs bit 1 and bit 4 set with bit 0 clear. For example, changed 16
                    // with an unchanged scope becomes 18, and 18 & 0x13 = 18, so it may skip. With
                    // a changed scope it becomes 20, and 20 & 0x13 = 16, so the body runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float width = Sizes.width(size);
                        float height = Sizes.height(size);
                        // The 58 button size and the 10 margin are converted to pixels with the
                        // current density.
                        float buttonSize = density.toPx(58.0F);
                        float margin = density.toPx(10.0F);
                        // A plain | rather than || makes both changedFloat calls run. Each one
                        // reads and updates its own slot, so skipping one would shift every slot
                        // read after it.
                        boolean sizeChanged = composer.changedFloat(width) | composer.changedFloat(height);
                        Object positionState = composer.rememberedValue();
                        if (sizeChanged || positionState == empty) {
                            SettingsState settings = game.getSettings();
                            float savedX = settings.fabX;
                            // A saved value of zero or more is a fraction of the width. A negative
                            // value falls back to a spot near the right edge. For example, with
                            // width 1080 and density 2.75, buttonSize is 159.5, so the fallback x
                            // = 1080 - 159.5 - 38.5 = 882, while a saved 0.5 gives 540. The y
                            // value works the same way with a 10 margin.
                            float x = savedX >= 0.0F ? savedX * width : width - buttonSize - density.toPx(14.0F);
                            float savedY = settings.fabY;
                            float y = savedY >= 0.0F ? savedY * height : height - buttonSize - density.toPx(10.0F);
                            // x and y are packed into one long, x in the high bits
                            long clamped = NodeHelpers.clampPosition(width, buttonSize, height,
                                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                            // The clamped packed offset goes into mutable state. This block runs
                            // again only when width or height changes, and it then recomputes the
                            // start position from the settings.
                            positionState = StateKit.mutableStateOf(new PackedOffset(clamped));
                            composer.updateRememberedValue(positionState);
                        }
                        MutableValue position = (MutableValue) positionState;
                        int player;
                        // Against the computer the panel always shows player 0. Otherwise it
                        // follows whoever's turn it is.
                        if (game.getGame().versusComputer) {
                            player = 0;
                        } else {
                            player = game.getGame().currentPlayer;
                        }
                        GameBoard board = game.getGame();
                        // The powers list is taken by player index, so board.powers needs an entry
                        // for that index.
                        List powers = board.powers[player];
                        boolean canUse;
                        // Powers can be used only in the INPUT phase on the shown player's own
                        // turn, and not on the computer's side (player 1 in a computer game).
                        if (game.getPhase() == GamePhase.INPUT && board.currentPlayer == player && (!game.getGame().versusComputer || player != 1)) {
                            canUse = true;
                        } else {
                            canUse = false;
                        }
                        if (game.isPowersOpen()) {
                            composer.startReplaceGroup(-970173790);
                            // While the panel is open, a full size scrim at 35% of the dark color
                            // sits behind it, and tapping it runs GameAction tag 16.
                            UiModifier scrim = ModifierKit.background(SizeModifiers.fillSize, Color.withAlpha(0.35F, Color.DARK), RoundShapes.rectangle);
                            Object interactionState = composer.rememberedValue();
                            // No key is checked, so the interaction tracker is created once and
                            // kept for this slot.
                            if (interactionState == empty) {
                                interactionState = new InteractionTracker();
                                composer.updateRememberedValue(interactionState);
                            }
                            InteractionTracker interactions = (InteractionTracker) interactionState;
                            boolean closeChanged = composer.changedInstance(game);
                            Object closeState = composer.rememberedValue();
                            if (closeChanged || closeState == empty) {
                                closeState = new GameAction(game, 16);
                                composer.updateRememberedValue(closeState);
                            }
                            BoxLayout.box(ModifierKit.clickable(scrim, interactions, null, false, null, (Action) closeState, 28), composer, 0);
                        } else {
                            composer.startReplaceGroup(-977065059);
                        }
                        composer.endGroup(false);
                        boolean open = game.isPowersOpen();
                        // Enter is a fade in plus a scale from 0.85 about the center. Exit is a
                        // fade out plus the same scale back. Each scale is driven by a spring
                        // built with 400.
                        EnterSpec fadeIn = Transitions.fadeIn(null, 3);
                        SpringSpec enterSpring = LayoutKit.spring(0.0F, 400.0F, null, 5);
                        long center = Origins.center;
                        ScaleSpec enterScale = new ScaleSpec(0.85F, center, enterSpring);
                        TransitionData enterData = new TransitionData(null, null, null, enterScale, null, 119);
                        EnterSpec enter = fadeIn.plus(new EnterSpec(enterData));
                        ExitSpec fadeOut = Transitions.fadeOut();
                        SpringSpec exitSpring = LayoutKit.spring(0.0F, 400.0F, null, 5);
                        ScaleSpec exitScale = new ScaleSpec(0.85F, center, exitSpring);
                        TransitionData exitData = new TransitionData(null, null, null, exitScale, null, 119);
                        ExitSpec exit = fadeOut.plus(new ExitSpec(exitData));
                        // Same non-short-circuit pattern: the panel layout is rebuilt when the
                        // position state, button size, height, width or margin changes.
                        boolean layoutChanged = composer.changed(position) | composer.changedFloat(buttonSize) | composer.changedFloat(height) | composer.changedFloat(width) | composer.changedFloat(margin);
                        Object layoutState = composer.rememberedValue();
                        if (layoutChanged || layoutState == empty) {
                            // The cached PowersPanelLayout is used as the layout function of the
                            // panel's modifier, so the panel is placed using the button position
                            // and the screen size.
                            layoutState = new PowersPanelLayout(buttonSize, height, width, margin, position);
                            composer.updateRememberedValue(layoutState);
                        }
                        // The panel content receives the game, the shown player, that player's
                        // powers and the canUse flag.
                        LayoutKit.animatedVisibility(open, NodeHelpers.layout(modifier, (Function3<Object, Object, Object, Object>) layoutState), enter, exit, null, MenuKit.composableLambda(-946046515, new PowersPanelContent(game, player, powers, canUse), composer),
                                composer, 200064, 16);
                        // Animates toward 90 while the panel is open and back to 0 when it closes.
                        // The value is passed to the button content below.
                        AnimatedValue rotation = Animations.animateFloat(game.isPowersOpen() ? 90.0F : 0.0F, null, composer, 3072, 22);
                        boolean positionChanged = composer.changed(position);
                        Object offsetState = composer.rememberedValue();
                        if (positionChanged || offsetState == empty) {
                            // The offset is supplied as a callback that reads the position state,
                            // cached until the state object itself changes.
                            offsetState = new OffsetReader(position, 0);
                            composer.updateRememberedValue(offsetState);
                        }
                        // Button box 58 square, moved by the offset callback.
                        UiModifier buttonModifier = SizeModifiers.squareSize(LayoutSupport.offsetBy((Callback) offsetState), 58.0F);
                        Float boxedWidth = width;
                        Float boxedHeight = height;
                        // The drag handler captures the game, the size, the position state and the
                        // button size, so any change to them replaces it.
                        boolean dragChanged = composer.changedInstance(game) | composer.changed(position) | composer.changedFloat(width) | composer.changedFloat(height) | composer.changedFloat(buttonSize);
                        Object dragState = composer.rememberedValue();
                        if (dragChanged || dragState == empty) {
                            dragState = new DragHandler(game, width, height, position, buttonSize);
                            composer.updateRememberedValue(dragState);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) dragState;
                        // Width and height are boxed as keys of the pointer input element next to
                        // the handler.
                        UiModifier draggable = buttonModifier.then(new PointerInputElement(boxedWidth, boxedHeight, handler, 4));
                        // Box that centers its one child, the filled button.
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = NodeHelpers.materialize(composer, draggable);
                        UiNode.COMPANION.getClass();
                        NodeConstructor create = NodeSetters.create;
                        // The box node is opened here and closed by the endGroup(true) at the end
                        // of this branch.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdater.update(composer, NodeSetters.setLocals, locals);
                        NodeUpdater.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                        NodeUpdater.verify(composer, NodeSetters.verifyNode);
                        NodeUpdater.update(composer, NodeSetters.setModifier, materialized);
                        boolean toggleChanged = composer.changedInstance(game);
                        Object toggleState = composer.rememberedValue();
                        if (toggleChanged || toggleState == empty) {
                            // Callable object bound to togglePowers, cached per game instance.
                            toggleState = new ActionReference(0, game, GameViewModel.class, "togglePowers", "togglePowers()V", 0, 0, 15);
                            composer.updateRememberedValue(toggleState);
                        }
                        BoundFunction togglePowers = (BoundFunction) toggleState;
                        RoundShape circle = RoundShapes.circle;
                        // A usable button takes the player's color from the palette. Otherwise it
                        // uses a fixed color value.
                        long containerColor = canUse ? Palette.playerColor(player) : Color.of(4280956006L);
                        // Only player 1, while powers can be used, gets the special border color.
                        // Every other case uses the light color.
                        long borderColor = canUse && player == 1 ? Color.of(4282001920L) : Color.LIGHT;
                        PaddingValues padding = new PaddingValues(6.0F, 8.0F, 6.0F, 6.0F);
                        FillModifier fillSize = SizeModifiers.fillSize;
                        // Circular filled button filling the 58 square box. Its content lambda
                        // receives the power list, the game and the rotation.
                        ControlKit.filledButton((Action) togglePowers, fillSize, circle, containerColor, borderColor, padding, MenuKit.composableLambda(-722361699, new PowersButtonContent(powers, game, rotation, 3), composer), composer,
                                12582960);
                        // Closes the button's box node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Collection powers = (List) extra;
                    GameViewModel game = (GameViewModel) state;
                    AnimationScope scope = (AnimationScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int changed = (Integer) arg3;
                    // Throws NullPointerException for a null scope.
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A surface is shown only when the power list has items and the panel is
                        // closed. The other path opens an empty replace group so that
                        // endGroup(false) pairs either way.
                        if (!powers.isEmpty() && !game.isPowersOpen()) {
                            composer.startReplaceGroup(1038705891);
                            // Dark surface with the panel shape, listing the powers through
                            // ListContent tag 5.
                            MenuKit.surface(null, Palette.panelShape, Color.DARK, MenuKit.composableLambda(-1841041715, new ListContent(5, powers), composer), composer, 3504);
                        } else {
                            composer.startReplaceGroup(2125702989);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    GameViewModel game = (GameViewModel) state;
                    AnimatedValue rotation = (AnimatedValue) extra;
                    AnimationScope scope = (AnimationScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int changed = (Integer) arg3;
                    // Throws NullPointerException for a null scope.
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Shows the close icon while the panel is open and the powers icon
                        // otherwise. The powers label sits beside it, and the icon is rotated by
                        // the current value of the animated rotation.
                        ControlKit.labelledIcon(game.isPowersOpen() ? ModifierKit.closeIcon() : ControlKit.powersIcon(), UiText.string(R.string.powers, composer),
                                UiText.rotate(modifier, ((Number) rotation.getValue()).floatValue()), 0L, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Spannable spannable = (Spannable) state;
                    SpanContext context = (SpanContext) extra;
                    FontSpec span = (FontSpec) arg1;
                    int start = (Integer) arg2;
                    int end = (Integer) arg3;
                    // Turns a font description into an Android Typeface for the span range given
                    // by start and end.
                    FontFamilySpec family = span.family;
                    TextWeight weight = span.weight;
                    // A null weight falls back to the normal weight.
                    TextWeight resolvedWeight = weight == null ? TextWeight.normal : weight;
                    FontStyleValue style = span.style;
                    // A null style becomes 0, and a null synthesis becomes 65535, before both go
                    // to the resolver as plain ints.
                    int styleValue = style != null ? style.value : 0;
                    FontSynthesisValue synthesis = span.synthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TypefaceContext typefaces = context.typefaces;
                    // The resolver gets the family, the resolved weight and both int values, and
                    // returns a result whose value holds the typeface.
                    TypefaceResult result = ((FontResolver) typefaces.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(result instanceof TypefaceResult)) {
                        ResolvedTypefaceChain previous = typefaces.resolved;
                        Object value = (typefaces.resolved = new ResolvedTypefaceChain(result, previous)).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        // The getClass call throws NullPointerException if the resolved value is
                        // null. The value is then cast to Typeface, and a different type throws
                        // ClassCastException.
                        Object value = result.value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // The span is exclusive at both ends, so text inserted at either edge
                    // of start..end is not given this typeface.
                    spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The span callback returns Unit like the composable branches.
                    return unit;
                }
        }
    }

    /**
     * Takes extra first and caseIndex last, the reverse of the other constructor, and types the
     * state as GameViewModel.
     */
    public MainMenuContent(Object extra, GameViewModel game, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.state = game;
    }
}
