/* Stand-in for AndroidX DrawerLayout (not served): a FrameLayout whose drawer children (layout_gravity start/left/end/right) stay hidden over the content until opened. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * This stub extends FrameLayout, whereas the real DrawerLayout extends ViewGroup and measures and
 * places its drawers itself.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (edgeOf(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    /** A touch on the content beside an open drawer closes it, as on the real drawer's scrim. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (edgeOf(child) != 0 && child.getVisibility() == VISIBLE
                        && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                    closeDrawers();
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public void openDrawer(View drawerView) {
        // The drawer appears at once, whereas the real DrawerLayout slides it in with an
        // animation.
        checkDrawer(drawerView).setVisibility(VISIBLE);
        drawerView.bringToFront();
    }

    /**
     * Every drawer is hidden at once, whereas the real DrawerLayout animates its drawers closed.
     */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (edgeOf(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, 0 for content. */
    private int edgeOf(View child) {
        if (!(child.getLayoutParams() instanceof LayoutParams)) {
            return 0;
        }
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return edge == Gravity.LEFT || edge == Gravity.RIGHT ? edge : 0;
    }

    private View checkDrawer(View view) {
        if (edgeOf(view) == 0) {
            throw new IllegalArgumentException("View " + view + " is not a sliding drawer");
        }
        return view;
    }
}
