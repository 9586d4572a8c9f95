/*
 * Runs under Robolectric with a real Activity. The first test checks that three window-bounds
 * providers all return the bounds of the window manager's current metrics, and that the density
 * helper returns the display-metrics density. The second checks the three equality policies on two
 * distinct but equal strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesProvidersTest {
    @Test
    public void windowBoundsProvidersReturnTheActivityBounds() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Rect expected = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        assertEquals(expected, GameRules.DisplayBoundsProvider.currentWindowBounds(activity));
        assertEquals(expected, GameRules.WindowConfigBoundsProvider.currentWindowBounds(activity));
        assertEquals(expected, GameRules.AppBoundsProvider.currentWindowBounds(activity));
        // A delta of 0 means the two floats must match exactly.
        assertEquals(activity.getResources().getDisplayMetrics().density, GameRules.SixthPolicy.density(activity), 0f);
    }

    @Test
    public void equalityPoliciesCompareAsTheirNamesSay() {
        // new String gives two separate objects with equal contents, so referential and structural
        // equality give different answers for a and b.
        final String a = new String("x");
        final String b = new String("x");
        // Never-equal reports false even when both arguments are the same reference.
        assertFalse(GameRules.NeverEqualPolicy.matches(a, a));
        assertTrue(GameRules.ReferentialEqualityPolicy.matches(a, a));
        assertFalse(GameRules.ReferentialEqualityPolicy.matches(a, b));
        assertTrue(GameRules.StructuralEqualityPolicy.matches(a, b));
        // Structural equality against null is false rather than an exception.
        assertFalse(GameRules.StructuralEqualityPolicy.matches(a, null));
        assertEquals("StructuralEqualityPolicy", GameRules.StructuralEqualityPolicy.toString());
    }
}
