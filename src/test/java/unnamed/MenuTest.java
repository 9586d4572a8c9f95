/*
 * UI tests that open the game's menu under Robolectric with native graphics and work it through
 * Screens as a player would. menu() waits for side 0's turn before tapping Menu, and the helpers
 * find rows by their text in the node tree. Each test checks both what shows on screen and the
 * state held by the activity's GameViewModel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    static Screens menu() {
        final Screens s = new Screens();
        s.awaitTurn();
        s.tapText("Menu");
        return s;
    }

    /** Scrolls the menu, taller than the screen, until [label] shows, and taps it. */
    static void tapRow(Screens s, String label) {
        // Drags up 150 px from (160, 400) until the label's centre is at least 20 px above the
        // host's bottom edge; the label must be in the node tree, as find gives null otherwise.
        while (s.find(label)[1] > s.host.getHeight() - 20) {
            s.drag(160, 400, 0, -150);
        }
        s.tapText(label);
    }

    /** The menu's top row: logo, gap, title and, with assist on, undo and redo. */
    static UiNode header(Screens s) {
        final List<UiNode> all = new ArrayList<>();
        s.nodes(all);
        // nodes lists parents first, so the match is the row directly holding a node whose first
        // child is the "Balloons" text.
        for (UiNode row : all) {
            for (UiNode title : row.children) {
                if (!title.children.isEmpty() && title.children.get(0).measurePolicy instanceof TextNode
                        && ((TextNode) title.children.get(0).measurePolicy).text.equals("Balloons")) {
                    return row;
                }
            }
        }
        return null;
    }

    @Test
    public void theMenuOpensOverTheGameAndShowsItsRowsAsTheSettingsAllow() {
        final Screens s = menu();
        for (String row : new String[]{"Classic · Computer", "New game", "Edition", "Opponent", "Level", "Hard"}) {
            assertNotNull(row, s.find(row));
        }
        // Without assist the header has three children; turning assist on adds undo and redo,
        // which gives five.
        assertEquals(3, header(s).children.size());
        s.tapText("Friend");
        // Choosing a friend as opponent hides the Level row.
        assertNull(s.find("Level"));
        tapRow(s, "Assist");
        assertEquals(5, header(s).children.size());
        tapRow(s, "About");
        assertTrue((Boolean) s.activity.game.aboutOpen.getValue());
        s.back();
        // A tap near the top, at (160, 20), closes the menu.
        s.tap(160, 20);
        assertNull(s.find("New game"));
        assertFalse((Boolean) s.activity.game.menuOpen.getValue());
    }

    @Test
    public void choicesAndSwitchesChangeTheSettingsAndAreKeptAfterARestart() {
        final Screens s = menu();
        s.tapText("Special");
        s.tapText("Hard");
        s.tapText("Friend");
        tapRow(s, "Assist");
        tapRow(s, "Sound");
        tapRow(s, "Vibration");
        // The same checks run on the live model and on a freshly started app, which shows the
        // settings outlast a restart; one tap each turns sound and vibration off.
        for (SettingsState set : new SettingsState[]{s.activity.game.getSettings(), new Screens().activity.game.getSettings()}) {
            assertTrue(set.special && set.friend && set.assist);
            assertEquals(2, set.level);
            assertFalse(set.sound || set.haptics);
        }
    }

    @Test
    public void newGameStartsABoardWithTheChosenSettings() {
        final Screens s = menu();
        final GameBoard before = s.activity.game.getGame();
        s.tapText("Special");
        s.tapText("Friend");
        // Changing choices alone keeps the old board; only New game replaces it.
        assertSame(before, s.activity.game.getGame());
        s.tapText("New game");
        final GameBoard b = s.activity.game.getGame();
        assertNotSame(before, b);
        assertTrue(b.specialEdition && !b.versusComputer);
        assertNotNull(s.find("Special · Friend"));
    }

    @Test
    public void undoAndRedoInTheMenuRestoreAndReplayATurn() {
        final Screens s = menu();
        final GameViewModel game = s.activity.game;
        tapRow(s, "Assist");
        s.tap(160, 20);
        s.awaitTurn();
        final GameBoard start = game.getGame();
        int column = 0;
        // Finds the first column where side 0 can launch, then taps that column's tray cell in row
        // 15.
        while (!start.canLaunch(0, column)) {
            column++;
        }
        final float[] tray = s.cell(column, 15);
        s.tap(tray[0], tray[1]);
        s.awaitTurn();
        final GameBoard after = game.getGame();
        s.tapText("Menu");
        // Children 3 and 4 of the header are undo and redo: undo brings back the very board from
        // before the turn, and redo brings back the one after it.
        final float[] undo = s.centre(header(s).children.get(3));
        s.tap(undo[0], undo[1]);
        assertSame(start, game.getGame());
        final float[] redo = s.centre(header(s).children.get(4));
        s.tap(redo[0], redo[1]);
        assertSame(after, game.getGame());
    }
}
