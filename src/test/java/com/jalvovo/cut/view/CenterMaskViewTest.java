/*
 * Renders CenterMaskView into a bitmap at mdpi and checks how fitToSize scales media into the
 * space left inside the view's margins, and that drawing dims only outside the fitted area.
 */
package com.jalvovo.cut.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import kotlin.Triple;

/**
 * NATIVE graphics makes the Canvas draw real pixels into the Bitmap, which the pixel checks read;
 * mdpi makes one dp equal one px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CenterMaskViewTest {

    // a 1080x1920 view leaves 1080-24 by 1920-112 for the media at mdpi
    private CenterMaskView view;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        view = new CenterMaskView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void wideMediaFillsTheWidth() {
        // 1920x1080 gets scale 1056 / 1920 = 0.55, giving 1056 by 594; 594 fits within the 1808 of
        // height, so the width is the limit.
        Triple<Float, Float, Float> fit = view.fitToSize(1920, 1080);
        assertEquals(0.55f, fit.getFirst(), 1e-4f);
        assertEquals(1056f, fit.getSecond(), 1e-2f);
        assertEquals(594f, fit.getThird(), 1e-2f);
    }

    @Test
    public void maskDimsOnlyOutsideTheFittedMedia() {
        view.fitToSize(1920, 1080); // hole 1056x594 in the middle: x 12..1068, y 663..1257
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Points at the centre and just inside the top edge (680 against 663) are clear; points
        // above, below and left of the hole, and in a corner, carry the mask alpha 45.
        assertEquals(0, Color.alpha(bitmap.getPixel(540, 960)));
        assertEquals(0, Color.alpha(bitmap.getPixel(540, 680)));
        assertEquals(45, Color.alpha(bitmap.getPixel(540, 640)));
        assertEquals(45, Color.alpha(bitmap.getPixel(540, 1280)));
        assertEquals(45, Color.alpha(bitmap.getPixel(5, 960)));
        assertEquals(45, Color.alpha(bitmap.getPixel(10, 10)));
    }
}
