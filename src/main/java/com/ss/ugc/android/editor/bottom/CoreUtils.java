/*
 * Static helpers for the bottom editor UI: loading images into ImageViews through Glide,
 * formatting floats to one or two decimals, throttling repeated clicks per view id, snapping
 * floats down to a precision step, and null-safe visibility toggling. Every image loader returns
 * early on a null view, asks Glide for a 10% size thumbnail first, and applies either a shared
 * option builder (fitCenter or centerInside) or equivalent inline options that carry a
 * caller-supplied error drawable. The only shared state is the static click-time map, a plain
 * HashMap with no synchronization.
 */
package com.ss.ugc.android.editor.bottom;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.HashMap;

public class CoreUtils {
    /**
     * Interval values in milliseconds for notRepeatClick, which compares them with differences of
     * System.currentTimeMillis.
     */
    public static final long INTERVAL_LONG = 1000;
    public static final long INTERVAL_SHORT = 400;

    /**
     * Maps a view id to the time of its last accepted click; an entry is removed only when the
     * clock is seen to go backwards.
     */
    private static final HashMap<Integer, Long> lastClickTimeMap = new HashMap<>();

    /**
     * Loads a URL with the common options, so a failed load shows the launcher icon and the image
     * is scaled with fitCenter.
     */
    public static void imageUrl(ImageView view, String imgUrl) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext())
            .load(imgUrl)
            .thumbnail(0.1f)
            .apply(initCommonRequestOption())
            .into(view);
    }
    /**
     * Same as the URL loader above, but the error drawable comes from the caller instead of the
     * launcher icon.
     */
    public static void imageUrl(ImageView view, String imgUrl, int errorRseId) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(imgUrl)
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                                .placeholder(R.color.transparent)
                                .error(errorRseId)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                                .fitCenter()
                                .priority(Priority.NORMAL)
                        )
                .into(view);
    }

    /**
     * Resource-id counterpart of the URL loader, using the same common options.
     */
    public static void imageUrl(ImageView view, int imgResId) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(imgResId)
                .thumbnail(0.1f)
                .apply(initCommonRequestOption())
                .into(view);
    }
    /**
     * Resource-id counterpart that takes a caller-supplied error drawable.
     */
    public static void imageUrl(ImageView view, int imgResId, int errorRseId) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(imgResId)
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .placeholder(R.color.transparent)
                        .error(errorRseId)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .fitCenter()
                        .priority(Priority.NORMAL)
                )
                .into(view);
    }

    /**
     * Differs from the resource loader only in using centerInside, so an image smaller than the
     * view is not scaled up.
     */
    public static void imageUrl2(ImageView view, int imgResId) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(imgResId)
                .thumbnail(0.1f)
                .apply(initCommonRequestOption2())
                .into(view);
    }

    /**
     * The chain's return value is discarded, so this relies on Glide's RequestOptions setters
     * updating the same instance that is then returned.
     */
    private static RequestOptions initCommonRequestOption() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.transparent)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .fitCenter()
                .priority(Priority.NORMAL);
        return options;
    }

    private static RequestOptions initCommonRequestOption2() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.transparent)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .centerInside()
                .priority(Priority.NORMAL);
        return options;
    }

    /**
     * Formats with the default locale's symbols, so the separator may be a comma; e.g. 2.345f
     * gives "2.3" and 5f gives "5.0".
     */
    public static String keepOneDecimalPlace(float value) {
        DecimalFormat format = new DecimalFormat("0.0");
        return format.format(value);
    }

    /**
     * Always prints two decimals, e.g. 3.14159f gives "3.14" and 5f gives "5.00"; it uses the
     * default locale like the one-decimal version.
     */
    public static String keepTwoDecimalPlace(float value) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(value);
    }

    /**
     * Returns true when the click should be handled. Example with interval 400: first click on id
     * 7 at t=1000 is recorded and allowed; at 1300 the gap of 300 is not over 400, so it returns
     * false and keeps 1000; at 1500 the gap of 500 passes and 1500 is stored.
     */
    public static boolean notRepeatClick(int viewId, long interval) {
        long nowTimeMillis = System.currentTimeMillis();
        if (!lastClickTimeMap.containsKey(viewId)) {
            lastClickTimeMap.put(viewId, nowTimeMillis);
            return true;
        }

        Long lastClickMillis = lastClickTimeMap.get(viewId);
        // The clock went backwards, so the stale entry is dropped and the click is allowed; the
        // next call records a fresh time.
        if (nowTimeMillis < lastClickMillis) {
            lastClickTimeMap.remove(viewId);
            return true;
        }

        // A rejected click does not update the stored time, so the window is measured from the
        // last accepted click.
        if (nowTimeMillis - lastClickMillis > interval) {
            lastClickTimeMap.put(viewId, nowTimeMillis);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Snaps x down to a multiple of targetPrecision toward negative infinity, e.g. round(2.37f,
     * 0.5f) gives floor(4.74)=4, so 2.0, and round(-0.3f, 0.5f) gives -0.5. Exact multiples pass
     * through the remainder check unchanged, and a zero precision yields NaN.
     */
    public static float round(float x, float targetPrecision) {
        if (x % targetPrecision == 0) {
            return x;
        } else {
            return (float) Math.floor(x / targetPrecision) * targetPrecision;
        }
    }

    /**
     * GONE removes the view from layout, so the views around it reclaim its space.
     */
    public static void setVisibility(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, unlike setVisibility.
     */
    public static void setVisibility2(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
