/*
 * A seek bar that draws evenly spaced tick marks across its track. Ticks below the current
 * progress use the ruler color and the rest use a default color. setRulerCount sets both the
 * number of intervals and the max progress, so each progress step lines up with one tick. Ticks
 * covered by the thumb are skipped unless drawing on top of the thumb is enabled. The class
 * installs its own change listener and forwards only the stop-of-tracking event to a
 * SeekBarStopListener.
 */
package com.jalvovo.cut.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ss.ugc.android.editor.base.R;

public class ScaleSeekBar extends AppCompatSeekBar {

    /**
     * Number of intervals. onDraw draws mRulerCount-1 inner ticks.
     */
    private int mRulerCount = 4;           //刻度间隔
    private int mRulerWidth = SizeUtils.dp2px(8);
    private int mRulerHeight = SizeUtils.dp2px(8);
    private int mRulerColor = Color.WHITE;

    /**
     * Color for ticks not yet passed. It stays 0, which draws fully transparent, until
     * setRulerColor assigns it.
     */
    private int mDefaultColor;
    private boolean isShowTopOfThumb = false;

    private SeekBarStopListener onSeekBarListener;
    private Paint mRulerPaint;
    public interface SeekBarStopListener {
        void onTrackingStopped(SeekBar seekBar);
    }

    public ScaleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleSeekBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        mRulerPaint = new Paint();
        mRulerPaint.setColor(mRulerColor);
        mRulerPaint.setAntiAlias(true);
        // Keeps the track continuous under the thumb instead of leaving a gap around it; the
        // method is only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSplitTrack(false);
        }
        // This occupies the base listener slot, so a later setOnSeekBarChangeListener call would
        // replace the forwarding. Use setOnSeekBarListener to receive the stop event.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                                       @Override
                                       public void onStopTrackingTouch(SeekBar seekBar) {
                                           if (onSeekBarListener != null) {
                                               onSeekBarListener.onTrackingStopped(seekBar);
                                           }
                                       }

                                       @Override
                                       public void onStartTrackingTouch(SeekBar seekBar) {
                                       }

                                       @Override
                                       public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                       }
                                   }
        );
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipping at zero width avoids drawing before layout, and the count check prevents a
        // division by zero below.
        if (getWidth() <= 0 || mRulerCount <= 0) {
            return;
        }
        final int rulerSizeNum = mRulerCount - 1;
        // Example: width 400, padding 20 on each side, count 4, tick width 24. That gives
        // (400-40-3*24/2)/4 = 81, so the ticks start at 101, 182 and 263.
        final int rulerSpaceWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - rulerSizeNum * mRulerWidth / 2) / mRulerCount;
        final int centerY = getHeight() / 2;
        int top = centerY - mRulerHeight / 2;
        int bottom = top + mRulerHeight;

        // With no thumb the rect stays empty at 0,0, so the overlap test below skips no tick.
        Rect thumbRect = new Rect();
        if (getThumb() != null) {
            thumbRect = getThumb().getBounds();
        }
        for (int i = 1; i < mRulerCount; ++i) {
            int rulerLeft = i * rulerSpaceWidth + getPaddingLeft();
            int rulerRight = rulerLeft + mRulerWidth;
            LogUtils.d("rulerLeft: " + rulerLeft + "\n rulerRight: " + rulerRight + "\n  PaddingLeft()" +
                    getPaddingLeft() + "\n  PaddingRight()" + getPaddingRight() + "\n  thumbRect.left: " +
                    thumbRect.left + "\n thumbRect.right: " + thumbRect.right);
            // 刻度被thumb遮住时不绘制，除非允许显示在thumb上方
            if (!isShowTopOfThumb && ((rulerLeft - getPaddingLeft()) < thumbRect.right)
                    && ((rulerRight + getPaddingRight()) > thumbRect.left)) {
                continue;
            }

            // TODO 这个条件可优化，是否在thumb外，这样可以预先判断
            mRulerPaint.setColor(getProgress() > i ? mRulerColor : mDefaultColor);
            canvas.drawRect(rulerLeft, top, rulerRight, bottom, mRulerPaint);
        }
    }

    public void setOnSeekBarListener(SeekBarStopListener listener) {
        onSeekBarListener = listener;
    }

    /**
     * Each call also reloads the color for unpassed ticks from the black_450 resource.
     */
    public void setRulerColor(int rulerColor) {
        mRulerColor = rulerColor;
        mDefaultColor = ColorUtils.getColor(R.color.black_450);
        if (mRulerPaint != null) {
            mRulerPaint.setColor(rulerColor);
            requestLayout();
        }
    }

    /**
     * Max progress equals the tick count, so progress runs from 0 to rulerCount. setMin exists
     * only from API 26, and below that level the minimum already defaults to 0.
     */
    public void setRulerCount(int rulerCount) {
        mRulerCount = rulerCount;
        this.setMax(rulerCount);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setMin(0);
        }
        requestLayout();
    }

    public void setRulerWidth(int rulerWidth) {
        mRulerWidth = rulerWidth;
        requestLayout();
    }

    public void setShowTopOfThumb(boolean showTopOfThumb) {
        isShowTopOfThumb = showTopOfThumb;
        requestLayout();
    }
}
