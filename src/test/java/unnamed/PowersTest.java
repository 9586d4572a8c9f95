/*
 * UI tests of the special edition's powers button and panel, driven through Screens under
 * Robolectric. special() starts a new special game from the menu and waits for side 0. node() and
 * button() find the button by the drag handler among the modifiers, and cell() picks board indices
 * to tap. The tests check the panel, the bomb power and the place of the dragged button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PowersTest {
    /** A new game of the special edition, chosen in the menu, with side 0 to play. */
    static Screens special() {
        final Screens s = MenuTest.menu();
        s.tapText("Special");
        s.tapText("New game");
        // Closes the menu, then waits for side 0.
        s.tap(160, 20);
        s.awaitTurn();
        return s;
    }

    /** The first node on screen with an element [which] takes. */
    static UiNode node(Screens s, Predicate<UiModifier> which) {
        final List<UiNode> all = new ArrayList<>();
        s.nodes(all);
        for (UiNode n : all) {
            final List<UiModifier> elements = new ArrayList<>();
            // Each node's modifier chain is flattened so that every single element can be tested.
            n.modifier.flatten(elements);
            if (elements.stream().anyMatch(which)) {
                return n;
            }
        }
        return null;
    }

    /** The powers button: the face inside the node that drags. */
    static UiNode button(Screens s) {
        final UiNode drags = node(s, e -> e instanceof PointerInputElement && ((PointerInputElement) e).node.handler instanceof DragHandler);
        // The face is the first child of the dragging node; the result is null when no node drags.
        return drags == null ? null : drags.children.get(0);
    }

    static void tapButton(Screens s) {
        final float[] at = s.centre(button(s));
        s.tap(at[0], at[1]);
    }

    /** The first cell left of the button's columns that is (or is not) among [cells]. */
    static int cell(Set cells, boolean among) {
        int i = 0;
        // Indices run 12 per row and columns 8 to 11 are skipped; with cells {0, 1}, asking for an
        // index not among them returns 2.
        while (i % 12 > 7 || cells.contains(i) != among) {
            i++;
        }
        return i;
    }

    @Test
    public void thePowersButtonOpensThePanelWhoseBombWorksOnTheBoard() {
        // The classic game a first start opens shows no powers button.
        assertNull(button(new Screens()));
        final Screens s = special();
        final GameViewModel game = s.activity.game;
        // Puts a bomb first in side 0's powers so that the panel offers it.
        game.getGame().powers[0].add(0, PowerType.BOMB);
        tapButton(s);
        assertTrue(game.isPowersOpen());
        s.idle(500);
        // After 500 ms the panel shows a layer turned 90 degrees.
        assertNotNull(node(s, e -> e instanceof LayerModifier && ((LayerModifier) e).degrees == 90f));
        s.tapText("Bomb: clear a cell");
        assertFalse(game.isPowersOpen());
        assertEquals(PowerType.BOMB, game.getPendingPower());
        final Set targets = (Set) game.powerTargets.getValue();
        // A cell outside powerTargets brings up the bomb's refusal message; a cell inside uses the
        // power, clears the pending power and replaces the board.
        final int wrong = cell(targets, false);
        // Index to cell: 14 would be column 2, row 1.
        final float[] sky = s.cell(wrong % 12, wrong / 12);
        s.tap(sky[0], sky[1]);
        assertNotNull(s.find("The bomb needs a cloud, an arrow, a hurricane, a balloon or a plane."));
        final int right = cell(targets, true);
        final GameBoard before = game.getGame();
        final float[] target = s.cell(right % 12, right / 12);
        s.tap(target[0], target[1]);
        assertNull(game.getPendingPower());
        assertNotSame(before, game.getGame());
        tapButton(s);
        // A tap at (20, 60), away from the panel, closes it.
        s.tap(20, 60);
        assertFalse(game.isPowersOpen());
    }

    @Test
    public void draggingThePowersButtonMovesItAndItsPlaceIsKept() {
        final Screens s = special();
        final float[] at = s.centre(button(s));
        s.drag(at[0], at[1], -100, -150);
        final float[] moved = s.centre(button(s));
        assertEquals(at[0] - 100, moved[0], 1f);
        assertEquals(at[1] - 150, moved[1], 1f);
        // A new Screens restarts the app, so the button's place must have been saved.
        final Screens again = new Screens();
        final float[] kept = again.centre(button(again));
        assertEquals(moved[0], kept[0], 1f);
        assertEquals(moved[1], kept[1], 1f);
        // Dragged past the corner it stops inside the board, and the panel opens below it.
        again.drag(kept[0], kept[1], -1000, -1000);
        final float[] corner = again.centre(button(again));
        final float[] board = again.board();
        // Held at the board's top-left corner, the button's centre sits half its width and half
        // its height in from the board's left and top edges.
        assertEquals(board[0] + button(again).width / 2f, corner[0], 1f);
        assertEquals(board[1] + button(again).height / 2f, corner[1], 1f);
        tapButton(again);
        // The centre of the panel title lies below the button's bottom edge.
        assertTrue(again.find("Powers")[1] > corner[1] + button(again).height / 2f);
    }
}
