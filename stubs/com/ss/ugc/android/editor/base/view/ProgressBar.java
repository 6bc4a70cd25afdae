/* Stand-in for the UGC editor kit's ProgressBar: a horizontal slider of 0..1; a drag reports the value (origin 0 while moving, 1 when let go), and when negativeable the line is lit from the middle. */
package com.ss.ugc.android.editor.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ProgressBar extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(ProgressBar progressBar, float progress, boolean isFromUser, int origin);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean negativeable;
    private OnProgressChangedListener listener;

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
        activePaint.setColor(Color.WHITE);
        activePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setActiveLineColor(int color) {
        activePaint.setColor(color);
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setNegativeable(boolean negativeable) {
        this.negativeable = negativeable;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    private float thumbRadius() {
        return Math.min(getHeight() / 2f, 8 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float start = thumbRadius();
        float length = getWidth() - 2 * start;
        if (length > 0) {
            setProgress((event.getX() - start) / length);
        }
        if (listener != null) {
            listener.onProgressChanged(this, progress, true, action == MotionEvent.ACTION_UP ? 1 : 0);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = thumbRadius();
        float y = getHeight() / 2f;
        float left = radius;
        float right = getWidth() - radius;
        float x = left + (right - left) * progress;
        canvas.drawLine(left, y, right, y, linePaint);
        canvas.drawLine(negativeable ? (left + right) / 2f : left, y, x, y, activePaint);
        canvas.drawCircle(x, y, radius, thumbPaint);
    }
}
