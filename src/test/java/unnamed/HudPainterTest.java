/*
 * Draws a labelled balloon for each side with HudPainter.drawBalloon onto a 100 by 100 bitmap,
 * then checks its body colour, its transparent surroundings and its white label by pixel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HudPainterTest {
    /** A labelled balloon of [side] as the board draws it (mask 288: alpha 0 stands for 1). */
    private static Bitmap balloon(int side) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The app's Canvas wraps the Android one, with a size of 100 by 100.
        Canvas canvas = new Canvas(new android.graphics.Canvas(bitmap), 100f, 100f);
        TextBlock label = TextFactory.create(new TextFactory(), canvas, "45", 30f);
        // The balloon is centred at (50, 50) in a 100 by 100 box, with the label "45" at size 30.
        HudPainter.drawBalloon(canvas, 50f, 50f, 100f, 100f, side, 0f, label, false, 0f, 288);
        return bitmap;
    }

    @Test
    public void drawBalloonPaintsTheSidesBalloonWithItsLabel() {
        Bitmap red = balloon(0);
        Bitmap yellow = balloon(1);
        // (65, 56) is on the body, right of the label. Red needs red above 200 and green below 90;
        // yellow needs red above 200, green above 150 and blue below 90.
        int body = red.getPixel(65, 56);
        assertEquals(0xFF, body >>> 24);
        assertTrue(Integer.toHexString(body), (body >> 16 & 0xFF) > 200 && (body >> 8 & 0xFF) < 90);
        body = yellow.getPixel(65, 56);
        assertTrue(Integer.toHexString(body), (body >> 16 & 0xFF) > 200 && (body >> 8 & 0xFF) > 150 && (body & 0xFF) < 90);
        // The corner (2, 2) and the right edge (97, 50) stay fully transparent, so the balloon
        // does not fill its box.
        assertEquals(0, red.getPixel(2, 2));
        assertEquals(0, red.getPixel(97, 50));
        // The white label: no other part of a red balloon is this light in green.
        boolean text = false;
        // The scan covers x from 34 to 65 and y from 30 to 49, above the centre.
        for (int x = 34; x < 66; x++) {
            for (int y = 30; y < 50; y++) {
                text |= (red.getPixel(x, y) >> 8 & 0xFF) > 230;
            }
        }
        assertTrue(text);
    }
}
