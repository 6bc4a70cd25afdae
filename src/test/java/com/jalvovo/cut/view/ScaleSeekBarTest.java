/*
 * Draws a 400x40 ScaleSeekBar with 4 ruler steps onto a canvas that records tick colours, and
 * drives touch events to check the stop listener. Ticks behind the progress take the ruler colour
 * and ticks ahead are grey. Whether the tick under the thumb is drawn depends on
 * setShowTopOfThumb.
 */
package com.jalvovo.cut.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScaleSeekBarTest {

    private static final int GREY = 0xFF737373; // black_450, the colour of the ticks not reached

    private ScaleSeekBar seekBar;

    /** Keeps the colours of the ticks drawn in the ruler or the unreached colour, left to right. */
    private static class TickCanvas extends Canvas {
        final List<Integer> colours = new ArrayList<>();

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            // Rects in any other colour are skipped, so the list holds only ticks.
            if (paint.getColor() == Color.RED || paint.getColor() == GREY) {
                colours.add(paint.getColor());
            }
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        seekBar = new ScaleSeekBar(app);
        seekBar.setRulerCount(4);
        seekBar.setRulerColor(Color.RED);
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        seekBar.layout(0, 0, 400, 40);
    }

    @Test
    public void ticksBehindTheProgressTakeTheRulerColour() {
        seekBar.setShowTopOfThumb(true);
        seekBar.setProgress(2);
        TickCanvas canvas = new TickCanvas();
        seekBar.onDraw(canvas);
        // At progress 2, with the top of the thumb shown, one tick is red and two are grey.
        assertEquals(List.of(Color.RED, GREY, GREY), canvas.colours);
    }

    @Test
    public void tickUnderTheThumbIsHidden() {
        seekBar.setProgress(2);
        TickCanvas canvas = new TickCanvas();
        seekBar.onDraw(canvas);
        // Without that flag one grey tick fewer is drawn: the one under the thumb.
        assertEquals(List.of(Color.RED, GREY), canvas.colours);
    }

    @Test
    public void releasingTheThumbTellsTheStopListener() {
        List<SeekBar> stopped = new ArrayList<>();
        seekBar.setOnSeekBarListener(stopped::add);
        long t = SystemClock.uptimeMillis();
        seekBar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        // No call comes while the finger moves; the listener fires once, on release, with the bar
        // itself.
        seekBar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 390, 20, 0));
        assertEquals(0, stopped.size());
        seekBar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 390, 20, 0));
        assertEquals(1, stopped.size());
        assertSame(seekBar, stopped.get(0));
        // Released at x 390 of 400, the bar ends at 4, the last of its 4 steps.
        assertEquals(4, seekBar.getProgress());
    }
}
