/*
 * Draws RecProgressLayout onto a 200x100 canvas that records green lines. The first test checks
 * that the progress line runs along the border, stays inside the view and has a length in
 * proportion to progress on a 0 to 1000 scale, for each of 4 start points and 2 orientations. The
 * second test checks the percent label.
 */
package com.jalvovo.cut.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.jalvovo.cut.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecProgressLayoutTest {

    private static final int W = 200, H = 100;
    private static final float PW = 10f;

    /** Sums the length of the lines drawn in the progress colour and checks they stay in the view. */
    private static class ProgressCanvas extends Canvas {
        float drawn;

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            // Only lines drawn in Color.GREEN count as progress; lines in any other colour are
            // ignored.
            if (paint.getColor() != Color.GREEN) {
                return;
            }
            for (float x : new float[]{startX, stopX}) {
                assertTrue("x " + x + " outside the view", x >= 0 && x <= W);
            }
            for (float y : new float[]{startY, stopY}) {
                assertTrue("y " + y + " outside the view", y >= 0 && y <= H);
            }
            // Adds |dx| + |dy|, which equals the line's length only for horizontal or vertical
            // lines.
            drawn += Math.abs(stopX - startX) + Math.abs(stopY - startY);
        }
    }

    private static RecProgressLayout layout(Context context, RecProgressLayout view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, W, H);
        return view;
    }

    @Test
    public void progressRunsAlongTheBorderInProportionFromEveryStartAndOrientation() {
        Context context = RuntimeEnvironment.getApplication();
        RecProgressLayout view = layout(context, new RecProgressLayout(context));
        view.setProgressWidth(PW);
        // 560 here, the same as 2 × ((200 − 10) + (100 − 10)): the border traced half a stroke
        // inside the edges.
        float length = 2 * (W + H) - 4 * PW;
        StringBuilder wrong = new StringBuilder();
        // Failures are collected instead of thrown, so one run lists every failing start,
        // orientation and progress.
        for (int start = 0; start < 4; start++) {
            for (int orientation = 0; orientation < 2; orientation++) {
                for (int progress : new int[]{50, 250, 400, 500, 600, 750, 900, 1000}) {
                    view.setStartPoint(start);
                    view.setOrientation(orientation);
                    view.setProgress(progress);
                    ProgressCanvas canvas = new ProgressCanvas();
                    try {
                        view.onDraw(canvas);
                    } catch (AssertionError e) {
                        wrong.append("start ").append(start).append(" orientation ").append(orientation)
                                .append(" progress ").append(progress).append(": ").append(e.getMessage()).append('\n');
                        // A line outside the view skips the length check for that case.
                        continue;
                    }
                    // For example, progress 250 expects 560 × 250 / 1000 = 140.
                    float expected = length * progress / 1000f;
                    if (Math.abs(canvas.drawn - expected) > 0.01f) {
                        wrong.append("start ").append(start).append(" orientation ").append(orientation)
                                .append(" progress ").append(progress).append(": drew ").append(canvas.drawn)
                                .append(" of ").append(expected).append('\n');
                    }
                }
            }
        }
        // Comparing with "" puts the whole list of failures into the failure message.
        assertEquals("", wrong.toString());
    }

    @Test
    public void labelShowsThePercentOfTheThousandScale() {
        Context context = RuntimeEnvironment.getApplication();
        RecProgressLayout view = layout(context, new RecProgressLayout(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.recTextSize, "12px").build()));
        view.setProgress(1000);
        view.onDraw(new Canvas());
        assertEquals("100%", view.getTextView().getText().toString());
        // 425 shows 42%, so 42.5 is cut down, not rounded.
        view.setProgress(425);
        view.onDraw(new Canvas());
        assertEquals("42%", view.getTextView().getText().toString());
    }
}
