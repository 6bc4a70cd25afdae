/*
 * Drags a 60x60 MoveImageView, laid out at (100, 200) on a 360x640 mdpi screen, with synthetic
 * touch events. The tests check that it follows the finger, stays inside the screen margins and
 * keeps its size, and that a small move does not count as a drag.
 */
package com.jalvovo.cut.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MoveImageViewTest {

    private MoveImageView view;
    private long t;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The utilcode library is given the application before the view is built.
        Utils.init(app);
        view = new MoveImageView(app, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(100, 200, 160, 260);
        // One down time serves every event; events within a drag are 10 ms apart.
        t = SystemClock.uptimeMillis();
    }

    /** A finger put down at (30, 30) in the view and moved by (dx, dy): x and y are local, as the view gets them. */
    private void drag(float dx, float dy) {
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 30, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 30 + dx, 30 + dy, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 30 + dx, 30 + dy, 0));
    }

    @Test
    public void followsTheFinger() {
        drag(40, 25);
        assertTrue(view.isDrag());
        // 100 + 40 = 140 and 200 + 25 = 225, with the size unchanged.
        assertEquals(140, view.getLeft());
        assertEquals(225, view.getTop());
        assertEquals(60, view.getWidth());
        assertEquals(60, view.getHeight());
    }

    @Test
    public void staysInsideTheScreenMargins() {
        int top = view.getStatusBarHeight() + 80; // 80dp under the status bar
        // −500 would put the left edge at −400, which is clamped to 11; the next drag starts from
        // there, its right edge is clamped to 349, and its bottom goes to the screen edge with no
        // margin.
        drag(-500, -500);
        assertEquals(11, view.getLeft()); // 11dp from the left edge
        assertEquals(top, view.getTop());
        drag(1000, 1000);
        assertEquals(360 - 11, view.getRight());
        assertEquals(640, view.getBottom());
    }

    @Test
    public void keepsTheHeightItsParentGivesWhileDragged() {
        view.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(100, 200, 160, 240);
        drag(1000, 1000);
        // The bottom clamp uses the current 40 px height, so the top stops at 600, not 580.
        assertEquals(640 - 40, view.getTop());
        assertEquals(640, view.getBottom());
    }

    @Test
    public void aTapIsNoDrag() {
        drag(40, 25);
        // A 2 px move after a drag clears isDrag and leaves the view at 140, so isDrag reflects
        // only the latest gesture.
        drag(2, 2);
        assertFalse(view.isDrag());
        assertEquals(140, view.getLeft());
    }
}
