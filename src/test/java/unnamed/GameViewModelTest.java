/*
 * Exercises GameViewModel directly, without an activity, covering settings, turn flow, computer
 * play, powers, undo and redo, turn passing, and sound. Delayed work runs on the main looper, so
 * tests advance it with idle(), which covers 30 s, or with shorter steps to catch a turn
 * mid-animation. friends() builds a game between two people with side 0 forced to play. The
 * special and friend settings apply only from the next requestNewGame. Settings are stored through
 * the Application, so a second view model reads back what the first wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import it.agap.balloon.R;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GameViewModelTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        // 30 s of looper time lets a turn's animation and anything queued after it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    /** A new game between friends, side 0 to play. */
    static GameViewModel friends(boolean special) {
        final GameViewModel vm = new GameViewModel(app());
        vm.setSpecial(special);
        vm.setFriend(true);
        vm.requestNewGame();
        // The side is set after the game is made, so tests don't depend on which side
        // requestNewGame chose.
        vm.getGame().currentPlayer = 0;
        return vm;
    }

    @Test
    public void aNewGameFollowsTheSettingsOnlyOnceRequested() {
        final GameViewModel vm = new GameViewModel(app());
        vm.setSpecial(true);
        vm.setFriend(true);
        assertFalse(vm.getGame().specialEdition);
        vm.requestNewGame();
        assertTrue(vm.getGame().specialEdition);
        assertFalse(vm.getGame().versusComputer);
        // In the special edition, side 1 starts this game with two powers.
        assertEquals(2, vm.getGame().powers[1].size());
    }

    @Test
    public void aColumnTapPlaysATurnStepByStepThenTheFriendTaps() {
        final GameViewModel vm = friends(false);
        vm.tapColumn(3);
        assertEquals(GamePhase.ANIMATING, vm.getPhase());
        // hoverColumn reports the tapped column while the flight is shown.
        assertEquals(Integer.valueOf(3), vm.hoverColumn());
        // The looper advances 50 ms at a time, at most 100 times, and stops as soon as input
        // returns. The particles left by the turn can still be seen at that point; a full idle()
        // then clears them.
        for (int i = 0; i < 100 && vm.getPhase() != GamePhase.INPUT; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(vm.particles.isEmpty());
        idle();
        assertTrue(vm.particles.isEmpty());
        // One balloon is left in column 3 of side 0's tray after the launch.
        assertEquals(1, vm.getGame().trayCounts[0][3]);
        assertEquals(0, ((TurnResult) vm.lastTurn.getValue()).side);
        assertEquals(1, vm.getGame().currentPlayer);
        vm.tapColumn(3);
        idle();
        assertEquals(1, vm.getGame().trayCounts[1][3]);
        assertEquals(0, vm.getGame().currentPlayer);
    }

    @Test
    public void theComputerPlaysItsSideAtEachLevelAndUndoGoesBackOverIt() throws InterruptedException {
        for (int level = 0; level < 3; level++) {
            final GameViewModel vm = new GameViewModel(app());
            vm.setSpecial(level == 2);
            vm.setLevel(level);
            // New games are drawn until side 0 starts, because the starting side varies.
            do {
                vm.requestNewGame();
            } while (vm.getGame().currentPlayer != 0);
            final GameBoard start = vm.getGame();
            vm.tapColumn(0);
            // Each round idles the looper and also sleeps 10 ms of real time, for up to 500
            // rounds, until side 0 is back at input.
            for (int i = 0; i < 500 && !(vm.getPhase() == GamePhase.INPUT && vm.getGame().currentPlayer == 0); i++) {
                idle();
                Thread.sleep(10);
            }
            assertEquals(GamePhase.INPUT, vm.getPhase());
            // Fewer than 24 balloons left in side 1's tray means the computer launched at least
            // once.
            assertTrue(Arrays.stream(vm.getGame().trayCounts[1]).sum() < 24);
            // One undo returns to the very board before the player's tap, going back over the
            // computer's turn as well.
            vm.undo();
            assertSame(start, vm.getGame());
        }
    }

    @Test
    public void aWrongTargetLeavesAMessageAndThePowerARightOneAppliesItAndASwapTakesTwoCells() {
        final GameViewModel vm = friends(true);
        final GameBoard b = vm.getGame();
        // Side 0's powers are replaced by a known list, so SWAP is the only one left once BOMB is
        // used.
        b.powers[0].clear();
        b.powers[0].addAll(Arrays.asList(PowerType.BOMB, PowerType.SWAP));
        // The test needs the first cloud cell as a valid bomb target and the first marker-free sky
        // cell as an invalid one.
        final int cloud = Arrays.asList(b.cells).indexOf(CellType.CLOUD);
        int sky = 0;
        while (b.cells[sky] != CellType.SKY || b.containsMarker(sky % 12, sky / 12)) {
            sky++;
        }
        vm.choosePower(PowerType.BOMB);
        assertEquals(PowerType.BOMB, vm.getPendingPower());
        assertTrue(((Set) vm.powerTargets.getValue()).contains(cloud));
        // A bomb on plain sky is refused: a message is queued, and the power stays in the list.
        vm.startPowerUp(PowerType.BOMB, sky, null);
        assertEquals(Arrays.asList(vm.getText(R.string.toast_bad_bomb)), vm.messages.getValue());
        assertTrue(vm.getGame().powers[0].contains(PowerType.BOMB));
        vm.startPowerUp(PowerType.BOMB, cloud, null);
        // A bomb on the cloud turns it to SKY, spends BOMB and clears the pending power.
        assertEquals(CellType.SKY, vm.getGame().cells[cloud]);
        assertEquals(Arrays.asList(PowerType.SWAP), vm.getGame().powers[0]);
        assertNull(vm.getPendingPower());
        final GameBoard g = vm.getGame();
        // Cells 0 and 1 are made balloons with ids 0 and 1; the equality below shows these two are
        // SWAP's only targets.
        g.cells[0] = g.cells[1] = CellType.BALLOON;
        g.balloonIds[0] = 0;
        g.balloonIds[1] = 1;
        vm.choosePower(PowerType.SWAP);
        assertEquals(Set.of(0, 1), vm.powerTargets.getValue());
        // The swap exchanges the balloon ids of the two cells.
        vm.startPowerUp(PowerType.SWAP, 0, 1);
        assertEquals(1, vm.getGame().balloonIds[0]);
        assertEquals(0, vm.getGame().balloonIds[1]);
        // The queued message is gone once time has passed.
        idle();
        assertTrue(((List) vm.messages.getValue()).isEmpty());
    }

    @Test
    public void undoRestoresTheBoardBeforeTheLastTurnAndRedoBringsItBack() {
        final GameViewModel vm = friends(false);
        final GameBoard before = vm.getGame();
        // A new game has no undo history.
        assertFalse(vm.canUndo());
        vm.tapColumn(5);
        idle();
        final GameBoard after = vm.getGame();
        vm.undo();
        assertSame(before, vm.getGame());
        assertFalse(vm.canUndo());
        vm.redo();
        assertSame(after, vm.getGame());
        assertFalse(vm.canRedo());
    }

    @Test
    public void settingsSurviveANewViewModelAndLeaveHelpSeenAlone() {
        final GameViewModel vm = new GameViewModel(app());
        vm.setSpecial(true);
        vm.setAssist(true);
        vm.setFriend(true);
        vm.setLevel(2);
        vm.setSound(false);
        vm.setHaptics(false);
        vm.setPowersButton(0.25f, 0.5f);
        final GameViewModel again = new GameViewModel(app());
        assertEquals(new SettingsState(true, true, true, 2, false, false, 0.25f, 0.5f, false), again.getSettings());
        // The sound player also takes the stored off switches when it is constructed.
        assertFalse(again.sounds.enabled || again.sounds.vibrationEnabled);
    }

    @Test
    public void theTurnGoesToASideThatCanActSkipsABlockedOneAndEndsWhenNeitherCan() {
        final GameViewModel vm = friends(false);
        final GameBoard b = vm.getGame();
        // The board becomes empty sky with no markers. Side 0 gets one balloon in each of columns
        // 0 and 1, and side 1 gets one in column 2 and is marked blocked.
        Arrays.fill(b.cells, CellType.SKY);
        b.markers.clear();
        for (int col = 0; col < 12; col++) {
            b.trayCounts[0][col] = col < 2 ? 1 : 0;
            b.trayCounts[1][col] = col == 2 ? 1 : 0;
        }
        b.blocked[1] = true;
        vm.tapColumn(0);
        idle();
        // After side 0's first launch, the turn stays with side 0.
        assertEquals(0, vm.getGame().currentPlayer);
        vm.tapColumn(1);
        idle();
        // Once side 0's second launch leaves it no balloons, the turn goes to side 1.
        assertEquals(1, vm.getGame().currentPlayer);
        assertNull(vm.getResult());
        vm.tapColumn(2);
        idle();
        // After side 1 launches its only balloon, neither side has any left, and the game ends.
        assertEquals(GamePhase.OVER, vm.getPhase());
        assertEquals("Red wins!", vm.getResult());
    }

    @Test
    public void soundsAreCachedAndPlayOnlyWhileOnAndSoDoesVibration() {
        final GameViewModel vm = friends(false);
        final File launch = new File(new File(app().getCacheDir(), "sfx"), "launch_v1.wav");
        // Sounds are written as WAV files into an "sfx" cache folder, 13 files in all.
        assertEquals(13, launch.getParentFile().list().length);
        // The size is a 44-byte header plus 2 bytes per sample. 0.22 s at 22050 Hz is 4851
        // samples, or 9702 bytes, so the file is 9746 bytes in all.
        assertEquals(44 + 2 * (int) (0.22 * 22050), launch.length());
        final ShadowSoundPool pool = shadowOf(vm.sounds.soundPool);
        vm.setSound(false);
        vm.setHaptics(false);
        // With both switches off, a tap plays no launch sound and starts no vibration; once both
        // are turned back on, the next tap does both.
        vm.tapColumn(0);
        assertFalse(pool.wasPathPlayed(launch.getPath()));
        assertFalse(shadowOf(vm.sounds.vibrator).isVibrating());
        idle();
        vm.setSound(true);
        vm.setHaptics(true);
        vm.tapColumn(0);
        assertTrue(pool.wasPathPlayed(launch.getPath()));
        assertTrue(shadowOf(vm.sounds.vibrator).isVibrating());
    }
}
