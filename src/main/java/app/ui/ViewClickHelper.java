package app.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Click and view helpers shared by the screens: repeated taps on one view within a short window are
 * let through once, a back press asks for a second one, and views and icons are switched.
 */
public class ViewClickHelper {
    private static final long CLICK_WINDOW = 500;
    private static final long DOUBLE_CLICK_WINDOW = 1000;
    private static final long EXIT_WINDOW = 2000;
    private static int lastClickId;
    private static long lastClickTime;
    private static long lastBackTime;

    /** True when the click on viewId may go on: not a repeat of the same view within 500 ms. */
    public static boolean canClick(int viewId) {
        return mayClick(viewId, CLICK_WINDOW);
    }

    /** Like canClick, with a one second window, for actions that must not run twice. */
    public static boolean canClickOncePerSecond(int viewId) {
        return mayClick(viewId, DOUBLE_CLICK_WINDOW);
    }

    private static boolean mayClick(int viewId, long window) {
        long now = System.currentTimeMillis();
        if (viewId == lastClickId && now - lastClickTime < window) {
            return false;
        }
        lastClickId = viewId;
        lastClickTime = now;
        return true;
    }

    /** True for the first back press of a pair; false for a second one within two seconds. */
    public static boolean isFirstBackPress() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime > EXIT_WINDOW) {
            lastBackTime = now;
            return true;
        }
        lastBackTime = 0;
        return false;
    }

    /** Shows the view (true) or makes it invisible (false), keeping its place in the layout. */
    public static void setViewInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void loadResourceImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
