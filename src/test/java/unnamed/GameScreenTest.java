/*
 * Runs the whole app on Robolectric with native graphics and checks what the board shows and how
 * taps on it change the game. Tests read state from the activity's GameViewModel, tap points that
 * Screens.cell maps from a column and row, and sample rendered colours with pixel(). Each test
 * calls Screens.awaitTurn before it reads or taps, so the game is waiting for input. The helpers
 * landing, column and count pick columns and tally balloons from a GameBoard without changing it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest {
    /**
     * Each call renders the whole host view into a new ARGB bitmap and reads one pixel. The x and
     * y in at are truncated to ints, so a point from Screens.cell gives the colour drawn at that
     * cell.
     */
    static int pixel(Screens s, float[] at) {
        final Bitmap shot = Bitmap.createBitmap(s.host.getWidth(), s.host.getHeight(), Bitmap.Config.ARGB_8888);
        s.host.draw(new android.graphics.Canvas(shot));
        return shot.getPixel((int) at[0], (int) at[1]);
    }

    /** A column of the side in turn whose balloon rises without a hurricane and lands, and its flight. */
    static TurnResult landing(GameBoard b, int[] column) {
        // Columns are tried left to right among the 12. column[0] is an out-parameter: it is set
        // only when a landing is found, and it is left untouched when null is returned.
        for (int c = 0; c < 12; c++) {
            if (b.canLaunch(b.currentPlayer, c)) {
                // The noise source has a fixed seed, so this is the prediction that the tap test
                // compares against the flight the app plays.
                final TurnResult r = GameRules.simulateTurn(b, c, new SeededNoiseSource(1, 1), true, true);
                if (r.endMove == MoveEvent.LAND) {
                    column[0] = c;
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void theAppOpensOnADrawnBoardWithTheScoresAndTheSideInTurn() {
        final Screens s = new Screens();
        s.awaitTurn();
        final GameBoard b = s.activity.game.getGame();
        // Scores are matched as whole texts: side 0 is labelled "Red" and side 1 "Yellow".
        assertNotNull(s.find("Red " + b.scoreFor(0)));
        assertNotNull(s.find("Yellow " + b.scoreFor(1)));
        assertNotNull(s.find((b.currentPlayer == 0 ? "Red" : "Yellow") + " to play"));
        // Every kind of cell draws something other than the sky of its own row.
        for (int i = 0; i < 180; i++) {
            if (b.cells[i] != CellType.SKY && b.cells[i] != CellType.BALLOON) {
                // i - i % 12 is the first cell of i's row; for example, i = 30 gives 24, the start
                // of row 2. The loop then walks right to the first sky cell without a marker,
                // which gives this row's reference colour.
                int sky = i - i % 12;
                while (b.cells[sky] != CellType.SKY || b.containsMarker(sky % 12, sky / 12)) {
                    sky++;
                }
                assertNotEquals(b.cells[i] + " at " + i, pixel(s, s.cell(sky % 12, sky / 12)), pixel(s, s.cell(i % 12, i / 12)));
            }
        }
        // The first marker is cast to BalloonSlot. Its drawn cell must differ in colour from bare
        // sky found the same way in its row.
        final BalloonSlot plane = (BalloonSlot) b.markers.get(0);
        int sky = plane.y * 12;
        while (b.cells[sky] != CellType.SKY || b.containsMarker(sky % 12, plane.y)) {
            sky++;
        }
        assertNotEquals(pixel(s, s.cell(sky % 12, plane.y)), pixel(s, s.cell(plane.x, plane.y)));
        // The tray shows the side in turn's balloons.
        final int tray = pixel(s, s.cell(5, 15));
        assertTrue(android.graphics.Color.red(tray) > 150);
    }

    @Test
    public void aTapOnAColumnLaunchesABalloonStepByStepAndTheComputerAnswers() {
        final Screens s = new Screens();
        final GameViewModel game = s.activity.game;
        s.awaitTurn();
        final GameBoard before = game.getGame();
        // Side 1's balloons are counted before the turn. Once the computer answers, it has exactly
        // one fewer.
        final int yellow = count(before, 1);
        final int[] column = new int[1];
        final TurnResult expected = landing(before, column);
        final float[] tray = s.cell(column[0], 15);
        s.tap(tray[0], tray[1]);
        // The phase switches to ANIMATING on the tap itself, before any looper time passes.
        assertEquals(GamePhase.ANIMATING, game.getPhase());
        final Tween first = (Tween) game.shownStep.getValue();
        // 100 ms of idling moves shownStep to a later Tween of the same TurnResult: it is the same
        // turn object, with a higher index.
        s.idle(100);
        final Tween next = (Tween) game.shownStep.getValue();
        assertSame(first.turn, next.turn);
        assertTrue(next.index > first.index);
        // The flight being shown is the one the rules give for that column: it lands and scores.
        assertEquals(0, first.turn.side);
        assertEquals(MoveEvent.LAND, first.turn.endMove);
        assertEquals(expected.endY, first.turn.endY);
        assertEquals(expected.scoreDelta, first.turn.scoreDelta);
        // This lets both the flight's animation and the computer's reply run to the end.
        s.awaitTurn();
        assertEquals(yellow - 1, count(game.getGame(), 1));
        assertNotNull(s.find("Red " + game.getGame().scoreFor(0)));
    }

    /** The first column where the side in turn has a balloon to launch, else the last. */
    static int column(GameBoard b) {
        // The scan stops at 11 even when no column can launch, so the result is always a column
        // from 0 to 11.
        int c = 0;
        while (c < 11 && !b.canLaunch(b.currentPlayer, c)) {
            c++;
        }
        return c;
    }

    /** The balloons [side] has left to launch. */
    static int count(GameBoard b, int side) {
        // This sums the 12 per-column tray counts of that side.
        return java.util.Arrays.stream(b.trayCounts[side]).sum();
    }

    /** A window wider than tall leaves margins beside the grid, inside the board's box. */
    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void aTapBesideTheGridDoesNothing() {
        final Screens s = new Screens();
        final GameViewModel game = s.activity.game;
        s.awaitTurn();
        final GameBoard before = game.getGame();
        final float[] board = s.board();
        final float[] first = s.cell(0, 15);
        final float[] last = s.cell(11, 15);
        // (last - first) / 11 is the spacing between column centres. The margin left of column 0
        // must exceed two spacings, so taps 2 px inside the board box's left and right edges
        // (board[0] + board[2]) miss every column.
        assertTrue(first[0] - board[0] > 2 * (last[0] - first[0]) / 11);
        s.tap(board[0] + 2, first[1]);
        s.tap(board[0] + board[2] - 2, last[1]);
        // The same board object shows that no turn replaced it.
        assertSame(before, game.getGame());
        assertEquals(GamePhase.INPUT, game.getPhase());
    }

    @Test
    public void aRecreatedActivityKeepsTheGameInPlay() {
        final Screens s = new Screens();
        final GameViewModel game = s.activity.game;
        // Two launches, each followed by the computer's reply, give the game history before the
        // activity is rebuilt.
        for (int launch = 0; launch < 2; launch++) {
            s.awaitTurn();
            final float[] tray = s.cell(column(game.getGame()), 15);
            s.tap(tray[0], tray[1]);
        }
        s.awaitTurn();
        final GameBoard before = game.getGame();
        // After recreate, s.activity is the new activity. The same board shows that the game
        // outlives the old one.
        s.recreate();
        assertSame(before, s.activity.game.getGame());
        assertNotNull(s.find("Red " + before.scoreFor(0)));
        assertNotNull(s.find("Yellow " + before.scoreFor(1)));
        assertNotNull(s.find("Red to play"));
        final float[] tray = s.cell(column(before), 15);
        s.tap(tray[0], tray[1]);
        // A tray tap on the rebuilt activity still starts a flight.
        assertEquals(GamePhase.ANIMATING, s.activity.game.getPhase());
    }

    @Test
    public void theEndOfAGameShowsItsResult() {
        final Screens s = new Screens();
        final GameViewModel game = s.activity.game;
        // Each side launches at most 24 balloons; a game takes some 50 s, so 120 s is past any.
        for (int loops = 0; game.getPhase() != GamePhase.OVER; loops++) {
            // 600 loops of 200 ms idle make 120 s.
            assertTrue("the game is not over after 120 s", loops < 600);
            final GameBoard b = game.getGame();
            // Only side 0 is tapped, and only while input is awaited; side 1's moves come from the
            // computer during the idles.
            if (game.getPhase() == GamePhase.INPUT && b.currentPlayer == 0) {
                final float[] tray = s.cell(column(b), 15);
                s.tap(tray[0], tray[1]);
            }
            s.idle(200);
        }
        // Once the game is over, the turn line is gone and the text from getResult is shown
        // instead.
        assertNull(s.find("Red to play"));
        assertNotNull(s.find(game.getResult()));
    }
}
