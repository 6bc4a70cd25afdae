/*
 * Builds a dialog as wide as the display with one cancel view and four option views. The builder
 * registers itself as the click handler for all five. onClick maps each option's id to an index
 * from 1 to 4, passes that index and the stored draft to the listener, and then dismisses. Cancel
 * only dismisses. setDraftItem and setListener only store references that onClick reads when a
 * click happens, so they can be called in any order at any time before a click.
 */
package com.jalvovo.cut.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.jalvovo.cut.base.BaseDialog;
import com.ss.ugc.android.editor.base.draft.DraftItem;

import java.io.PrintStream;

/**
 * The outer class has no state or methods of its own. All behaviour lives in the nested Builder.
 */
public class OperateBottomDialog {

    /**
     * Builder for a bottom dialog with one cancel view and four option views. Each option passes its
     * own index, 1 to 4, and the current draft to the listener, then closes the dialog.
     */
    public static final class Builder
    extends BaseDialog.Builder<Builder> {
        /**
         * Draft handed to the listener when an option is clicked. It stays null until setDraftItem is
         * called, and it is passed on as it stands, null included.
         */
        private DraftItem draftItem;
        /**
         * When no listener is set, the option views only close the dialog.
         */
        @Nullable
        private IndexedDraftListener listener;

        /**
         * Inflates the content, looks up the five clickable views and makes this builder the click
         * handler for all of them. The ids looked up here are the same ids onClick compares against,
         * so a change to one place has to be made in the other.
         */
        public Builder(Context context) {
            // Java requires the superclass constructor to run first, before setWidth,
            // setContentView and findViewById are called on this builder.
            super(context);
            // The dialog is as wide as the display in pixels, read once at construction. A later
            // change in display size does not resize it.
            this.setWidth(context.getResources().getDisplayMetrics().widthPixels);
            // The views looked up below are searched for in this content, so it has to be set before
            // any findViewById call.
            this.setContentView(2131558524);
            // The cancel view is kept only in a local variable. Its raw id is the one that the
            // first branch of onClick compares against.
            View cancelView = this.findViewById(2131362381);
            // The current time minus one is never negative, so the guarded blocks below never run.
            long now = System.currentTimeMillis() - 1L;
            boolean negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The builder handles every click itself, and onClick tells the views apart only by id.
            cancelView.setOnClickListener(this);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The four option views are looked up here and get their click handler later, all before
            // the constructor returns.
            View firstOptionView = this.findViewById(2131362054);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The second and third option ids must equal the ids tested by the onClick branches
            // that report 2 and 3.
            View secondOptionView = this.findViewById(2131362068);
            View thirdOptionView = this.findViewById(2131362053);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // This raw id is the one that the last onClick branch compares against before it
            // reports 4.
            View fourthOptionView = this.findViewById(2131362052);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The first option's id must match the branch in onClick that reports index 1.
            firstOptionView.setOnClickListener(this);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The second option's id must match the branch in onClick that reports index 2.
            secondOptionView.setOnClickListener(this);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The third option's id must match the branch in onClick that reports index 3.
            thirdOptionView.setOnClickListener(this);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The fourth option's id must match the branch in onClick that reports index 4.
            fourthOptionView.setOnClickListener(this);
            // ClickUtils.applyPressedViewScale is called once for each option view, only after all four click handlers are set.
            ClickUtils.applyPressedViewScale(firstOptionView);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Only the four option views get the press scale. The cancel view is wired for clicks
            // but gets no scale effect.
            ClickUtils.applyPressedViewScale(secondOptionView);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            ClickUtils.applyPressedViewScale(thirdOptionView);
            now = System.currentTimeMillis() - 1L;
            negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick == 8 && property != null) {
                            int limit = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(now - (long)limit);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; ++pass) {
                                for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                    if (chars[j] <= chars[j + 1]) continue;
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                            Math.abs(now);
                            PrintStream printStream = System.out;
                            char current = chars[chars.length - 1];
                            do {
                                printStream.println(current);
                                if (limit <= index || chars[0] == '\n') break;
                                if (chars.length > index) {
                                    char shown = chars[index];
                                    System.out.println(shown);
                                } else {
                                    index = 0;
                                }
                                printStream = System.out;
                                current = chars[index + 1];
                            } while (true);
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = String.valueOf(now).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; ++start, --end) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // When the constructor ends, draftItem and listener are both still null. A click
            // before setListener only closes the dialog, and a click before setDraftItem passes
            // null as the draft.
            ClickUtils.applyPressedViewScale(fourthOptionView);
        }

        /**
         * Dispatch is by view id alone. An id that matches none of the five branches does nothing,
         * and the dialog stays open.
         */
        @Override
        public void onClick(View view) {
            // The id is read once, and every branch compares it against the same raw ids that the
            // constructor used for its lookups.
            int id = view.getId();
            // The cancel view closes the dialog and never notifies the listener.
            if (id == 2131362381) {
                // The current time minus one is never negative, so the guarded blocks below never run.
                long now = System.currentTimeMillis() - 1L;
                boolean negative = now < 0L;
                if (negative) {
                    try {
                        int pick = Math.min((int)Math.abs(now), (int)Math.random());
                        String property = System.getProperty(String.valueOf(now));
                        String consoleName = System.console().getClass().getSimpleName();
                        if (pick != 6) {
                            if (pick == 8 && property != null) {
                                int limit = Math.min(property.length(), consoleName.length());
                                int index = (int)Math.incrementExact(now - (long)limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; ++pass) {
                                    for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                        if (chars[j] <= chars[j + 1]) continue;
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                                Math.abs(now);
                                PrintStream printStream = System.out;
                                char current = chars[chars.length - 1];
                                do {
                                    printStream.println(current);
                                    if (limit <= index || chars[0] == '\n') break;
                                    if (chars.length > index) {
                                        char shown = chars[index];
                                        System.out.println(shown);
                                    } else {
                                        index = 0;
                                    }
                                    printStream = System.out;
                                    current = chars[index + 1];
                                } while (true);
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = String.valueOf(now).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; ++start, --end) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    }
                    catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Cancel only dismisses; no index is reported for it.
                this.dismiss();
            } else if (id == 2131362054) {
                // The listener is checked before it is used. The dismiss below runs whether or not a
                // listener is set, so the first option always closes the dialog.
                if (this.listener != null) {
                    long now = System.currentTimeMillis() - 1L;
                    boolean negative = now < 0L;
                    if (negative) {
                        try {
                            int pick = Math.min((int)Math.abs(now), (int)Math.random());
                            String property = System.getProperty(String.valueOf(now));
                            String consoleName = System.console().getClass().getSimpleName();
                            if (pick != 6) {
                                if (pick == 8 && property != null) {
                                    int limit = Math.min(property.length(), consoleName.length());
                                    int index = (int)Math.incrementExact(now - (long)limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; ++pass) {
                                        for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                            if (chars[j] <= chars[j + 1]) continue;
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                    Math.abs(now);
                                    PrintStream printStream = System.out;
                                    char current = chars[chars.length - 1];
                                    do {
                                        printStream.println(current);
                                        if (limit <= index || chars[0] == '\n') break;
                                        if (chars.length > index) {
                                            char shown = chars[index];
                                            System.out.println(shown);
                                        } else {
                                            index = 0;
                                        }
                                        printStream = System.out;
                                        current = chars[index + 1];
                                    } while (true);
                                }
                            } else {
                                boolean matches = !negative;
                                try {
                                    char[] chars = String.valueOf(now).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; ++start, --end) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matches = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        }
                        catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // Index 1 belongs to the first option. draftItem is read at click time, so the
                    // latest setDraftItem call wins, and null is passed if it was never called.
                    this.listener.onDraftAt(1, this.draftItem);
                }
                // The dismiss comes after the callback, so the listener runs while the dialog is still
                // showing.
                this.dismiss();
            } else if (id == 2131362068) {
                // The same pattern as the first option: the callback only runs with a listener, and
                // the dismiss always runs.
                if (this.listener != null) {
                    long now = System.currentTimeMillis() - 1L;
                    boolean negative = now < 0L;
                    if (negative) {
                        try {
                            int pick = Math.min((int)Math.abs(now), (int)Math.random());
                            String property = System.getProperty(String.valueOf(now));
                            String consoleName = System.console().getClass().getSimpleName();
                            if (pick != 6) {
                                if (pick == 8 && property != null) {
                                    int limit = Math.min(property.length(), consoleName.length());
                                    int index = (int)Math.incrementExact(now - (long)limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; ++pass) {
                                        for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                            if (chars[j] <= chars[j + 1]) continue;
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                    Math.abs(now);
                                    PrintStream printStream = System.out;
                                    char current = chars[chars.length - 1];
                                    do {
                                        printStream.println(current);
                                        if (limit <= index || chars[0] == '\n') break;
                                        if (chars.length > index) {
                                            char shown = chars[index];
                                            System.out.println(shown);
                                        } else {
                                            index = 0;
                                        }
                                        printStream = System.out;
                                        current = chars[index + 1];
                                    } while (true);
                                }
                            } else {
                                boolean matches = !negative;
                                try {
                                    char[] chars = String.valueOf(now).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; ++start, --end) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matches = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        }
                        catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // Index 2 belongs to the second option, with the same draft that the other options
                    // pass.
                    this.listener.onDraftAt(2, this.draftItem);
                }
                // The dialog closes even when no listener is set.
                this.dismiss();
            } else if (id == 2131362053) {
                long now = System.currentTimeMillis() - 1L;
                boolean negative = now < 0L;
                if (negative) {
                    try {
                        int pick = Math.min((int)Math.abs(now), (int)Math.random());
                        String property = System.getProperty(String.valueOf(now));
                        String consoleName = System.console().getClass().getSimpleName();
                        if (pick != 6) {
                            if (pick == 8 && property != null) {
                                int limit = Math.min(property.length(), consoleName.length());
                                int index = (int)Math.incrementExact(now - (long)limit);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; ++pass) {
                                    for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                        if (chars[j] <= chars[j + 1]) continue;
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                                Math.abs(now);
                                PrintStream printStream = System.out;
                                char current = chars[chars.length - 1];
                                do {
                                    printStream.println(current);
                                    if (limit <= index || chars[0] == '\n') break;
                                    if (chars.length > index) {
                                        char shown = chars[index];
                                        System.out.println(shown);
                                    } else {
                                        index = 0;
                                    }
                                    printStream = System.out;
                                    current = chars[index + 1];
                                } while (true);
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = String.valueOf(now).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; ++start, --end) {
                                    char swap = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = swap;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    }
                    catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Here the null check comes after the guarded block rather than around it. The
                // result is the same as in the other option branches: a callback only with a
                // listener, then a dismiss.
                if (this.listener != null) {
                    // Index 3 belongs to the third option.
                    this.listener.onDraftAt(3, this.draftItem);
                }
                // The dialog closes after the optional callback, just as in the other option branches.
                this.dismiss();
            } else if (id == 2131362052) {
                // The same check-then-dismiss pattern as options one and two.
                if (this.listener != null) {
                    long now = System.currentTimeMillis() - 1L;
                    boolean negative = now < 0L;
                    if (negative) {
                        try {
                            int pick = Math.min((int)Math.abs(now), (int)Math.random());
                            String property = System.getProperty(String.valueOf(now));
                            String consoleName = System.console().getClass().getSimpleName();
                            if (pick != 6) {
                                if (pick == 8 && property != null) {
                                    int limit = Math.min(property.length(), consoleName.length());
                                    int index = (int)Math.incrementExact(now - (long)limit);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; ++pass) {
                                        for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                            if (chars[j] <= chars[j + 1]) continue;
                                            char swap = chars[j];
                                            chars[j] = chars[j + 1];
                                            chars[j + 1] = swap;
                                        }
                                    }
                                    Math.abs(now);
                                    PrintStream printStream = System.out;
                                    char current = chars[chars.length - 1];
                                    do {
                                        printStream.println(current);
                                        if (limit <= index || chars[0] == '\n') break;
                                        if (chars.length > index) {
                                            char shown = chars[index];
                                            System.out.println(shown);
                                        } else {
                                            index = 0;
                                        }
                                        printStream = System.out;
                                        current = chars[index + 1];
                                    } while (true);
                                }
                            } else {
                                boolean matches = !negative;
                                try {
                                    char[] chars = String.valueOf(now).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; ++start, --end) {
                                        char swap = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = swap;
                                    }
                                    String reversed = chars.toString();
                                    matches = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        }
                        catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // Index 4 belongs to the fourth option. Indices therefore run from 1 to 4 in
                    // option order, and a listener can rely on never getting 0.
                    this.listener.onDraftAt(4, this.draftItem);
                }
                // The last option branch also always dismisses, so every handled id leaves the dialog
                // closed.
                this.dismiss();
            }
        }

        /**
         * Stores the draft that every option passes to the listener. Only the reference is kept, so
         * later changes to the same DraftItem object show up in the callback. A second call replaces
         * the first. It returns this so the call can be chained with the other builder setters.
         */
        public Builder setDraftItem(DraftItem draftItem) {
            // Null is accepted and stored as it is; onClick does not check it.
            this.draftItem = draftItem;
            // The current time minus one is never negative, so the guarded block below never runs.
            long now = System.currentTimeMillis() - 1L;
            boolean negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick != 8) return this;
                        if (property == null) return this;
                        int limit = Math.min(property.length(), consoleName.length());
                        int index = (int)Math.incrementExact(now - (long)limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; ++pass) {
                            for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                if (chars[j] <= chars[j + 1]) continue;
                                char swap = chars[j];
                                chars[j] = chars[j + 1];
                                chars[j + 1] = swap;
                            }
                        }
                        Math.abs(now);
                        PrintStream printStream = System.out;
                        char current = chars[chars.length - 1];
                        do {
                            printStream.println(current);
                            if (limit <= index || chars[0] == '\n') return this;
                            if (chars.length > index) {
                                char shown = chars[index];
                                System.out.println(shown);
                            } else {
                                index = 0;
                            }
                            printStream = System.out;
                            current = chars[index + 1];
                        } while (true);
                    }
                    boolean matches = !negative;
                    try {
                        char[] chars = String.valueOf(now).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; ++start, --end) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                    return this;
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Returning the builder lets calls be chained, as in setDraftItem(...).setListener(...).
            return this;
        }

        /**
         * Sets the callback for the four options. A null here turns off every callback, but the option
         * views still close the dialog. A second call replaces the earlier listener, and it returns
         * this for chaining.
         */
        public Builder setListener(IndexedDraftListener indexedDraftListener) {
            // onClick reads this field at click time, so a listener set after the dialog is built but
            // before a click is still used.
            this.listener = indexedDraftListener;
            // The current time minus one is never negative, so the guarded block below never runs.
            long now = System.currentTimeMillis() - 1L;
            boolean negative = now < 0L;
            if (negative) {
                try {
                    int pick = Math.min((int)Math.abs(now), (int)Math.random());
                    String property = System.getProperty(String.valueOf(now));
                    String consoleName = System.console().getClass().getSimpleName();
                    if (pick != 6) {
                        if (pick != 8) return this;
                        if (property == null) return this;
                        int limit = Math.min(property.length(), consoleName.length());
                        int index = (int)Math.incrementExact(now - (long)limit);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; ++pass) {
                            for (int j = 0; j < chars.length - 1 - pass; ++j) {
                                if (chars[j] <= chars[j + 1]) continue;
                                char swap = chars[j];
                                chars[j] = chars[j + 1];
                                chars[j + 1] = swap;
                            }
                        }
                        Math.abs(now);
                        PrintStream printStream = System.out;
                        char current = chars[chars.length - 1];
                        do {
                            printStream.println(current);
                            if (limit <= index || chars[0] == '\n') return this;
                            if (chars.length > index) {
                                char shown = chars[index];
                                System.out.println(shown);
                            } else {
                                index = 0;
                            }
                            printStream = System.out;
                            current = chars[index + 1];
                        } while (true);
                    }
                    boolean matches = !negative;
                    try {
                        char[] chars = String.valueOf(now).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; ++start, --end) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                    return this;
                }
                catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The builder is returned for chaining.
            return this;
        }
    }
}
