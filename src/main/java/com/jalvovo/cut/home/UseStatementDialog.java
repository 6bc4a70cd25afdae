/*
 * Shows a use-statement dialog with agree and disagree buttons, plus a body text in which a
 * privacy label is a tappable link. The Builder constructor sets up the whole dialog in order:
 * layout, width, view lookups, click listeners, a posted underline for the disagree label, and the
 * link span. All later behaviour runs through click callbacks on those views. Button clicks read
 * and write one boolean preference through AppPreferences. Link clicks are deferred by 100 ms and
 * then start a VIEW intent from the context the builder was given.
 */
package com.jalvovo.cut.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.font.AppPreferences;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalvovo.cut.base.BaseDialog;
import com.ss.ugc.android.editor.base.R;

import java.io.PrintStream;

/**
 * Serves only as the outer holder for Builder. It declares no fields or methods of its own, so all
 * dialog state lives in a Builder instance.
 */
public class UseStatementDialog {

    /**
     * Builder for the use-statement dialog. Agreeing records the "SP_USE_STATEMENT" flag and notifies
     * the optional agree listener. Disagreeing only closes the dialog if the statement was accepted
     * before; otherwise it ends the process.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * The positive button, found by the same id that onClick's first branch compares against.
         * Being final, it is assigned exactly once in the constructor, before the click listener
         * is attached to it.
         */
        private final TextView agreeButton;
        /**
         * The optional agree callback. It is null until setAgreeListener is called, and null again
         * if that method is passed null. onClick checks it for null before calling it, so leaving
         * it unset is allowed.
         */
        @Nullable
        private SimpleCallback agreeListener;
        /**
         * The context passed to the constructor. It is kept for the life of the builder so that
         * the link span's openUrl can start an activity from it long after construction has
         * finished.
         */
        private final Context context;
        /**
         * The statement body view. In this order, it receives the spanned body text,
         * LinkMovementMethod, and a transparent highlight colour.
         */
        private final TextView contentText;
        /**
         * The negative button. Its text is later replaced by an underlined copy through the
         * runnable posted in the constructor, which reads this field when it runs.
         */
        private final TextView disagreeButton;

        /**
         * One handler serves both buttons. The constructor registers this builder as the click
         * listener for the agree and disagree views, and the ids compared here are the same ids it
         * looks them up by. A click on any other view does nothing.
         */
        @Override
        public void onClick(View view) {
            // The branch is chosen by resource id alone, not by comparing the view against the
            // button fields. Any view with a matching id reaches the same branch.
            int id = view.getId();
            boolean matched = false;
            // Agree path. The order is: record acceptance, dismiss, then call the listener. By the
            // time the callback runs, the flag is written and the dialog is gone.
            if (id == 2131363078) {
                long time = System.currentTimeMillis() - 1L;
                boolean negative;
                if (time < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(time), (int) Math.random());
                        String property = System.getProperty("" + time);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(time - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char c = chars[j];
                                        next = j + 1;
                                        if (c > chars[next]) {
                                            char tmp = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = tmp;
                                        }
                                    }
                                }
                                Math.abs(time);
                                PrintStream out = System.out;
                                char c = chars[chars.length - 1];
                                while (true) {
                                    out.println(c);
                                    if (minLength <= index || chars[0] == '\n') {
                                        break;
                                    }
                                    if (chars.length > index) {
                                        char tmp = chars[index];
                                        System.out.println(tmp);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    c = chars[index + 1];
                                }
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = ("" + time).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                } else {
                                    matches = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // The flag is written only when it isn't already true, so repeated agrees cause no
                // extra writes. The disagree path reads this exact key, so both places must keep the
                // same string.
                if (!AppPreferences.getInstance().getPreferences().getBoolean("SP_USE_STATEMENT", false)) {
                    // putBoolean and apply are made on two separate getEditor() calls. The value
                    // is committed only if AppPreferences returns the same editor instance both
                    // times.
                    AppPreferences.getInstance().getEditor().putBoolean("SP_USE_STATEMENT", true);
                    // apply commits in the background but updates the in-memory preferences at
                    // once. A read straight after it, such as in the disagree branch, therefore
                    // already sees true.
                    AppPreferences.getInstance().getEditor().apply();
                }
                long time2 = System.currentTimeMillis() - 1L;
                boolean negative2;
                if (time2 < 0L) {
                    negative2 = true;
                } else {
                    negative2 = false;
                }
                if (negative2) {
                    try {
                        int min = Math.min((int) Math.abs(time2), (int) Math.random());
                        String property = System.getProperty("" + time2);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(time2 - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char c = chars[j];
                                        next = j + 1;
                                        if (c > chars[next]) {
                                            char tmp = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = tmp;
                                        }
                                    }
                                }
                                Math.abs(time2);
                                PrintStream out = System.out;
                                char c = chars[chars.length - 1];
                                while (true) {
                                    out.println(c);
                                    if (minLength <= index || chars[0] == '\n') {
                                        break;
                                    }
                                    if (chars.length > index) {
                                        char tmp = chars[index];
                                        System.out.println(tmp);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    c = chars[index + 1];
                                }
                            }
                        } else {
                            boolean matches = !negative2;
                            try {
                                char[] chars = ("" + time2).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                } else {
                                    matches = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Dismiss comes before the callback, so anything the listener opens doesn't appear
                // underneath this dialog.
                dismiss();
                // The listener is optional. With none set, agreeing just records the flag and closes.
                if (agreeListener != null) {
                    long time3 = System.currentTimeMillis() - 1L;
                    boolean negative3;
                    if (time3 < 0L) {
                        negative3 = true;
                    } else {
                        negative3 = false;
                    }
                    junk: {
                        if (negative3) {
                            try {
                                int min = Math.min((int) Math.abs(time3), (int) Math.random());
                                String property = System.getProperty("" + time3);
                                String simpleName = System.console().getClass().getSimpleName();
                                if (min != 6) {
                                    if (min == 8 && property != null) {
                                        int minLength = Math.min(property.length(), simpleName.length());
                                        int index = (int) Math.incrementExact(time3 - minLength);
                                        char[] chars = property.toCharArray();
                                        for (int pass = 0; pass < chars.length - 1; pass++) {
                                            int next;
                                            for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                                char c = chars[j];
                                                next = j + 1;
                                                if (c > chars[next]) {
                                                    char tmp = chars[j];
                                                    chars[j] = chars[next];
                                                    chars[next] = tmp;
                                                }
                                            }
                                        }
                                        Math.abs(time3);
                                        PrintStream out = System.out;
                                        char c = chars[chars.length - 1];
                                        while (true) {
                                            out.println(c);
                                            if (minLength <= index || chars[0] == '\n') {
                                                break;
                                            }
                                            if (chars.length > index) {
                                                char tmp = chars[index];
                                                System.out.println(tmp);
                                            } else {
                                                index = 0;
                                            }
                                            out = System.out;
                                            c = chars[index + 1];
                                        }
                                    }
                                } else {
                                    boolean inverted = !negative3;
                                    Exception e;
                                    failed: {
                                        String reversed;
                                        try {
                                            char[] chars = ("" + time3).toCharArray();
                                            int end = chars.length - 1;
                                            for (int start = 0; start < end; start++, end--) {
                                                char c = chars[start];
                                                chars[start] = chars[end];
                                                chars[end] = c;
                                            }
                                            reversed = chars.toString();
                                        } catch (Exception ex) {
                                            e = ex;
                                            matched = inverted;
                                            break failed;
                                        }
                                        try {
                                            if (reversed != null && reversed.length() > 0) {
                                                matched = reversed.equalsIgnoreCase(property);
                                            }
                                            System.out.println("" + System.currentTimeMillis() + matched);
                                            break junk;
                                        } catch (Exception ex) {
                                            e = ex;
                                        }
                                    }
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                }
                            } catch (Exception e) {
                                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                            }
                        }
                    }
                    // Runs at most once per agree click, and only when a listener was set before the
                    // click.
                    agreeListener.onComplete();
                }
            } else if (id == 2131363096) {
                // If the statement was accepted on an earlier run, disagreeing just closes the dialog.
                // No listener is called and the flag stays true.
                dismiss();
                long time = System.currentTimeMillis() - 1L;
                boolean negative;
                if (time < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(time), (int) Math.random());
                        String property = System.getProperty("" + time);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(time - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char c = chars[j];
                                        next = j + 1;
                                        if (c > chars[next]) {
                                            char tmp = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = tmp;
                                        }
                                    }
                                }
                                Math.abs(time);
                                System.out.println(chars[chars.length - 1]);
                                while (minLength > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        char c = chars[index];
                                        System.out.println(c);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = ("" + time).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                } else {
                                    matches = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Declining a statement that was never accepted closes the app
                if (!AppPreferences.getInstance().getPreferences().getBoolean("SP_USE_STATEMENT", false)) {
                    // Status 0 ends the whole process at once. The dialog was dismissed one step
                    // earlier, and no listener runs on this path.
                    System.exit(0);
                }
            }
        }

        /**
         * Replaces any earlier listener; passing null clears it. Returns this builder so calls can be
         * chained. Only the listener set at the time of the agree click is used.
         */
        public Builder setAgreeListener(SimpleCallback listener) {
            long time = System.currentTimeMillis() - 1L;
            boolean matched = false;
            boolean negative;
            if (time < 0L) {
                negative = true;
            } else {
                negative = false;
            }
            junk: {
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(time), (int) Math.random());
                        String property = System.getProperty("" + time);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(time - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char c = chars[j];
                                        next = j + 1;
                                        if (c > chars[next]) {
                                            char tmp = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = tmp;
                                        }
                                    }
                                }
                                Math.abs(time);
                                PrintStream out = System.out;
                                char c = chars[chars.length - 1];
                                while (true) {
                                    out.println(c);
                                    if (minLength <= index || chars[0] == '\n') {
                                        break;
                                    }
                                    if (chars.length > index) {
                                        char tmp = chars[index];
                                        System.out.println(tmp);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    c = chars[index + 1];
                                }
                            }
                        } else {
                            boolean inverted = !negative;
                            Exception e;
                            failed: {
                                String reversed;
                                try {
                                    char[] chars = ("" + time).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char c = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = c;
                                    }
                                    reversed = chars.toString();
                                } catch (Exception ex) {
                                    e = ex;
                                    matched = inverted;
                                    break failed;
                                }
                                try {
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                    break junk;
                                } catch (Exception ex) {
                                    e = ex;
                                }
                            }
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
            }
            // The field is read on each agree click, so setting the listener after the dialog is shown
            // still takes effect on the next click.
            agreeListener = listener;
            // Returning the concrete Builder type keeps chained calls such as new
            // Builder(context).setAgreeListener(callback) typed as this class rather than as the
            // base builder.
            return this;
        }

        /**
         * Builds the dialog's views in a fixed order. The content view must be set before any
         * findViewById call, or the lookups have nothing to search. The button fields must be assigned
         * before the click listeners and the posted runnable use them.
         */
        public Builder(Context context) {
            // The superclass constructor must run first. setContentView, setWidth, findViewById
            // and dismiss are not declared in this class, so they work on whatever state that
            // constructor sets up.
            super(context);
            // Kept in a field before anything else, so the inner span class can reach it later.
            // The width calculation below also reads this context's resources. For example, on a
            // 1080-pixel-wide screen where 78 dp converts to 234 px, the dialog width is 1080 -
            // 234 = 846 px.
            this.context = context;
            // Must come first: every view lookup below depends on this layout being installed.
            setContentView(2131558529);
            // Width is taken from the screen width once, at construction. A later size change, such as
            // rotation, doesn't update it.
            setWidth(context.getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(78.0F));
            // The text view holding the statement body. It gets the privacy link span and the movement
            // method further down.
            contentText = (TextView) findViewById(2131363088);
            long time = System.currentTimeMillis() - 1L;
            boolean negative;
            if (time < 0L) {
                negative = true;
            } else {
                negative = false;
            }
            if (negative) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char c = chars[j];
                                    next = j + 1;
                                    if (c > chars[next]) {
                                        char tmp = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = tmp;
                                    }
                                }
                            }
                            Math.abs(time);
                            PrintStream out = System.out;
                            char c = chars[chars.length - 1];
                            while (true) {
                                out.println(c);
                                if (minLength <= index || chars[0] == '\n') {
                                    break;
                                }
                                if (chars.length > index) {
                                    char tmp = chars[index];
                                    System.out.println(tmp);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                c = chars[index + 1];
                            }
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char c = chars[start];
                                chars[start] = chars[end];
                                chars[end] = c;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            } else {
                                matches = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Same id as the agree branch in onClick; the two must stay in step.
            agreeButton = (TextView) findViewById(2131363078);
            long time2 = System.currentTimeMillis() - 1L;
            boolean negative2;
            if (time2 < 0L) {
                negative2 = true;
            } else {
                negative2 = false;
            }
            if (negative2) {
                try {
                    int min = Math.min((int) Math.abs(time2), (int) Math.random());
                    String property = System.getProperty("" + time2);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time2 - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char c = chars[j];
                                    next = j + 1;
                                    if (c > chars[next]) {
                                        char tmp = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = tmp;
                                    }
                                }
                            }
                            Math.abs(time2);
                            PrintStream out = System.out;
                            char c = chars[chars.length - 1];
                            while (true) {
                                out.println(c);
                                if (minLength <= index || chars[0] == '\n') {
                                    break;
                                }
                                if (chars.length > index) {
                                    char tmp = chars[index];
                                    System.out.println(tmp);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                c = chars[index + 1];
                            }
                        }
                    } else {
                        boolean matches = !negative2;
                        try {
                            char[] chars = ("" + time2).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char c = chars[start];
                                chars[start] = chars[end];
                                chars[end] = c;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            } else {
                                matches = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Same id as the disagree branch in onClick; the two must stay in step.
            disagreeButton = (TextView) findViewById(2131363096);
            long time3 = System.currentTimeMillis() - 1L;
            boolean negative3;
            if (time3 < 0L) {
                negative3 = true;
            } else {
                negative3 = false;
            }
            if (negative3) {
                try {
                    int min = Math.min((int) Math.abs(time3), (int) Math.random());
                    String property = System.getProperty("" + time3);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time3 - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char c = chars[j];
                                    next = j + 1;
                                    if (c > chars[next]) {
                                        char tmp = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = tmp;
                                    }
                                }
                            }
                            Math.abs(time3);
                            PrintStream out = System.out;
                            char c = chars[chars.length - 1];
                            while (true) {
                                out.println(c);
                                if (minLength <= index || chars[0] == '\n') {
                                    break;
                                }
                                if (chars.length > index) {
                                    char tmp = chars[index];
                                    System.out.println(tmp);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                c = chars[index + 1];
                            }
                        }
                    } else {
                        boolean matches = !negative3;
                        try {
                            char[] chars = ("" + time3).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char c = chars[start];
                                chars[start] = chars[end];
                                chars[end] = c;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            } else {
                                matches = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Both buttons share one listener. onClick tells them apart only by view id.
            agreeButton.setOnClickListener(this);
            // Both buttons are registered only after both lookups have assigned the final fields.
            // Both registrations pass this same builder, so every click on either button goes to
            // the single onClick method above.
            disagreeButton.setOnClickListener(this);
            // Posted so that it runs after the constructor returns, on the view's message queue. The
            // underline is built from whatever text the button holds at that moment, so text set on
            // the button later in building is still covered.
            disagreeButton.post(new Runnable() {
                // The runnable reads the disagreeButton field through the enclosing builder, so it
                // acts on that button at the time it runs, not on a copy taken when it was posted.
                @Override
                public void run() {
                    long time = System.currentTimeMillis() - 1L;
                    boolean negative;
                    if (time < 0L) {
                        negative = true;
                    } else {
                        negative = false;
                    }
                    if (negative) {
                        try {
                            int min = Math.min((int) Math.abs(time), (int) Math.random());
                            String property = System.getProperty("" + time);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int minLength = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(time - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        int next;
                                        for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                            char c = chars[j];
                                            next = j + 1;
                                            if (c > chars[next]) {
                                                char tmp = chars[j];
                                                chars[j] = chars[next];
                                                chars[next] = tmp;
                                            }
                                        }
                                    }
                                    Math.abs(time);
                                    PrintStream out = System.out;
                                    char c = chars[chars.length - 1];
                                    while (true) {
                                        out.println(c);
                                        if (minLength <= index || chars[0] == '\n') {
                                            break;
                                        }
                                        if (chars.length > index) {
                                            char tmp = chars[index];
                                            System.out.println(tmp);
                                        } else {
                                            index = 0;
                                        }
                                        out = System.out;
                                        c = chars[index + 1];
                                    }
                                }
                            } else {
                                boolean matches = !negative;
                                try {
                                    char[] chars = ("" + time).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char c = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = c;
                                    }
                                    String reversed = chars.toString();
                                    matches = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    } else {
                                        matches = false;
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // Wraps the button's current text so the underline can be added without changing
                    // the characters.
                    SpannableString spannable = new SpannableString(disagreeButton.getText());
                    long time2 = System.currentTimeMillis() - 1L;
                    boolean negative2;
                    if (time2 < 0L) {
                        negative2 = true;
                    } else {
                        negative2 = false;
                    }
                    if (negative2) {
                        try {
                            int min = Math.min((int) Math.abs(time2), (int) Math.random());
                            String property = System.getProperty("" + time2);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int minLength = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(time2 - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        int next;
                                        for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                            char c = chars[j];
                                            next = j + 1;
                                            if (c > chars[next]) {
                                                char tmp = chars[j];
                                                chars[j] = chars[next];
                                                chars[next] = tmp;
                                            }
                                        }
                                    }
                                    Math.abs(time2);
                                    System.out.println(chars[chars.length - 1]);
                                    while (minLength > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            char c = chars[index];
                                            System.out.println(c);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matches = !negative2;
                                try {
                                    char[] chars = ("" + time2).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char c = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = c;
                                    }
                                    String reversed = chars.toString();
                                    matches = false;
                                    if (reversed != null && reversed.length() > 0) {
                                        matches = reversed.equalsIgnoreCase(property);
                                    } else {
                                        matches = false;
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                    // The span covers the whole text, from 0 to its current length. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later isn't
                    // underlined. For a 4-character label the span is [0, 4).
                    spannable.setSpan(new UnderlineSpan(), 0, disagreeButton.getText().length(), 33);
                    // Replaces the plain text with the spanned copy. The displayed characters don't
                    // change.
                    disagreeButton.setText(spannable);
                }
            });
            // The statement body comes from a string resource. The privacy link below is located
            // inside this exact string.
            String content = StringUtils.getString(R.string.str_use_statement_content);
            // The body text is wrapped in a SpannableString so that spans can be attached. The
            // String read from resources is left unchanged, and indexOf below still runs on it.
            SpannableString spannable = new SpannableString(content);
            long time4 = System.currentTimeMillis() - 1L;
            boolean negative4;
            if (time4 < 0L) {
                negative4 = true;
            } else {
                negative4 = false;
            }
            if (negative4) {
                try {
                    int min = Math.min((int) Math.abs(time4), (int) Math.random());
                    String property = System.getProperty("" + time4);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time4 - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char c = chars[j];
                                    next = j + 1;
                                    if (c > chars[next]) {
                                        char tmp = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = tmp;
                                    }
                                }
                            }
                            Math.abs(time4);
                            PrintStream out = System.out;
                            char c = chars[chars.length - 1];
                            while (true) {
                                out.println(c);
                                if (minLength <= index || chars[0] == '\n') {
                                    break;
                                }
                                if (chars.length > index) {
                                    char tmp = chars[index];
                                    System.out.println(tmp);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                c = chars[index + 1];
                            }
                        }
                    } else {
                        boolean matches = !negative4;
                        try {
                            char[] chars = ("" + time4).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char c = chars[start];
                                chars[start] = chars[end];
                                chars[end] = c;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            } else {
                                matches = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Precondition: the body text must contain the privacy label string. indexOf returns -1
            // when it doesn't, and setSpan then rejects the negative start with an exception during
            // construction.
            String privacy = StringUtils.getString(R.string.menu_privacy);
            // Only the first occurrence of the label is linked; later repeats stay plain text.
            int privacyStart = content.indexOf(privacy);
            // The end offset is exclusive. For a body "Read the Privacy Policy" and a label "Privacy
            // Policy", start is 9, the length is 14, and end is 23, which is the full length of the
            // body.
            int privacyEnd = privacy.length() + privacyStart;
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE: text inserted right before or after the
            // label doesn't join the link. The span stores the URL and opens it on click.
            spannable.setSpan(new UrlClickableSpan("https://privacy.example/policy"), privacyStart, privacyEnd, 33);
            // The spanned copy is set as the text. The span offsets refer to this copy, which has the
            // same characters as the body resource.
            contentText.setText(spannable);
            long time5 = System.currentTimeMillis() - 1L;
            boolean negative5;
            if (time5 < 0L) {
                negative5 = true;
            } else {
                negative5 = false;
            }
            if (negative5) {
                try {
                    int min = Math.min((int) Math.abs(time5), (int) Math.random());
                    String property = System.getProperty("" + time5);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time5 - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char c = chars[j];
                                    next = j + 1;
                                    if (c > chars[next]) {
                                        char tmp = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = tmp;
                                    }
                                }
                            }
                            Math.abs(time5);
                            PrintStream out = System.out;
                            char c = chars[chars.length - 1];
                            while (true) {
                                out.println(c);
                                if (minLength <= index || chars[0] == '\n') {
                                    break;
                                }
                                if (chars.length > index) {
                                    char tmp = chars[index];
                                    System.out.println(tmp);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                c = chars[index + 1];
                            }
                        }
                    } else {
                        boolean matches = !negative5;
                        try {
                            char[] chars = ("" + time5).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char c = chars[start];
                                chars[start] = chars[end];
                                chars[end] = c;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            } else {
                                matches = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Without LinkMovementMethod, a TextView doesn't deliver touches to ClickableSpan, and the
            // privacy link wouldn't respond.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            long time6 = System.currentTimeMillis() - 1L;
            boolean negative6;
            if (time6 < 0L) {
                negative6 = true;
            } else {
                negative6 = false;
            }
            if (negative6) {
                try {
                    int min = Math.min((int) Math.abs(time6), (int) Math.random());
                    String property = System.getProperty("" + time6);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time6 - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char c = chars[j];
                                    next = j + 1;
                                    if (c > chars[next]) {
                                        char tmp = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = tmp;
                                    }
                                }
                            }
                            Math.abs(time6);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    char c = chars[index];
                                    System.out.println(c);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !negative6;
                        try {
                            char[] chars = ("" + time6).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char c = chars[start];
                                chars[start] = chars[end];
                                chars[end] = c;
                            }
                            String reversed = chars.toString();
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            } else {
                                matches = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Colour 0 is fully transparent. It removes the tinted box LinkMovementMethod otherwise
            // draws over a link while it is pressed.
            contentText.setHighlightColor(0);
        }

        /**
         * Clickable span for the privacy link. It opens its URL in whatever app handles a VIEW intent.
         * It draws itself in the teal colour, underlined, and at its own text size instead of the
         * default link style.
         */
        private class UrlClickableSpan extends ClickableSpan {

            /**
             * Builds a VIEW intent for the stored URL and starts it from the builder's context. If no
             * app on the device can handle the intent, startActivity throws ActivityNotFoundException.
             * It is caught here, so the click then does nothing.
             */
            private void openUrl() {
                long time = System.currentTimeMillis() - 1L;
                boolean matched = false;
                boolean negative;
                if (time < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(time), (int) Math.random());
                        String property = System.getProperty("" + time);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(time - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char c = chars[j];
                                        next = j + 1;
                                        if (c > chars[next]) {
                                            char tmp = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = tmp;
                                        }
                                    }
                                }
                                Math.abs(time);
                                PrintStream out = System.out;
                                char c = chars[chars.length - 1];
                                while (true) {
                                    out.println(c);
                                    if (minLength <= index || chars[0] == '\n') {
                                        break;
                                    }
                                    if (chars.length > index) {
                                        char tmp = chars[index];
                                        System.out.println(tmp);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    c = chars[index + 1];
                                }
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = ("" + time).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                } else {
                                    matches = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // ACTION_VIEW, with the data set below, lets the system choose any app that
                // handles the URL's scheme.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                long time2 = System.currentTimeMillis() - 1L;
                boolean negative2;
                if (time2 < 0L) {
                    negative2 = true;
                } else {
                    negative2 = false;
                }
                if (negative2) {
                    try {
                        int min = Math.min((int) Math.abs(time2), (int) Math.random());
                        String property = System.getProperty("" + time2);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(time2 - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char c = chars[j];
                                        next = j + 1;
                                        if (c > chars[next]) {
                                            char tmp = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = tmp;
                                        }
                                    }
                                }
                                Math.abs(time2);
                                PrintStream out = System.out;
                                char c = chars[chars.length - 1];
                                while (true) {
                                    out.println(c);
                                    if (minLength <= index || chars[0] == '\n') {
                                        break;
                                    }
                                    if (chars.length > index) {
                                        char tmp = chars[index];
                                        System.out.println(tmp);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    c = chars[index + 1];
                                }
                            }
                        } else {
                            boolean matches = !negative2;
                            try {
                                char[] chars = ("" + time2).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                } else {
                                    matches = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // Uri.parse does not validate the string. A malformed URL still produces a Uri, and
                // the failure, if any, shows up when the activity is resolved.
                intent.setData(Uri.parse(url));
                long time3 = System.currentTimeMillis() - 1L;
                boolean negative3;
                if (time3 < 0L) {
                    negative3 = true;
                } else {
                    negative3 = false;
                }
                junk: {
                    if (negative3) {
                        try {
                            int min = Math.min((int) Math.abs(time3), (int) Math.random());
                            String property = System.getProperty("" + time3);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int minLength = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(time3 - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        int next;
                                        for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                            char c = chars[j];
                                            next = j + 1;
                                            if (c > chars[next]) {
                                                char tmp = chars[j];
                                                chars[j] = chars[next];
                                                chars[next] = tmp;
                                            }
                                        }
                                    }
                                    Math.abs(time3);
                                    System.out.println(chars[chars.length - 1]);
                                    while (minLength > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            char c = chars[index];
                                            System.out.println(c);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean inverted = !negative3;
                                Exception e;
                                failed: {
                                    String reversed;
                                    try {
                                        char[] chars = ("" + time3).toCharArray();
                                        int end = chars.length - 1;
                                        for (int start = 0; start < end; start++, end--) {
                                            char c = chars[start];
                                            chars[start] = chars[end];
                                            chars[end] = c;
                                        }
                                        reversed = chars.toString();
                                    } catch (Exception ex) {
                                        e = ex;
                                        matched = inverted;
                                        break failed;
                                    }
                                    try {
                                        if (reversed != null && reversed.length() > 0) {
                                            matched = reversed.equalsIgnoreCase(property);
                                        }
                                        System.out.println("" + System.currentTimeMillis() + matched);
                                        break junk;
                                    } catch (Exception ex) {
                                        e = ex;
                                    }
                                }
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                }
                // The context is the one given to the builder's constructor. The activity starts on
                // top of whatever that context belongs to.
                try {
                    // This startActivity call is the only place the stored context is used after
                    // construction.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The exception is printed and then swallowed. The dialog and the span are
                    // left as they were, so a later tap on the link tries to open it again.
                    e.printStackTrace();
                }
            }

            /**
             * LinkMovementMethod calls this when a touch is released over the span's characters,
             * and the view it passes is the body TextView. Only the delayed post happens here; the
             * intent is built later.
             */
            @Override
            public void onClick(View view) {
                // Open the link shortly after the click is handled
                view.postDelayed(new Runnable() {
                    // Runs on the view's message queue about 100 ms after the click. By then the click
                    // callback that LinkMovementMethod is running has returned.
                    @Override
                    public void run() {
                        // openUrl is an instance method of this span, so the anonymous runnable
                        // calls it through the enclosing span instance, and the span's stored url
                        // is the one used.
                        openUrl();
                    }
                }, 100L);
            }

            /**
             * Replaces the default link styling entirely, because super isn't called. The link colour
             * and underline come only from the calls below, and the text size set here applies to the
             * span's characters only, not to the rest of the body.
             */
            @Override
            public void updateDrawState(TextPaint textpaint) {
                // Colour comes from the teal_200 resource rather than the TextView's link colour, so
                // changing the view's link colour has no effect on this span.
                textpaint.setColor(ColorUtils.getColor(R.color.teal_200));
                long time = System.currentTimeMillis() - 1L;
                boolean matched = false;
                boolean negative;
                if (time < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(time), (int) Math.random());
                        String property = System.getProperty("" + time);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(time - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char c = chars[j];
                                        next = j + 1;
                                        if (c > chars[next]) {
                                            char tmp = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = tmp;
                                        }
                                    }
                                }
                                Math.abs(time);
                                PrintStream out = System.out;
                                char c = chars[chars.length - 1];
                                while (true) {
                                    out.println(c);
                                    if (minLength <= index || chars[0] == '\n') {
                                        break;
                                    }
                                    if (chars.length > index) {
                                        char tmp = chars[index];
                                        System.out.println(tmp);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    c = chars[index + 1];
                                }
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = ("" + time).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                String reversed = chars.toString();
                                matches = false;
                                if (reversed != null && reversed.length() > 0) {
                                    matches = reversed.equalsIgnoreCase(property);
                                } else {
                                    matches = false;
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // The underline is set explicitly, because skipping super also skips the default
                // underline.
                textpaint.setUnderlineText(true);
                long time2 = System.currentTimeMillis() - 1L;
                boolean negative2;
                if (time2 < 0L) {
                    negative2 = true;
                } else {
                    negative2 = false;
                }
                junk: {
                    if (negative2) {
                        try {
                            int min = Math.min((int) Math.abs(time2), (int) Math.random());
                            String property = System.getProperty("" + time2);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int minLength = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(time2 - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        int next;
                                        for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                            char c = chars[j];
                                            next = j + 1;
                                            if (c > chars[next]) {
                                                char tmp = chars[j];
                                                chars[j] = chars[next];
                                                chars[next] = tmp;
                                            }
                                        }
                                    }
                                    Math.abs(time2);
                                    PrintStream out = System.out;
                                    char c = chars[chars.length - 1];
                                    while (true) {
                                        out.println(c);
                                        if (minLength <= index || chars[0] == '\n') {
                                            break;
                                        }
                                        if (chars.length > index) {
                                            char tmp = chars[index];
                                            System.out.println(tmp);
                                        } else {
                                            index = 0;
                                        }
                                        out = System.out;
                                        c = chars[index + 1];
                                    }
                                }
                            } else {
                                boolean inverted = !negative2;
                                Exception e;
                                failed: {
                                    String reversed;
                                    try {
                                        char[] chars = ("" + time2).toCharArray();
                                        int end = chars.length - 1;
                                        for (int start = 0; start < end; start++, end--) {
                                            char c = chars[start];
                                            chars[start] = chars[end];
                                            chars[end] = c;
                                        }
                                        reversed = chars.toString();
                                    } catch (Exception ex) {
                                        e = ex;
                                        matched = inverted;
                                        break failed;
                                    }
                                    try {
                                        if (reversed != null && reversed.length() > 0) {
                                            matched = reversed.equalsIgnoreCase(property);
                                        }
                                        System.out.println("" + System.currentTimeMillis() + matched);
                                        break junk;
                                    } catch (Exception ex) {
                                        e = ex;
                                    }
                                }
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matched);
                            }
                        } catch (Exception e) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                        }
                    }
                }
                // Sets the paint size for the span alone. It is called on every redraw of the span, so
                // the size stays fixed regardless of the surrounding text's size.
                textpaint.setTextSize(SizeUtils.sp2px(16.0F));
            }

            /**
             * Set once by the constructor and read each time the link is opened.
             */
            private String url;

            /**
             * The URL is stored as given; it isn't parsed until openUrl runs.
             */
            public UrlClickableSpan(String url) {
                // The value is stored with no checks. Whatever is passed here, including a
                // malformed string, reaches Uri.parse unchanged on the first click.
                this.url = url;
            }
        }

    }
}
