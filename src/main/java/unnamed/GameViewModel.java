package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import it.agap.balloon.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runs the game: the board in play, each turn shown step by step on the main looper, the
 * computer's side, undo and redo of whole turns, the settings, and the state the screens draw.
 * Boards are never changed once shown, so undo can keep them and the computer can read them off
 * the main thread.
 */
public final class GameViewModel {
    /** The column played last, starred in the tray. */
    public final MutableValue incomingColumn = StateKit.mutableStateOf(null);
    /** The step of the turn being shown, a Tween; null when none. */
    public final MutableValue shownStep = StateKit.mutableStateOf(null);
    /** The planes' last move, a Highlight. */
    public final MutableValue planeMove = StateKit.mutableStateOf(null);
    /** The last finished turn, a TurnResult. */
    public final MutableValue lastTurn = StateKit.mutableStateOf(null);
    /** The target cells of the pending power. */
    public final MutableValue powerTargets = StateKit.mutableStateOf(Collections.emptySet());
    /** The balloons' rise after a turn, a CacheSnapshot. */
    public final MutableValue balloonRise = StateKit.mutableStateOf(null);
    /** The swap's first cell. */
    public final MutableValue swapFirstCell = StateKit.mutableStateOf(null);
    /** The messages on screen. */
    public final MutableValue messages = StateKit.mutableStateOf(Collections.emptyList());
    /** Whether the menu, the how-to-play screen and the about screen are open. */
    public final MutableValue menuOpen = StateKit.mutableStateOf(false);
    public final MutableValue helpOpen = StateKit.mutableStateOf(false);
    public final MutableValue aboutOpen = StateKit.mutableStateOf(false);
    public final ArrayList<Particle> particles = new ArrayList<>();
    public final SfxPlayer sounds;
    public final FrameClock clock = new FrameClock();

    private final Application application;
    private final SharedPreferences prefs;
    private final MutableValue game = StateKit.mutableStateOf(null);
    private final MutableValue settings;
    private final MutableValue phase = StateKit.mutableStateOf(GamePhase.INPUT);
    private final MutableValue pendingPower = StateKit.mutableStateOf(null);
    private final MutableValue powersOpen = StateKit.mutableStateOf(false);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final Runnable stepper = this::nextStep;
    /** Boards at rest (a human side to play, or the game over); [at] is the latest reached. */
    private final ArrayList<GameBoard> history = new ArrayList<>();
    private int at = -1;
    private TurnResult shown;
    private int step;
    private Job computer;

    public GameViewModel(Application application) {
        this.application = application;
        prefs = application.getSharedPreferences("settings", 0);
        final SettingsState s = new SettingsState(prefs.getBoolean("special", false), prefs.getBoolean("assist", false),
                prefs.getBoolean("friend", false), prefs.getInt("level", 1), prefs.getBoolean("sound", true),
                prefs.getBoolean("haptics", true), prefs.getFloat("fabX", -1f), prefs.getFloat("fabY", -1f),
                prefs.getBoolean("helpSeen", false));
        settings = StateKit.mutableStateOf(s);
        // Until it has been seen, How to play opens by itself.
        helpOpen.setValue(!s.helpSeen);
        sounds = new SfxPlayer(application);
        sounds.enabled = s.sound;
        sounds.vibrationEnabled = s.haptics;
        requestNewGame();
    }

    public GameBoard getGame() {
        return (GameBoard) game.getValue();
    }

    public SettingsState getSettings() {
        return (SettingsState) settings.getValue();
    }

    public GamePhase getPhase() {
        return (GamePhase) phase.getValue();
    }

    public PowerType getPendingPower() {
        return (PowerType) pendingPower.getValue();
    }

    /** The column of the turn being shown. */
    public Integer hoverColumn() {
        final Tween tween = (Tween) shownStep.getValue();
        return tween == null ? null : ((StepEvent) tween.turn.steps.get(0)).x;
    }

    public boolean canUndo() {
        return at > 0 || at == 0 && getGame() != history.get(0);
    }

    public boolean canRedo() {
        return at + 1 < history.size() && getGame() == history.get(at);
    }

    public boolean isPowersOpen() {
        return (Boolean) powersOpen.getValue();
    }

    /** Who won, once the game is over. */
    public String getResult() {
        if (getPhase() != GamePhase.OVER) {
            return null;
        }
        final GameBoard b = getGame();
        final int lead = b.scoreFor(0) - b.scoreFor(1);
        if (lead == 0) {
            return getText(R.string.result_draw);
        }
        if (b.versusComputer) {
            return getText(lead > 0 ? R.string.result_you_win : R.string.result_you_lose);
        }
        return application.getString(R.string.result_player_wins, getText(lead > 0 ? R.string.side_red : R.string.side_yellow));
    }

    /** A human side's tap on a column. */
    public void tapColumn(int column) {
        final GameBoard b = getGame();
        final int side = b.currentPlayer;
        if (getPhase() == GamePhase.INPUT && (!b.versusComputer || side == 0) && b.canLaunch(side, column)) {
            playColumn(column);
        }
    }

    /** Plays [column] for the side in turn; -1 (the computer found none) passes a side with nothing to drop. */
    public void playColumn(int column) {
        final GameBoard b = getGame();
        final int side = b.currentPlayer;
        if (column < 0 || !b.canLaunch(side, column)) {
            if (!b.canLaunchAny(side)) {
                giveTurn(b.copy(), 1 - side);
            }
            return;
        }
        clearPowerAim();
        incomingColumn.setValue(column);
        lastTurn.setValue(null);
        balloonRise.setValue(null);
        phase.setValue(GamePhase.ANIMATING);
        shown = GameRules.simulateTurn(b, column, RandomSources.shared, false, true);
        feedback(SfxType.LAUNCH, 15);
        showStep(1);
    }

    /** Uses [power] for the side in turn; a wrong target leaves a message and the power in hand. */
    public void startPowerUp(PowerType power, Integer x0, Integer x1) {
        final GameBoard b = getGame().copy();
        final int side = b.currentPlayer;
        final ArrayList planes = new ArrayList(b.markers);
        final Effects done = GameRules.applyPower(b, side, power, x0, x1);
        if (done == null) {
            addMessage(getText(power == PowerType.BOMB ? R.string.toast_bad_bomb : power == PowerType.VORTEX ? R.string.toast_bad_vortex
                    : power == PowerType.SWAP ? R.string.toast_bad_swap : R.string.toast_bad_pin), b.turn);
            return;
        }
        clearPowerAim();
        if (power == PowerType.PLANE) {
            planeMove.setValue(new Highlight(clock.millis(), planes));
        } else if (power == PowerType.WIND) {
            effect(EffectKind.WIND, side, 0, 0, 900, null);
        }
        feedback(power == PowerType.WIND ? SfxType.WIND : power == PowerType.BOMB ? SfxType.BOMB : power == PowerType.PIN ? SfxType.POP
                : power == PowerType.VORTEX ? SfxType.HURRICANE : power == PowerType.SWAP ? SfxType.SWAP : SfxType.TICK, 30);
        showPops(done);
        settle(b);
        if (canAct(b, side)) {
            game.setValue(b);
        } else {
            giveTurn(b, 1 - side);
        }
    }

    /** A power picked in the panel: one with targets waits for them, any other applies at once. */
    public void choosePower(PowerType power) {
        powersOpen.setValue(false);
        final List targets = GameRules.findTargets(getGame(), power, null);
        if (targets.isEmpty()) {
            startPowerUp(power, null, null);
            return;
        }
        pendingPower.setValue(power);
        swapFirstCell.setValue(null);
        powerTargets.setValue(new HashSet(targets));
    }

    public void clearPowerAim() {
        pendingPower.setValue(null);
        powerTargets.setValue(Collections.emptySet());
        swapFirstCell.setValue(null);
    }

    /** Shows [text] for 2.5 s. [turn], the board's turn counter, does not change how. */
    public void addMessage(String text, int turn) {
        final ArrayList<String> now = new ArrayList<>((List<String>) messages.getValue());
        now.add(text);
        messages.setValue(now);
        handler.postDelayed(() -> {
            final ArrayList<String> left = new ArrayList<>((List<String>) messages.getValue());
            left.remove(text);
            messages.setValue(left);
        }, 2500);
    }

    public String getText(int resId) {
        return application.getString(resId);
    }

    /** A new game with the edition and opponent of the settings. */
    public void requestNewGame() {
        final SettingsState s = getSettings();
        reset();
        particles.clear();
        history.clear();
        at = -1;
        final GameBoard b = GameRules.generateBoard(s.special, !s.friend, RandomSources.shared);
        giveTurn(b, b.currentPlayer);
    }

    /** Back to the start of the turn in play, or of the turn before when none is in play. */
    public void undo() {
        if (getGame() == history.get(at)) {
            at--;
        }
        restore(history.get(at));
    }

    public void redo() {
        restore(history.get(++at));
    }

    public void togglePowers() {
        powersOpen.setValue(!isPowersOpen());
    }

    public void closePowers() {
        powersOpen.setValue(false);
    }

    public void openMenu() {
        menuOpen.setValue(true);
    }

    public void closeMenu() {
        menuOpen.setValue(false);
    }

    /** How to play, over whatever is open; closing it goes back there. */
    public void showHelp() {
        helpOpen.setValue(true);
    }

    /** Closes How to play, which from now on counts as seen. */
    public void closeHelp() {
        helpOpen.setValue(false);
        if (!getSettings().helpSeen) {
            save(SettingsState.copy(getSettings(), false, false, false, 0, false, false, 0f, 0f, 0xFF));
        }
    }

    public void showAbout() {
        aboutOpen.setValue(true);
    }

    public void closeAbout() {
        aboutOpen.setValue(false);
    }

    // Each setter keeps every other setting, helpSeen too (mask bit 0x100).
    public void setSpecial(boolean on) {
        save(SettingsState.copy(getSettings(), on, false, false, 0, false, false, 0f, 0f, 0x1FE));
    }

    public void setAssist(boolean on) {
        save(SettingsState.copy(getSettings(), false, on, false, 0, false, false, 0f, 0f, 0x1FD));
    }

    public void setFriend(boolean on) {
        save(SettingsState.copy(getSettings(), false, false, on, 0, false, false, 0f, 0f, 0x1FB));
    }

    public void setLevel(int level) {
        save(SettingsState.copy(getSettings(), false, false, false, level, false, false, 0f, 0f, 0x1F7));
    }

    public void setSound(boolean on) {
        sounds.enabled = on;
        save(SettingsState.copy(getSettings(), false, false, false, 0, on, false, 0f, 0f, 0x1EF));
    }

    public void setHaptics(boolean on) {
        sounds.vibrationEnabled = on;
        save(SettingsState.copy(getSettings(), false, false, false, 0, false, on, 0f, 0f, 0x1DF));
    }

    /** The powers button's place as fractions of the space; negative is the default place. */
    public void setPowersButton(float x, float y) {
        save(SettingsState.copy(getSettings(), false, false, false, 0, false, false, x, y, 0x13F));
    }

    private void save(SettingsState s) {
        settings.setValue(s);
        prefs.edit().putBoolean("special", s.special).putBoolean("assist", s.assist).putBoolean("friend", s.friend)
                .putInt("level", s.level).putBoolean("sound", s.sound).putBoolean("haptics", s.haptics)
                .putFloat("fabX", s.fabX).putFloat("fabY", s.fabY).putBoolean("helpSeen", s.helpSeen).apply();
    }

    private static boolean canAct(GameBoard b, int side) {
        return b.canLaunchAny(side) || GameRules.hasChargedPower(b, side);
    }

    /** The turn goes to [side] if it can act, else to the other side; if neither can, the game is over. */
    private void giveTurn(GameBoard b, int side) {
        if (!canAct(b, side)) {
            side = 1 - side;
        }
        final boolean over = !canAct(b, side);
        // The rules only mark a BLOCK; the blocked side loses this turn.
        if (!over && b.blocked[side]) {
            b.blocked[side] = false;
            if (canAct(b, 1 - side)) {
                addMessage(getText(R.string.toast_blocked), b.turn);
                side = 1 - side;
            }
        }
        b.currentPlayer = side;
        game.setValue(b);
        phase.setValue(over ? GamePhase.OVER : GamePhase.INPUT);
        if (over) {
            feedback(b.versusComputer && b.scoreFor(1) > b.scoreFor(0) ? SfxType.LOSE : SfxType.WIN, 80);
        }
        if (over || !b.versusComputer || side == 0) {
            history.subList(at + 1, history.size()).clear();
            history.add(b);
            at++;
        } else {
            computer = launch(new ComputerTurn(this));
        }
    }

    private void restore(GameBoard b) {
        reset();
        game.setValue(b);
        phase.setValue(canAct(b, 0) || canAct(b, 1) ? GamePhase.INPUT : GamePhase.OVER);
    }

    /** Stops the turn being shown and the computer's search, and drops what they left on screen. */
    private void reset() {
        handler.removeCallbacks(stepper);
        if (computer != null) {
            computer.cancel(null);
        }
        clearPowerAim();
        shownStep.setValue(null);
        lastTurn.setValue(null);
        planeMove.setValue(null);
        balloonRise.setValue(null);
        incomingColumn.setValue(null);
    }

    /** Shows step [i] of the flight: the board as the step left it and the balloon moving to it. */
    private void showStep(int i) {
        final StepEvent s = (StepEvent) shown.steps.get(i);
        final int side = shown.side;
        step = i;
        game.setValue(s.snapshot);
        switch (s.move) {
            case DEFLECT:
                feedback(SfxType.DEFLECT, 10);
                break;
            case BONUS:
            case GIFT:
                taken(side, s.x, s.y, s.move == MoveEvent.BONUS, s.score);
                break;
            case HURRICANE_IN:
                feedback(SfxType.HURRICANE, 30);
                break;
            case POP:
                feedback(SfxType.POP, 60);
                effect(EffectKind.EXPLOSION, side, s.x, s.y, 600, null);
                break;
            case LAND:
                feedback(SfxType.LAND, 25);
                effect(EffectKind.RING, side, s.x, s.y, 500, null);
                effect(EffectKind.SCORE, side, s.x, s.y, 1000, "+" + s.score);
                break;
            case STUCK:
                feedback(SfxType.TICK, 10);
                break;
            default:
                break;
        }
        final long ms = s.move == MoveEvent.HURRICANE_IN || s.move == MoveEvent.HURRICANE_OUT ? 320 : s.move == MoveEvent.POP ? 240 : 80;
        shownStep.setValue(new Tween(shown, i, clock.millis(), ms));
        handler.postDelayed(stepper, ms);
    }

    private void nextStep() {
        if (step + 1 < shown.steps.size()) {
            showStep(step + 1);
            return;
        }
        // The flight is over: the planes move once both sides have played, then the balloons rise.
        final GameBoard b = shown.board;
        shownStep.setValue(null);
        lastTurn.setValue(shown);
        b.turn++;
        if (b.turn % 2 == 0) {
            final ArrayList planes = new ArrayList(b.markers);
            final Effects moved = new Effects(7, false);
            GameRules.advancePlanes(b, moved);
            planeMove.setValue(new Highlight(clock.millis(), planes));
            showPops(moved);
        }
        settle(b);
        giveTurn(b, 1 - shown.side);
    }

    /** Lets the balloons rise into freed cells, taking gifts and bonuses on the way. */
    private void settle(GameBoard b) {
        final Effects e = GameRules.raiseBalloons(b, RandomSources.shared);
        final LinkedHashMap fromRows = new LinkedHashMap();
        for (Object o : e.moves) {
            final MoveRecord m = (MoveRecord) o;
            fromRows.put(m.to, m.from / 12);
        }
        if (!fromRows.isEmpty()) {
            balloonRise.setValue(new CacheSnapshot(fromRows, clock.millis(), 260));
        }
        for (Object o : e.itemChanges) {
            final ItemChange c = (ItemChange) o;
            taken(c.owner, c.cell % 12, c.cell / 12, c.bonus, c.bonus || c.power == null ? 10 : 0);
        }
    }

    /** A bonus or gift taken at [x], [y]; [points] it gave. */
    private void taken(int side, int x, int y, boolean bonus, int points) {
        feedback(bonus ? SfxType.BONUS : SfxType.GIFT, 20);
        effect(bonus ? EffectKind.SPARKLE : EffectKind.GIFT, side, x, y, 700, null);
        if (points > 0) {
            effect(EffectKind.SCORE, side, x, y, 1000, "+" + points);
        }
    }

    private void showPops(Effects e) {
        for (Object o : e.pops) {
            final PopEvent pop = (PopEvent) o;
            feedback(SfxType.POP, 60);
            effect(EffectKind.EXPLOSION, pop.owner, pop.cell % 12, pop.cell / 12, 600, null);
            effect(EffectKind.SCORE, pop.owner, pop.cell % 12, pop.cell / 12, 1000, "\u2212" + pop.score);
        }
    }

    private void effect(EffectKind kind, int side, int x, int y, long duration, String label) {
        final Particle p = new Particle(kind, side, x, y, clock.millis(), duration, label);
        particles.add(p);
        launch(new DelayedRemoval(duration, this, p));
    }

    private void feedback(SfxType type, long buzzMs) {
        sounds.play(type, 1f);
        sounds.vibrate(buzzMs, 80);
    }

    private Job launch(Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
