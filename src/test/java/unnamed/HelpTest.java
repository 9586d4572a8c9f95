/*
 * Checks the help and about screens of the running app, and the order in which back closes what is
 * open. Tests open these screens through the MenuTest and PowersTest helpers, then inspect the UI
 * tree that Screens.nodes collects. shows() looks for text nodes by prefix. drawnItems() lists the
 * help items drawn whole below the title and confirms, from a rendered bitmap, that each covers
 * the panel colour. The help list is taller than the screen, so the test drags it and merges the
 * items seen before and after.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {
    /**
     * These are the text prefixes expected on the first help screen before any scrolling.
     */
    static final String[] LINES = {"Red: a balloon", "Yellow: a balloon", "Cloud:", "Wind:", "Hurricane:", "Bonus:", "Gift:", "Plane:"};

    /** Whether a text starting with [start] shows. */
    static boolean shows(Screens s, String start) {
        final List<UiNode> all = new ArrayList<>();
        s.nodes(all);
        // Only nodes whose measure policy is a TextNode count. A prefix is enough, so a line may
        // carry more text after it.
        return all.stream().anyMatch(n -> n.measurePolicy instanceof TextNode && ((TextNode) n.measurePolicy).text.startsWith(start));
    }

    /** The items the screen shows whole, checking that each draws over the panel. */
    static List<Object> drawnItems(Screens s) {
        final List<UiNode> all = new ArrayList<>();
        final List<float[]> at = s.nodes(all);
        final Bitmap shot = Bitmap.createBitmap(s.host.getWidth(), s.host.getHeight(), Bitmap.Config.ARGB_8888);
        s.host.draw(new android.graphics.Canvas(shot));
        // top ends as the bottom edge of the "How to play" title. An item counts only if it starts
        // below that and ends above the host's bottom.
        float top = 0f;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).measurePolicy instanceof TextNode && ((TextNode) all.get(i).measurePolicy).text.equals("How to play")) {
                top = at.get(i)[1] + all.get(i).height;
            }
        }
        final List<Object> drawn = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            final List<UiModifier> elements = new ArrayList<>();
            all.get(i).modifier.flatten(elements);
            for (UiModifier e : elements) {
                // A DrawModifier whose onDraw is an ActionDispatcher of kind 7 counts as an item,
                // and its first field is what gets recorded.
                if (e instanceof DrawModifier && ((DrawModifier) e).onDraw instanceof ActionDispatcher && ((ActionDispatcher) ((DrawModifier) e).onDraw).kind == 7
                        && at.get(i)[1] > top && at.get(i)[1] + all.get(i).height < s.host.getHeight()) {
                    drawn.add(((ActionDispatcher) ((DrawModifier) e).onDraw).first);
                    // The pixel at the node's centre must differ from the panel colour, which is
                    // held in the upper 32 bits of Palette.PANEL.
                    assertNotEquals((int) (Palette.PANEL >>> 32), shot.getPixel((int) (at.get(i)[0] + all.get(i).width / 2), (int) (at.get(i)[1] + all.get(i).height / 2)));
                }
            }
        }
        return drawn;
    }

    @Test
    public void howToPlayOpensFromTheMenuDrawsTheItemsWithTheirLinesAndBackCloses() {
        final Screens s = MenuTest.menu();
        MenuTest.tapRow(s, "How to play");
        final List<Object> drawn = drawnItems(s);
        for (String line : LINES) {
            assertTrue(line, shows(s, line));
        }
        // Dragging up by 300 from (160, 400) scrolls the list. Items newly drawn whole are
        // appended, so the merged list must equal HelpScreens.ITEMS in order.
        s.drag(160, 400, 0, -300);
        for (Object item : drawnItems(s)) {
            if (!drawn.contains(item)) {
                drawn.add(item);
            }
        }
        assertEquals(Arrays.asList(HelpScreens.ITEMS), drawn);
        assertTrue(shows(s, "Swap:"));
        s.back();
        assertFalse((Boolean) s.activity.game.helpOpen.getValue());
        assertNotNull(s.find("New game"));
    }

    @Test
    public void aFirstStartOpensTheHelpByItselfAndTheNextDoesNot() {
        // Screens(true) starts the app as on a first run, and help opens unasked. After help is
        // closed, a new activity does not open it, because that state was stored.
        final Screens s = new Screens(true);
        assertTrue(shows(s, "Cloud:"));
        s.back();
        assertFalse(shows(s, "Cloud:"));
        final MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse((Boolean) next.game.helpOpen.getValue());
    }

    @Test
    public void aboutOpensFromTheMenuAndBackCloses() {
        final Screens s = MenuTest.menu();
        MenuTest.tapRow(s, "About");
        assertNotNull(s.find("Version 1.0"));
        assertTrue(shows(s, "A game of balloons"));
        s.back();
        assertNull(s.find("Version 1.0"));
        assertNotNull(s.find("New game"));
    }

    @Test
    public void backClosesTheMenuThenThePowersPanelThenLeavesTheApp() {
        final Screens s = PowersTest.special();
        PowersTest.tapButton(s);
        assertTrue(s.activity.game.isPowersOpen());
        // The menu opens over the powers panel. Each back then closes the topmost layer: first the
        // menu, then the panel, and finally the activity finishes.
        s.tapText("Menu");
        s.back();
        assertFalse((Boolean) s.activity.game.menuOpen.getValue());
        assertTrue(s.activity.game.isPowersOpen());
        s.back();
        assertFalse(s.activity.game.isPowersOpen());
        assertFalse(s.activity.isFinishing());
        s.back();
        assertTrue(s.activity.isFinishing());
    }
}
