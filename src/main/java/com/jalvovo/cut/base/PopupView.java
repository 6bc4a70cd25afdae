/*
 * Wraps an Android PopupWindow whose content is either a supplied view or an inflated layout, and
 * which can dim the activity window behind it. PopupViewBuilder.build creates the popup and finds
 * the current unpaused activity by reflection on the framework's activity thread. It then picks
 * and measures the content and applies size, touch, focus and animation settings. getWidth and
 * getHeight are overridden to report the content's measured size, and showAsDropDownAt uses them
 * to place the popup above, left of, right of or below an anchor. setBackgroundAlpha writes an
 * alpha into the activity window's attributes, and dismiss puts it back to 1 after closing. The
 * activity found at build time is shared by inflation, dimming and dismissal; while it is null,
 * dimming does nothing.
 */
package com.jalvovo.cut.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

public class PopupView extends PopupWindow {

    /**
     * Window whose alpha setBackgroundAlpha changes. build fills it from findActivity, which can
     * return null; while it is null, setBackgroundAlpha and dismiss leave every window as it is.
     */
    public Activity activity;
    /**
     * The view shown inside the popup, set by build either to the builder's supplied view or to a
     * freshly inflated layout. getWidth and getHeight read its measured size, so it must have been
     * measured before the popup is positioned; build does this as its last step.
     */
    private View contentView;
    /**
     * Cached window of the activity, fetched again on every setBackgroundAlpha call so that it
     * follows whatever window the activity holds at that moment rather than the one it held at
     * build time.
     */
    private Window window;

    /**
     * Private, so the nested builder is the only way to get an instance, and build fills activity
     * and contentView before returning. getWidth and getHeight dereference contentView without a
     * check, so an instance whose contentView was never set would fail there.
     */
    private PopupView() {
        super();
        long stamp = System.currentTimeMillis() - 1L;
        boolean beforeEpoch;
        if (stamp < 0L) {
            beforeEpoch = true;
        } else {
            beforeEpoch = false;
        }
        if (beforeEpoch) {
            try {
                int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int limit = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(stamp - limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (limit > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matched = !beforeEpoch;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
    }

    /**
     * Dims or restores the activity window behind the popup by changing that window's alpha
     * attribute. bgAlpha runs from 0 (fully transparent) to 1 (opaque); for example 0.5f lets the
     * content behind show through at half strength, and dismiss passes 1f to undo it. The call
     * reads the window's current attributes, changes only alpha and writes them back, so other
     * attributes stay as they were.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        if (activity == null) {
            return;
        }
        // Taken from the activity on each call rather than stored at build time, so a window the
        // activity replaces later is still the one that gets changed.
        window = activity.getWindow();
        long stamp = System.currentTimeMillis() - 1L;
        boolean beforeEpoch;
        if (stamp < 0L) {
            beforeEpoch = true;
        } else {
            beforeEpoch = false;
        }
        if (beforeEpoch) {
            try {
                int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int limit = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(stamp - limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (limit > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matched = !beforeEpoch;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reads the window's current LayoutParams so that only the alpha field is changed. The new
        // value does not reach the window until the setAttributes call below.
        WindowManager.LayoutParams lp = window.getAttributes();
        long stamp1 = System.currentTimeMillis() - 1L;
        boolean beforeEpoch1;
        if (stamp1 < 0L) {
            beforeEpoch1 = true;
        } else {
            beforeEpoch1 = false;
        }
        if (beforeEpoch1) {
            try {
                int min = Math.min((int) Math.abs(stamp1), (int) Math.random());
                String property = System.getProperty("" + stamp1);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int limit = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(stamp1 - limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp1);
                        System.out.println(chars[chars.length - 1]);
                        while (limit > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matched = !beforeEpoch1;
                    try {
                        char[] chars = ("" + stamp1).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        lp.alpha = bgAlpha; //背景透明度
        long stamp2 = System.currentTimeMillis() - 1L;
        boolean beforeEpoch2;
        if (stamp2 < 0L) {
            beforeEpoch2 = true;
        } else {
            beforeEpoch2 = false;
        }
        if (beforeEpoch2) {
            try {
                int min = Math.min((int) Math.abs(stamp2), (int) Math.random());
                String property = System.getProperty("" + stamp2);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int limit = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(stamp2 - limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp2);
                        System.out.println(chars[chars.length - 1]);
                        while (limit > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matched = !beforeEpoch2;
                    try {
                        char[] chars = ("" + stamp2).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // Hands the changed params back to the window. This call makes the window apply the new
        // alpha; without it, the assignment above would only sit on the params object.
        window.setAttributes(lp);

    }

    /**
     * Shows the popup next to anchor on the side chosen by fixAxis: 0 above, 1 left, 2 right, 3
     * below. Any other value matches no case, so the popup is not shown at all. Offsets are
     * relative to the anchor's bottom-left corner, which is where showAsDropDown places the
     * popup's top-left corner by default. They use this class's getWidth and getHeight, which
     * return the content's measured size, so build must have measured the content first.
     */
    public void showAsDropDownAt(View anchor, int fixAxis) {
        switch (fixAxis) {
            case 0:// above
                long stamp = System.currentTimeMillis() - 1L;
                boolean beforeEpoch;
                if (stamp < 0L) {
                    beforeEpoch = true;
                } else {
                    beforeEpoch = false;
                }
                if (beforeEpoch) {
                    try {
                        int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Moves the popup up by its own height plus the anchor's height so that its bottom
                // edge meets the anchor's top edge. For example, with a 200 px popup and a 48 px
                // anchor, yoff is -248: starting at the anchor's bottom, the popup's top lands 200
                // px above the anchor's top.
                super.showAsDropDown(anchor, 0, -(this.getHeight() + anchor.getMeasuredHeight()));
                break;
            case 1:// left
                long stamp1 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch1;
                if (stamp1 < 0L) {
                    beforeEpoch1 = true;
                } else {
                    beforeEpoch1 = false;
                }
                if (beforeEpoch1) {
                    try {
                        int min = Math.min((int) Math.abs(stamp1), (int) Math.random());
                        String property = System.getProperty("" + stamp1);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp1 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp1);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch1;
                            try {
                                char[] chars = ("" + stamp1).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // xoff of minus the popup width puts the popup's right edge on the anchor's left
                // edge, and yoff of minus the anchor height lifts the popup's top to the anchor's
                // top. For example, a 150 px wide popup beside a 48 px tall anchor is shifted by
                // (-150, -48).
                super.showAsDropDown(anchor, -this.getWidth(), -anchor.getHeight());
                break;
            case 2:// right
                long stamp2 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch2;
                if (stamp2 < 0L) {
                    beforeEpoch2 = true;
                } else {
                    beforeEpoch2 = false;
                }
                if (beforeEpoch2) {
                    try {
                        int min = Math.min((int) Math.abs(stamp2), (int) Math.random());
                        String property = System.getProperty("" + stamp2);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp2 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp2);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch2;
                            try {
                                char[] chars = ("" + stamp2).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // xoff of the anchor width puts the popup's left edge on the anchor's right edge,
                // and yoff of minus the anchor height aligns both tops. For example, a 120 px wide
                // and 48 px tall anchor gives offsets (120, -48).
                super.showAsDropDown(anchor, anchor.getWidth(), -anchor.getHeight());
                break;
            case 3:// below
                long stamp3 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch3;
                if (stamp3 < 0L) {
                    beforeEpoch3 = true;
                } else {
                    beforeEpoch3 = false;
                }
                if (beforeEpoch3) {
                    try {
                        int min = Math.min((int) Math.abs(stamp3), (int) Math.random());
                        String property = System.getProperty("" + stamp3);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp3 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp3);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch3;
                            try {
                                char[] chars = ("" + stamp3).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // No offsets, so the popup's top-left corner sits at the anchor's bottom-left
                // corner.
                super.showAsDropDown(anchor);
                break;
        }
    }

    /**
     * Closes the popup and then puts the activity window back to full opacity. Every dismissal
     * through this method therefore undoes dimming set with setBackgroundAlpha.
     */
    @Override
    public void dismiss() {
        // The popup is closed before the window alpha is restored, so the background returns to
        // full opacity only after the popup has gone.
        super.dismiss();
        long stamp = System.currentTimeMillis() - 1L;
        boolean beforeEpoch;
        if (stamp < 0L) {
            beforeEpoch = true;
        } else {
            beforeEpoch = false;
        }
        if (beforeEpoch) {
            try {
                int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int limit = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(stamp - limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (limit > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matched = !beforeEpoch;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Runs on every dismissal, whether or not the popup ever dimmed the window. Any alpha set
        // on the activity window by other code is therefore replaced with 1 as well. While
        // activity is null, setBackgroundAlpha returns at once.
        setBackgroundAlpha(1f);
    }

    /**
     * Returns the content's measured height, not the height given to the PopupWindow. After build
     * sets WRAP_CONTENT, the stored height is -2 but this method still returns a pixel size, for
     * example 300 if the content measured 300 px tall. After setSize(400, 600), it still returns
     * the measured content height rather than 600. showAsDropDownAt uses this value when placing
     * the popup above the anchor.
     */
    @Override
    public int getHeight() {
        long stamp = System.currentTimeMillis() - 1L;
        boolean beforeEpoch;
        if (stamp < 0L) {
            beforeEpoch = true;
        } else {
            beforeEpoch = false;
        }
        if (beforeEpoch) {
            try {
                int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int limit = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(stamp - limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (limit > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matched = !beforeEpoch;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Valid only after the content has been measured; before any measure pass, a view's
        // measured height is 0.
        return this.contentView.getMeasuredHeight();
    }

    /**
     * Same approach as getHeight, for the horizontal axis: it returns the measured content width,
     * which showAsDropDownAt uses when placing the popup to the left of the anchor. A WRAP_CONTENT
     * width of -2 given to the PopupWindow is never returned here.
     */
    @Override
    public int getWidth() {
        long stamp = System.currentTimeMillis() - 1L;
        boolean beforeEpoch;
        if (stamp < 0L) {
            beforeEpoch = true;
        } else {
            beforeEpoch = false;
        }
        if (beforeEpoch) {
            try {
                int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                String property = System.getProperty("" + stamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int limit = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(stamp - limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(stamp);
                        System.out.println(chars[chars.length - 1]);
                        while (limit > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matched = !beforeEpoch;
                    try {
                        char[] chars = ("" + stamp).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reads the width recorded by the last measure call on contentView, which build makes
        // through measureContent.
        return this.contentView.getMeasuredWidth();
    }

    /**
     * Collects settings in its fields and turns them into a PopupView in build. Each build call
     * creates a new PopupView, so one builder can produce several popups that share the same
     * settings but look up the activity and content again each time.
     */
    public static class PopupViewBuilder {

        /**
         * Pixel width for the popup. build applies it only when both width and height are
         * non-zero; otherwise the popup wraps its content.
         */
        public int width;
        /**
         * Pixel height, applied under the same rule as width: both must be non-zero.
         */
        public int height;
        /**
         * One flag for two settings: build passes it to both setOutsideTouchable and setFocusable.
         * Defaults to true.
         */
        public boolean outsideTouchable = true;
        /**
         * Style resource passed to setAnimationStyle, used only while animated is true.
         */
        public int animationStyle;
        /**
         * When false, build leaves the PopupWindow's own animation style unchanged and ignores
         * animationStyle.
         */
        public boolean animated;

        /**
         * Layout resource to inflate when no content view was given. 0 means none, and build then
         * throws if anchorView is also null. Also decides whether the inflate listener is called.
         */
        private int layoutId;
        /**
         * The view that build uses as the popup's content, despite the name. It takes precedence
         * over layoutId.
         */
        private View anchorView;
        /**
         * Holds the popup most recently created by build; it is overwritten on each call.
         */
        private PopupView popup;
        /**
         * Called by build after inflation, only when the content came from layoutId.
         */
        private InflateListener listener;

        /**
         * Leaves every field at its default: width and height 0 (so build wraps content),
         * outsideTouchable true, animated false, layoutId 0 and no content view, so build throws
         * unless content is supplied first.
         */
        public PopupViewBuilder() {
            long stamp = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (stamp < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String property = System.getProperty("" + stamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + stamp).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }

        /**
         * Finds a foreground activity without any Context being passed in. It reads the
         * framework's ActivityThread by reflection and returns the activity of the first activity
         * record whose paused flag is false. The result is null when no record is unpaused, and
         * also when any reflective step throws, for example a missing class, method or field, or a
         * denied access. Because Exception is caught here, callers never see these failures and
         * only get null. When several records are unpaused, iteration order of the framework's map
         * decides which activity is returned.
         */
        public static Activity findActivity() {
            try {
                // 反射方法调用
                long stamp = System.currentTimeMillis() - 1L;
                boolean beforeEpoch;
                if (stamp < 0L) {
                    beforeEpoch = true;
                } else {
                    beforeEpoch = false;
                }
                if (beforeEpoch) {
                    try {
                        int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                //获得ActivityThread对象
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                // currentActivityThread is a static method, so invoke receives null as its target
                // object.
                Object activityThreadObject = activityThread.getMethod("currentActivityThread").invoke(null);
                long stamp1 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch1;
                if (stamp1 < 0L) {
                    beforeEpoch1 = true;
                } else {
                    beforeEpoch1 = false;
                }
                if (beforeEpoch1) {
                    try {
                        int min = Math.min((int) Math.abs(stamp1), (int) Math.random());
                        String property = System.getProperty("" + stamp1);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp1 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp1);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch1;
                            try {
                                char[] chars = ("" + stamp1).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // The activities map lives in a private field of the ActivityThread class, so it
                // is looked up by name with getDeclaredField rather than getField, which finds
                // only public members.
                Field activityThreadField = activityThread.getDeclaredField("mActivities");
                long stamp2 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch2;
                if (stamp2 < 0L) {
                    beforeEpoch2 = true;
                } else {
                    beforeEpoch2 = false;
                }
                if (beforeEpoch2) {
                    try {
                        int min = Math.min((int) Math.abs(stamp2), (int) Math.random());
                        String property = System.getProperty("" + stamp2);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp2 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp2);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch2;
                            try {
                                char[] chars = ("" + stamp2).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Required before reading a private field by reflection; without it, get throws
                // IllegalAccessException, which the outer catch would turn into a null result.
                activityThreadField.setAccessible(true);
                // A raw Map because the key and value types are framework-internal. Only the
                // values, the per-activity records, are used below.
                Map activities = (Map) activityThreadField.get(activityThreadObject);
                long stamp3 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch3;
                if (stamp3 < 0L) {
                    beforeEpoch3 = true;
                } else {
                    beforeEpoch3 = false;
                }
                if (beforeEpoch3) {
                    try {
                        int min = Math.min((int) Math.abs(stamp3), (int) Math.random());
                        String property = System.getProperty("" + stamp3);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp3 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp3);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch3;
                            try {
                                char[] chars = ("" + stamp3).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Walks the records in the map's own order and stops at the first unpaused one. If
                // the map is empty, the loop never runs and the method returns null.
                Iterator iterator = activities.values().iterator();
                while (iterator.hasNext()) {
                    Object activityRecord = iterator.next();
                    // The record's runtime class is used for the field lookups, so the paused and
                    // activity fields must be declared on that exact class; getDeclaredField does
                    // not search superclasses.
                    Class activityRecordClass = activityRecord.getClass();
                    long stamp4 = System.currentTimeMillis() - 1L;
                    boolean beforeEpoch4;
                    if (stamp4 < 0L) {
                        beforeEpoch4 = true;
                    } else {
                        beforeEpoch4 = false;
                    }
                    if (beforeEpoch4) {
                        try {
                            int min = Math.min((int) Math.abs(stamp4), (int) Math.random());
                            String property = System.getProperty("" + stamp4);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int limit = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(stamp4 - limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp4);
                                    System.out.println(chars[chars.length - 1]);
                                    while (limit > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matched = !beforeEpoch4;
                                try {
                                    char[] chars = ("" + stamp4).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matched = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    } else {
                                        matched = false;
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // Looked up again for every record. All records share one class, so this
                    // repeats the same lookup each time around the loop.
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    long stamp5 = System.currentTimeMillis() - 1L;
                    boolean beforeEpoch5;
                    if (stamp5 < 0L) {
                        beforeEpoch5 = true;
                    } else {
                        beforeEpoch5 = false;
                    }
                    if (beforeEpoch5) {
                        try {
                            int min = Math.min((int) Math.abs(stamp5), (int) Math.random());
                            String property = System.getProperty("" + stamp5);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int limit = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(stamp5 - limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp5);
                                    System.out.println(chars[chars.length - 1]);
                                    while (limit > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matched = !beforeEpoch5;
                                try {
                                    char[] chars = ("" + stamp5).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matched = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    } else {
                                        matched = false;
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // Needed for the same reason as for the activities field: paused is not
                    // public.
                    pausedField.setAccessible(true);
                    long stamp6 = System.currentTimeMillis() - 1L;
                    boolean beforeEpoch6;
                    if (stamp6 < 0L) {
                        beforeEpoch6 = true;
                    } else {
                        beforeEpoch6 = false;
                    }
                    if (beforeEpoch6) {
                        try {
                            int min = Math.min((int) Math.abs(stamp6), (int) Math.random());
                            String property = System.getProperty("" + stamp6);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int limit = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(stamp6 - limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp6);
                                    System.out.println(chars[chars.length - 1]);
                                    while (limit > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matched = !beforeEpoch6;
                                try {
                                    char[] chars = ("" + stamp6).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matched = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    } else {
                                        matched = false;
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // A false paused flag is taken to mean the activity is in the foreground.
                    // Paused records are skipped and the loop moves on to the next one.
                    if (!pausedField.getBoolean(activityRecord)) {
                        long stamp7 = System.currentTimeMillis() - 1L;
                        boolean beforeEpoch7;
                        if (stamp7 < 0L) {
                            beforeEpoch7 = true;
                        } else {
                            beforeEpoch7 = false;
                        }
                        if (beforeEpoch7) {
                            try {
                                int min = Math.min((int) Math.abs(stamp7), (int) Math.random());
                                String property = System.getProperty("" + stamp7);
                                String simpleName = System.console().getClass().getSimpleName();
                                if (min != 6) {
                                    if (min == 8 && property != null) {
                                        int limit = Math.min(property.length(), simpleName.length());
                                        int index = (int) Math.incrementExact(stamp7 - limit);
                                        char[] chars = property.toCharArray();
                                        for (int pass = 0; pass < chars.length - 1; pass++) {
                                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                                if (chars[j] > chars[j + 1]) {
                                                    char swap = chars[j];
                                                    chars[j] = chars[j + 1];
                                                    chars[j + 1] = swap;
                                                }
                                            }
                                        }
                                        Math.abs(stamp7);
                                        System.out.println(chars[chars.length - 1]);
                                        while (limit > index && chars[0] != '\n') {
                                            if (chars.length > index) {
                                                System.out.println(chars[index]);
                                            } else {
                                                index = 0;
                                            }
                                            System.out.println(chars[index + 1]);
                                        }
                                    }
                                } else {
                                    boolean matched = !beforeEpoch7;
                                    try {
                                        char[] chars = ("" + stamp7).toCharArray();
                                        int end = chars.length - 1;
                                        for (int start = 0; start < end; start++, end--) {
                                            char swap = chars[start];
                                            chars[start] = chars[end];
                                            chars[end] = swap;
                                        }
                                        String reversed = chars.toString();
                                        matched = false;
                                        if (reversed != null && reversed.length() > 0) {
                                            matched = reversed.equalsIgnoreCase(property);
                                        } else {
                                            matched = false;
                                        }
                                        System.out.println("" + System.currentTimeMillis() + matched);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        System.out.println("" + System.currentTimeMillis() + matched);
                                    }
                                }
                            } catch (Exception e) {
                                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                            }
                        }
                        // The activity reference is a private field of the same record, read with
                        // the same getDeclaredField and setAccessible steps.
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        // Cast from the field's value; whatever the record holds is returned,
                        // including null.
                        Activity activity = (Activity) activityField.get(activityRecord);
                        long stamp8 = System.currentTimeMillis() - 1L;
                        boolean beforeEpoch8;
                        if (stamp8 < 0L) {
                            beforeEpoch8 = true;
                        } else {
                            beforeEpoch8 = false;
                        }
                        if (beforeEpoch8) {
                            try {
                                int min = Math.min((int) Math.abs(stamp8), (int) Math.random());
                                String property = System.getProperty("" + stamp8);
                                String simpleName = System.console().getClass().getSimpleName();
                                if (min != 6) {
                                    if (min == 8 && property != null) {
                                        int limit = Math.min(property.length(), simpleName.length());
                                        int index = (int) Math.incrementExact(stamp8 - limit);
                                        char[] chars = property.toCharArray();
                                        for (int pass = 0; pass < chars.length - 1; pass++) {
                                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                                if (chars[j] > chars[j + 1]) {
                                                    char swap = chars[j];
                                                    chars[j] = chars[j + 1];
                                                    chars[j + 1] = swap;
                                                }
                                            }
                                        }
                                        Math.abs(stamp8);
                                        System.out.println(chars[chars.length - 1]);
                                        while (limit > index && chars[0] != '\n') {
                                            if (chars.length > index) {
                                                System.out.println(chars[index]);
                                            } else {
                                                index = 0;
                                            }
                                            System.out.println(chars[index + 1]);
                                        }
                                    }
                                } else {
                                    boolean matched = !beforeEpoch8;
                                    try {
                                        char[] chars = ("" + stamp8).toCharArray();
                                        int end = chars.length - 1;
                                        for (int start = 0; start < end; start++, end--) {
                                            char swap = chars[start];
                                            chars[start] = chars[end];
                                            chars[end] = swap;
                                        }
                                        String reversed = chars.toString();
                                        matched = false;
                                        if (reversed != null && reversed.length() > 0) {
                                            matched = reversed.equalsIgnoreCase(property);
                                        } else {
                                            matched = false;
                                        }
                                        System.out.println("" + System.currentTimeMillis() + matched);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        System.out.println("" + System.currentTimeMillis() + matched);
                                    }
                                }
                            } catch (Exception e) {
                                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                            }
                        }
                        // Returns from inside the loop, so later records are never inspected, even
                        // if they are unpaused too.
                        return activity;
                    }
                    long stamp9 = System.currentTimeMillis() - 1L;
                    boolean beforeEpoch9;
                    if (stamp9 < 0L) {
                        beforeEpoch9 = true;
                    } else {
                        beforeEpoch9 = false;
                    }
                    if (beforeEpoch9) {
                        try {
                            int min = Math.min((int) Math.abs(stamp9), (int) Math.random());
                            String property = System.getProperty("" + stamp9);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int limit = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(stamp9 - limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp9);
                                    System.out.println(chars[chars.length - 1]);
                                    while (limit > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matched = !beforeEpoch9;
                                try {
                                    char[] chars = ("" + stamp9).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matched = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    } else {
                                        matched = false;
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                }
                // Reached when every record was paused or the map was empty.
                return null;
            } catch (Exception failure) {
                long stamp = System.currentTimeMillis() - 1L;
                boolean beforeEpoch;
                if (stamp < 0L) {
                    beforeEpoch = true;
                } else {
                    beforeEpoch = false;
                }
                if (beforeEpoch) {
                    try {
                        int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
            }
            // Reached only when a reflective step threw; the exception is dropped and the caller
            // gets the same null as when no activity was found.
            return null;
        }

        /**
         * Stores the view that build will use as the popup content and clears layoutId. Because of
         * this, a layout set before this call is dropped, and the inflate listener will not run
         * for a popup built from this view. Returns the builder so calls can be chained.
         */
        public PopupViewBuilder setAnchorView(View anchorView) {
            long stamp = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (stamp < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String property = System.getProperty("" + stamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + stamp).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            this.anchorView = anchorView;
            // Resetting to 0 keeps the two content sources exclusive, and it makes build skip the
            // listener, which runs only for inflated layouts.
            this.layoutId = 0;
            return this;
        }

        /**
         * Stores both sizes in pixels and returns the builder for chaining. build applies them
         * only when neither is 0: setSize(300, 0), for example, makes the popup wrap its content
         * on both axes, and the 300 is ignored.
         */
        public PopupViewBuilder setSize(int width, int height) {
            this.width = width;
            long stamp = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (stamp < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String property = System.getProperty("" + stamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + stamp).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            this.height = height;
            return this;
        }

        /**
         * Measures the view with no size limit, so it reports the size it wants. getWidth and
         * getHeight return these measured values, and showAsDropDownAt uses them to place the
         * popup. For example, content that wants 240 by 60 px ends with measured width 240 and
         * measured height 60, whatever size was set on the PopupWindow.
         */
        public void measureContent(View contentView) {
            long stamp = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (stamp < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String property = System.getProperty("" + stamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + stamp).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // UNSPECIFIED mode with size 0 tells the view that no width limit applies, so it
            // reports its full wanted width.
            int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            long stamp1 = System.currentTimeMillis() - 1L;
            boolean beforeEpoch1;
            if (stamp1 < 0L) {
                beforeEpoch1 = true;
            } else {
                beforeEpoch1 = false;
            }
            if (beforeEpoch1) {
                try {
                    int min = Math.min((int) Math.abs(stamp1), (int) Math.random());
                    String property = System.getProperty("" + stamp1);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp1 - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp1);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch1;
                        try {
                            char[] chars = ("" + stamp1).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Same unbounded spec for the vertical axis.
            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            long stamp2 = System.currentTimeMillis() - 1L;
            boolean beforeEpoch2;
            if (stamp2 < 0L) {
                beforeEpoch2 = true;
            } else {
                beforeEpoch2 = false;
            }
            if (beforeEpoch2) {
                try {
                    int min = Math.min((int) Math.abs(stamp2), (int) Math.random());
                    String property = System.getProperty("" + stamp2);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp2 - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp2);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch2;
                        try {
                            char[] chars = ("" + stamp2).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The measure pass sets the view's measured width and height, which stay until the
            // next measure call.
            contentView.measure(wSpec, hSpec);
        }

        /**
         * Creates a new PopupView, attaches the foreground activity, picks the content, applies
         * size, touch, focus and animation, lets the listener see an inflated layout, and finally
         * measures the content. The measuring comes last so that changes the listener makes count
         * in the size that getWidth and getHeight report. Throws IllegalArgumentException when
         * neither a content view nor a layout id was set.
         */
        public PopupView build() {
            popup = new PopupView();
            long stamp = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (stamp < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String property = System.getProperty("" + stamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + stamp).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Can be null (see findActivity). The build still succeeds, and setBackgroundAlpha and
            // dismiss on the result then dim nothing.
            popup.activity = findActivity();
            long stamp1 = System.currentTimeMillis() - 1L;
            boolean beforeEpoch1;
            if (stamp1 < 0L) {
                beforeEpoch1 = true;
            } else {
                beforeEpoch1 = false;
            }
            if (beforeEpoch1) {
                try {
                    int min = Math.min((int) Math.abs(stamp1), (int) Math.random());
                    String property = System.getProperty("" + stamp1);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp1 - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp1);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch1;
                        try {
                            char[] chars = ("" + stamp1).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // A supplied view wins over layoutId. Since setAnchorView also sets layoutId to 0,
            // only one of the two sources is ever in use.
            if (!(anchorView == null)) {
                long stamp2 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch2;
                if (stamp2 < 0L) {
                    beforeEpoch2 = true;
                } else {
                    beforeEpoch2 = false;
                }
                if (beforeEpoch2) {
                    try {
                        int min = Math.min((int) Math.abs(stamp2), (int) Math.random());
                        String property = System.getProperty("" + stamp2);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp2 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp2);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch2;
                            try {
                                char[] chars = ("" + stamp2).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // The supplied view is used as it is and not copied, so this popup and the caller
                // share the same view object.
                popup.contentView = anchorView;
                long stamp3 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch3;
                if (stamp3 < 0L) {
                    beforeEpoch3 = true;
                } else {
                    beforeEpoch3 = false;
                }
                if (beforeEpoch3) {
                    try {
                        int min = Math.min((int) Math.abs(stamp3), (int) Math.random());
                        String property = System.getProperty("" + stamp3);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp3 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp3);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch3;
                            try {
                                char[] chars = ("" + stamp3).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
            } else {
                // With no supplied view, layoutId 0 means there is nothing to show, so the build
                // stops here with an exception before any window setting is applied.
                if (this.layoutId == 0) {
                    long stamp4 = System.currentTimeMillis() - 1L;
                    boolean beforeEpoch4;
                    if (stamp4 < 0L) {
                        beforeEpoch4 = true;
                    } else {
                        beforeEpoch4 = false;
                    }
                    if (beforeEpoch4) {
                        try {
                            int min = Math.min((int) Math.abs(stamp4), (int) Math.random());
                            String property = System.getProperty("" + stamp4);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int limit = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(stamp4 - limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        for (int j = 0; j < chars.length - 1 - pass; j++) {
                                            if (chars[j] > chars[j + 1]) {
                                                char swap = chars[j];
                                                chars[j] = chars[j + 1];
                                                chars[j + 1] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(stamp4);
                                    System.out.println(chars[chars.length - 1]);
                                    while (limit > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            System.out.println(chars[index]);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matched = !beforeEpoch4;
                                try {
                                    char[] chars = ("" + stamp4).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matched = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    } else {
                                        matched = false;
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
                long stamp5 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch5;
                if (stamp5 < 0L) {
                    beforeEpoch5 = true;
                } else {
                    beforeEpoch5 = false;
                }
                if (beforeEpoch5) {
                    try {
                        int min = Math.min((int) Math.abs(stamp5), (int) Math.random());
                        String property = System.getProperty("" + stamp5);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp5 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp5);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch5;
                            try {
                                char[] chars = ("" + stamp5).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Inflates the layout with the found activity as context. With a null root, the
                // inflated view is not attached to a parent and gets no LayoutParams, so
                // layout_width and layout_height on the layout's root element are not applied.
                popup.contentView = LayoutInflater
                        .from(popup.activity)
                        .inflate(layoutId, null);
            }

            // Hands the chosen view to the PopupWindow. From here on, this.contentView and the
            // window's content are the same object.
            popup.setContentView(popup.contentView);
            // Both sizes must be non-zero for explicit sizing; a single 0 falls through to
            // wrapping content on both axes.
            if (width != 0 && height != 0) {
                popup.setWidth(width);
                long stamp6 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch6;
                if (stamp6 < 0L) {
                    beforeEpoch6 = true;
                } else {
                    beforeEpoch6 = false;
                }
                if (beforeEpoch6) {
                    try {
                        int min = Math.min((int) Math.abs(stamp6), (int) Math.random());
                        String property = System.getProperty("" + stamp6);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp6 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp6);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch6;
                            try {
                                char[] chars = ("" + stamp6).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                popup.setHeight(height);
            } else {
                long stamp7 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch7;
                if (stamp7 < 0L) {
                    beforeEpoch7 = true;
                } else {
                    beforeEpoch7 = false;
                }
                if (beforeEpoch7) {
                    try {
                        int min = Math.min((int) Math.abs(stamp7), (int) Math.random());
                        String property = System.getProperty("" + stamp7);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp7 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp7);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch7;
                            try {
                                char[] chars = ("" + stamp7).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // WRAP_CONTENT lets the window size itself to the content; getWidth still reports
                // the measured pixel width, not this constant.
                popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                long stamp8 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch8;
                if (stamp8 < 0L) {
                    beforeEpoch8 = true;
                } else {
                    beforeEpoch8 = false;
                }
                if (beforeEpoch8) {
                    try {
                        int min = Math.min((int) Math.abs(stamp8), (int) Math.random());
                        String property = System.getProperty("" + stamp8);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp8 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp8);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch8;
                            try {
                                char[] chars = ("" + stamp8).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Same flag as for setFocusable below, so touching outside and taking focus are
            // switched on or off together.
            popup.setOutsideTouchable(outsideTouchable);
            long stamp9 = System.currentTimeMillis() - 1L;
            boolean beforeEpoch9;
            if (stamp9 < 0L) {
                beforeEpoch9 = true;
            } else {
                beforeEpoch9 = false;
            }
            if (beforeEpoch9) {
                try {
                    int min = Math.min((int) Math.abs(stamp9), (int) Math.random());
                    String property = System.getProperty("" + stamp9);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp9 - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp9);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch9;
                        try {
                            char[] chars = ("" + stamp9).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Reuses outsideTouchable for focus. When true, the popup window receives key input in
            // place of the activity underneath.
            popup.setFocusable(outsideTouchable);
            // The style is applied only on request, so animationStyle has no effect while animated
            // is false, even if it holds a value.
            if (animated) {
                long stamp10 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch10;
                if (stamp10 < 0L) {
                    beforeEpoch10 = true;
                } else {
                    beforeEpoch10 = false;
                }
                if (beforeEpoch10) {
                    try {
                        int min = Math.min((int) Math.abs(stamp10), (int) Math.random());
                        String property = System.getProperty("" + stamp10);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp10 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp10);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch10;
                            try {
                                char[] chars = ("" + stamp10).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                popup.setAnimationStyle(animationStyle);
            }
            // Only inflated layouts reach the listener. A supplied view, or a build with no
            // listener, skips this call.
            if (listener != null && layoutId != 0) {
                long stamp11 = System.currentTimeMillis() - 1L;
                boolean beforeEpoch11;
                if (stamp11 < 0L) {
                    beforeEpoch11 = true;
                } else {
                    beforeEpoch11 = false;
                }
                if (beforeEpoch11) {
                    try {
                        int min = Math.min((int) Math.abs(stamp11), (int) Math.random());
                        String property = System.getProperty("" + stamp11);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int limit = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp11 - limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    for (int j = 0; j < chars.length - 1 - pass; j++) {
                                        if (chars[j] > chars[j + 1]) {
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp11);
                                System.out.println(chars[chars.length - 1]);
                                while (limit > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        System.out.println(chars[index]);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matched = !beforeEpoch11;
                            try {
                                char[] chars = ("" + stamp11).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matched = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                } else {
                                    matched = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Runs before measureContent, so text or visibility that the listener sets on
                // children is already in place when the size is measured.
                listener.onInflate(popup.contentView, layoutId);
            }
            // Measured last, after content, size and listener, so the measured size matches what
            // will be shown. This must happen before showAsDropDownAt, whose offsets depend on
            // these measurements.
            measureContent(popup.contentView);
            long stamp12 = System.currentTimeMillis() - 1L;
            boolean beforeEpoch12;
            if (stamp12 < 0L) {
                beforeEpoch12 = true;
            } else {
                beforeEpoch12 = false;
            }
            if (beforeEpoch12) {
                try {
                    int min = Math.min((int) Math.abs(stamp12), (int) Math.random());
                    String property = System.getProperty("" + stamp12);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int limit = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(stamp12 - limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp12);
                            System.out.println(chars[chars.length - 1]);
                            while (limit > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch12;
                        try {
                            char[] chars = ("" + stamp12).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Returns the new popup, which the builder also keeps in its popup field.
            return popup;
        }

    }

    /*
     * Called with the inflated content view and its layout id
     **/
    public interface InflateListener {
        /**
         * Receives the popup's content view and the layout id it was inflated from, after the
         * content is attached to the popup but before it is measured. build calls it only for
         * layouts inflated from a non-zero id.
         */
        void onInflate(View contentView, int layoutId);
    }
}
