/*
 * An image view the user drags with a finger. Each move event re-lays it out at a new position,
 * clamped so that it keeps a side margin from the left and right screen edges, stays below the
 * status bar plus a top gap, and stays above the screen bottom. onMeasure caches the view's size
 * and the screen limits that onTouchEvent reads, so the clamping is only meaningful after a
 * measure pass. isDrag records whether the latest move event actually moved the view.
 */
package com.jalvovo.cut.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

public class MoveImageView extends AppCompatImageView {
    /**
     * Touch position at ACTION_DOWN, in view-local coordinates. After each move the view itself
     * shifts, so later event coordinates are again relative to the moved view, and each move delta
     * is incremental rather than measured from the gesture start.
     */
    private float downX;
    private float downY;
    /**
     * These are all filled in onMeasure and stay zero until the first measure.
     */
    private int maxWidth, maxHeight, minHeight, width, height;
    private Context context;
    private int clearance;// 与顶部保持的距离
    private int emptyKeep = 0;//与左右两边的间距
    private boolean isDrag = false;


    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        clearance = SizeUtils.dp2px(80);
        emptyKeep = SizeUtils.dp2px(11);
    }

    public int getMaxHeight(Context mContext) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    public int getMaxWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    /**
     * Returns 0 unless the platform boolean config_showNavigationBar exists and is true. Only then
     * does it read the platform navigation bar height dimension in pixels.
     */
    public int getNavigationBarHeight() {
        int result = 0;
        int resourceId = 0;
        //获取NavigationBar是否存在
        resourceId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0 && getResources().getBoolean(resourceId)) {
            //获取虚拟按键的高度
            resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is read after super.onMeasure so it reflects the final measurement. The top
        // limit is the status bar height plus clearance (80dp).
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        maxWidth = getMaxWidth(context);
        //顶部保持状态栏的高度再加上间距
        minHeight = getStatusBarHeight() + clearance;
        //屏幕高度
        maxHeight = getMaxHeight(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so the base view still handles its own touch logic. A disabled view
        // returns false; otherwise true is always returned, so the view keeps receiving the rest
        // of the gesture.
        super.onTouchEvent(event);
        if (!isEnabled()) return false;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // If the move is 3 pixels or less on both axes, it is treated as jitter: the view
                // stays put and isDrag is cleared.
                if (Math.abs(moveX) > 3 || Math.abs(moveY) > 3) {
                    //计算手指滑动后的坐标
                    int left = (int) (getLeft() + moveX);
                    int right = left + width;
                    int top = (int) (getTop() + moveY);
                    int bottom = top + height;
                    // Example: maxWidth 1080, emptyKeep 33 (11dp at 3x density), width 200.
                    // Dragging to left 950 gives right 1150, which is over 1047, so right becomes
                    // 1047 and left becomes 847.
                    if (left < emptyKeep) {
                        // 左越界，移动到最左
                        left = emptyKeep;
                        right = left + width;
                    } else if (right > maxWidth - emptyKeep) {
                        // 右越界，移动到最右
                        right = maxWidth - emptyKeep;
                        left = right - width;
                    }

                    // The top check wins when both apply. A view taller than the band between
                    // minHeight and maxHeight is pinned at minHeight and overflows the bottom.
                    if (top < minHeight) {
                        // 上越界，移动到顶端
                        top = minHeight;
                        bottom = top + height;
                    } else if (bottom > maxHeight) {
                        // 下越界，移动到底端
                        bottom = maxHeight;
                        top = bottom - height;
                    }
                    // Sets the position directly instead of going through layout params.
                    layout(left, top, right, bottom);
                    isDrag = true;
                } else {
                    isDrag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing or cancelling only clears the pressed state, and isDrag keeps the
                // value from the last move so it can be read after the gesture.
                setPressed(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
        }
        return true;
    }
}
