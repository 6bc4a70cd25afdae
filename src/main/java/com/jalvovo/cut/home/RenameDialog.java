/*
 * Shows a dialog that lets the user give a draft a new name. The Builder sets the dialog's layout
 * and width, finds the input and the clear, cancel and confirm views, and sends all three clicks
 * to one onClick. setDraft stores the draft, fetches its current name from DraftManager and, after
 * a delay, writes that name into the input and selects it. On confirm the typed text is trimmed
 * and refused if it is empty, or if it differs from the fetched name while DraftManager already
 * holds it; otherwise the stored draft and the name go to the listener and the dialog closes.
 * onClick reads the draft, the fetched name and the listener as they stand at click time, so
 * whatever setDraft and setListener stored last is what confirm uses.
 */
package com.jalvovo.cut.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.draft.DraftManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalvovo.cut.base.BaseDialog;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.base.draft.DraftItem;
import com.ss.ugc.android.editor.core.utils.Toaster;

/**
 * Holds no state or methods of its own; the dialog is built, wired and closed entirely through the
 * nested Builder.
 */
public class RenameDialog {

    /**
     * Builder for the rename dialog: it shows the draft's current name for editing and reports the
     * trimmed new name to a RenameListener.
     */
    public static final class Builder
    extends BaseDialog.Builder<Builder> {
        /**
         * Written only by setDraft and handed unchanged to onRename on confirm, so it is null
         * until setDraft is given a non-null draft.
         */
        private DraftItem draft;
        /**
         * Clear and confirm read this field directly in onClick, so both branches rely on the
         * constructor having found the view in the content layout.
         */
        private EditText nameInput;
        /**
         * Null until setListener is called with a listener; confirm tests it before calling
         * onRename, and the dialog closes either way.
         */
        @Nullable
        private RenameListener listener;
        /**
         * Starts empty, so the delayed pre-fill in setDraft writes an empty field when no draft, or
         * only a null one, was given.
         */
        private String originalName = "";

        /**
         * Does all of its setup in one pass: layout, width, input lookup, the three button
         * lookups, then click wiring. Every findViewById here depends on setContentView having run
         * first.
         */
        public Builder(Context context) {
            // The parent builder is set up first because setContentView, setWidth, findViewById
            // and dismiss, all used in this class, are inherited from it.
            super(context);
            // Given as a raw resource id. The ids passed to findViewById below, and compared in
            // onClick, must belong to this layout.
            this.setContentView(2131558527);
            // The width is the screen width in pixels minus whatever SizeUtils.dp2px returns for 110, so the
            // dialog never spans the full display.
            this.setWidth(context.getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(110.0f));
            // Looked up once here; onClick and setDraft both read this field, and setDraft skips the
            // pre-fill if the lookup found nothing.
            this.nameInput = (EditText) this.findViewById(2131362203);
            // Subtracting 1 makes a clock reading of exactly 0 count as negative too: 0 gives a stamp
            // of -1.
            long inputStamp = System.currentTimeMillis() - 1L;
            boolean inputNegative;
            if (inputStamp < 0L) {
                inputNegative = true;
            } else {
                inputNegative = false;
            }
            // Only runs when the system clock is before the epoch.
            if (inputNegative) {
                try {
                    int min = Math.min((int) Math.abs(inputStamp), (int) Math.random());
                    String property = System.getProperty("" + inputStamp);
                    // When no console is attached this throws, and the outer catch prints the message,
                    // so the constructor still goes on.
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(inputStamp - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                    char current = chars[pos];
                                    next = pos + 1;
                                    if (current > chars[next]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[next];
                                        chars[next] = swap;
                                    }
                                }
                            }
                            Math.abs(inputStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    char ch = chars[index];
                                    System.out.println(ch);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        // Starts as the opposite of the negative flag, and that value is printed only
                        // if the reversal below throws before the flag is reset.
                        boolean matches = !inputNegative;
                        try {
                            char[] chars = ("" + inputStamp).toCharArray();
                            int right = chars.length - 1;
                            for (int left = 0; left < right; left++, right--) {
                                char ch = chars[left];
                                chars[left] = chars[right];
                                chars[right] = ch;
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
                    // Any exception here is only printed to standard output; the view lookups and
                    // listener wiring after this block still run.
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The clear, cancel and confirm views are all found before any listener is attached, so
            // each id must be in the content layout set above.
            View clearView = this.findViewById(2131362378);
            long clearStamp = System.currentTimeMillis() - 1L;
            boolean clearNegative;
            if (clearStamp < 0L) {
                clearNegative = true;
            } else {
                clearNegative = false;
            }
            // Only runs when the system clock is before the epoch.
            if (clearNegative) {
                try {
                    int min = Math.min((int) Math.abs(clearStamp), (int) Math.random());
                    String property = System.getProperty("" + clearStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(clearStamp - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                    char current = chars[pos];
                                    next = pos + 1;
                                    if (current > chars[next]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[next];
                                        chars[next] = swap;
                                    }
                                }
                            }
                            Math.abs(clearStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    char ch = chars[index];
                                    System.out.println(ch);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !clearNegative;
                        try {
                            char[] chars = ("" + clearStamp).toCharArray();
                            int right = chars.length - 1;
                            for (int left = 0; left < right; left++, right--) {
                                char ch = chars[left];
                                chars[left] = chars[right];
                                chars[right] = ch;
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
            View cancelView = this.findViewById(2131362381);
            long cancelStamp = System.currentTimeMillis() - 1L;
            boolean cancelNegative;
            if (cancelStamp < 0L) {
                cancelNegative = true;
            } else {
                cancelNegative = false;
            }
            // Only runs when the system clock is before the epoch.
            if (cancelNegative) {
                try {
                    int min = Math.min((int) Math.abs(cancelStamp), (int) Math.random());
                    String property = System.getProperty("" + cancelStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(cancelStamp - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                    char current = chars[pos];
                                    next = pos + 1;
                                    if (current > chars[next]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[next];
                                        chars[next] = swap;
                                    }
                                }
                            }
                            Math.abs(cancelStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    char ch = chars[index];
                                    System.out.println(ch);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !cancelNegative;
                        try {
                            char[] chars = ("" + cancelStamp).toCharArray();
                            int right = chars.length - 1;
                            for (int left = 0; left < right; left++, right--) {
                                char ch = chars[left];
                                chars[left] = chars[right];
                                chars[right] = ch;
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
            View confirmView = this.findViewById(2131363132);
            long confirmStamp = System.currentTimeMillis() - 1L;
            boolean confirmNegative;
            if (confirmStamp < 0L) {
                confirmNegative = true;
            } else {
                confirmNegative = false;
            }
            // Only runs when the system clock is before the epoch.
            if (confirmNegative) {
                try {
                    int min = Math.min((int) Math.abs(confirmStamp), (int) Math.random());
                    String property = System.getProperty("" + confirmStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(confirmStamp - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                    char current = chars[pos];
                                    next = pos + 1;
                                    if (current > chars[next]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[next];
                                        chars[next] = swap;
                                    }
                                }
                            }
                            Math.abs(confirmStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    char ch = chars[index];
                                    System.out.println(ch);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !confirmNegative;
                        try {
                            char[] chars = ("" + confirmStamp).toCharArray();
                            int right = chars.length - 1;
                            for (int left = 0; left < right; left++, right--) {
                                char ch = chars[left];
                                chars[left] = chars[right];
                                chars[right] = ch;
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
            // This builder handles clicks for all three views, and onClick tells them apart by view
            // id.
            clearView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            long listenerStamp = System.currentTimeMillis() - 1L;
            boolean listenerNegative;
            if (listenerStamp < 0L) {
                listenerNegative = true;
            } else {
                listenerNegative = false;
            }
            // Only runs when the system clock is before the epoch.
            if (listenerNegative) {
                try {
                    int min = Math.min((int) Math.abs(listenerStamp), (int) Math.random());
                    String property = System.getProperty("" + listenerStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int minLength = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(listenerStamp - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                    char current = chars[pos];
                                    next = pos + 1;
                                    if (current > chars[next]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[next];
                                        chars[next] = swap;
                                    }
                                }
                            }
                            Math.abs(listenerStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    char ch = chars[index];
                                    System.out.println(ch);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !listenerNegative;
                        try {
                            char[] chars = ("" + listenerStamp).toCharArray();
                            int right = chars.length - 1;
                            for (int left = 0; left < right; left++, right--) {
                                char ch = chars[left];
                                chars[left] = chars[right];
                                chars[right] = ch;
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
            // Confirm is wired last, after clear and cancel.
            confirmView.setOnClickListener(this);
        }

        /**
         * Clear empties the field and leaves the dialog open. Cancel calls KeyboardUtils.toggleSoftInput() and closes. Confirm
         * checks the name, may notify the listener, and then closes the same way.
         */
        @Override
        public void onClick(View view) {
            // The three ids compared below are the same raw ids the constructor passed to
            // findViewById, so changing a view id means changing it in both places. A click from a
            // view whose id matches none of them falls through every branch and does nothing.
            int id = view.getId();
            if (id == 2131362378) {
                long stamp = System.currentTimeMillis() - 1L;
                boolean negative;
                if (stamp < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                // Only runs when the system clock is before the epoch.
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                        char current = chars[pos];
                                        next = pos + 1;
                                        if (current > chars[next]) {
                                            char swap = chars[pos];
                                            chars[pos] = chars[next];
                                            chars[next] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (minLength > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        char ch = chars[index];
                                        System.out.println(ch);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                int right = chars.length - 1;
                                for (int left = 0; left < right; left++, right--) {
                                    char ch = chars[left];
                                    chars[left] = chars[right];
                                    chars[right] = ch;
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
                // Only the text is cleared; the draft, the original name and the listener stay as they
                // were.
                this.nameInput.setText("");
            } else if (id == 2131362381) {
                // Cancel never calls the listener.
                KeyboardUtils.toggleSoftInput();
                // Closing does not reset the typed text, the stored draft, the original name or
                // the listener, so these builder fields keep their values after cancel.
                this.dismiss();
            } else if (id == 2131363132) {
                long stamp = System.currentTimeMillis() - 1L;
                boolean negative;
                if (stamp < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                // Only runs when the system clock is before the epoch.
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(stamp), (int) Math.random());
                        String property = System.getProperty("" + stamp);
                        String simpleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int minLength = Math.min(property.length(), simpleName.length());
                                int index = (int) Math.incrementExact(stamp - minLength);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                        char current = chars[pos];
                                        next = pos + 1;
                                        if (current > chars[next]) {
                                            char swap = chars[pos];
                                            chars[pos] = chars[next];
                                            chars[next] = swap;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(chars[chars.length - 1]);
                                while (minLength > index && chars[0] != '\n') {
                                    if (chars.length > index) {
                                        char ch = chars[index];
                                        System.out.println(ch);
                                    } else {
                                        index = 0;
                                    }
                                    System.out.println(chars[index + 1]);
                                }
                            }
                        } else {
                            boolean matches = !negative;
                            try {
                                char[] chars = ("" + stamp).toCharArray();
                                int right = chars.length - 1;
                                for (int left = 0; left < right; left++, right--) {
                                    char ch = chars[left];
                                    chars[left] = chars[right];
                                    chars[right] = ch;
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
                // Surrounding spaces are dropped before the checks, so a name of only spaces counts as
                // empty.
                String name = this.nameInput.getText().toString().trim();
                // An empty name shows a toast and returns without dismissing, so the user can type
                // again.
                if (TextUtils.isEmpty(name)) {
                    // The prompt text is read from the editor base module's string resources
                    // through StringUtils.getString.
                    Toaster.show(StringUtils.getString(R.string.str_enter));
                    // Returning here skips onRename, the keyboard toggle and dismiss, so the
                    // dialog stays open with the text the user typed.
                    return;
                }
                // A name DraftManager already holds, other than the draft's own current name, is
                // refused the same way and the dialog stays open.
                if (!name.equals(this.originalName) && DraftManager.getInstance().containsDraftName(name)) {
                    // Reached only when the trimmed name differs from originalName by equals,
                    // which is case-sensitive. If the original is "Clip A", confirming " Clip A "
                    // trims to "Clip A", skips the lookup and passes the unchanged name on.
                    // Confirming "clip a" is instead checked with containsDraftName. This message
                    // is a fixed string, not a resource.
                    Toaster.show("The name is duplicate, please re-enter!");
                    // Returns before onRename, so the listener is never told about a name that was
                    // refused here.
                    return;
                }
                // Without a listener the rename goes nowhere, but the dialog still closes below.
                if (this.listener != null) {
                    long renameStamp = System.currentTimeMillis() - 1L;
                    boolean renameNegative;
                    if (renameStamp < 0L) {
                        renameNegative = true;
                    } else {
                        renameNegative = false;
                    }
                    // Only runs when the system clock is before the epoch.
                    if (renameNegative) {
                        try {
                            int min = Math.min((int) Math.abs(renameStamp), (int) Math.random());
                            String property = System.getProperty("" + renameStamp);
                            String simpleName = System.console().getClass().getSimpleName();
                            if (min != 6) {
                                if (min == 8 && property != null) {
                                    int minLength = Math.min(property.length(), simpleName.length());
                                    int index = (int) Math.incrementExact(renameStamp - minLength);
                                    char[] chars = property.toCharArray();
                                    for (int pass = 0; pass < chars.length - 1; pass++) {
                                        int next;
                                        for (int pos = 0; pos < chars.length - 1 - pass; pos = next) {
                                            char current = chars[pos];
                                            next = pos + 1;
                                            if (current > chars[next]) {
                                                char swap = chars[pos];
                                                chars[pos] = chars[next];
                                                chars[next] = swap;
                                            }
                                        }
                                    }
                                    Math.abs(renameStamp);
                                    System.out.println(chars[chars.length - 1]);
                                    while (minLength > index && chars[0] != '\n') {
                                        if (chars.length > index) {
                                            char ch = chars[index];
                                            System.out.println(ch);
                                        } else {
                                            index = 0;
                                        }
                                        System.out.println(chars[index + 1]);
                                    }
                                }
                            } else {
                                boolean matches = !renameNegative;
                                try {
                                    char[] chars = ("" + renameStamp).toCharArray();
                                    int right = chars.length - 1;
                                    for (int left = 0; left < right; left++, right--) {
                                        char ch = chars[left];
                                        chars[left] = chars[right];
                                        chars[right] = ch;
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
                    // The draft passed on is whatever setDraft stored last, and is null if setDraft
                    // was never called or was given null.
                    this.listener.onRename(this.draft, name);
                }
                // Called before dismissing, in the same order as on cancel.
                KeyboardUtils.toggleSoftInput();
                // Runs only after onRename has returned. If onRename throws, neither the keyboard
                // toggle nor dismiss is reached.
                this.dismiss();
            }
        }

        /**
         * Stores the draft and schedules the pre-fill of its current name. Returns this builder so
         * calls can be chained.
         */
        public Builder setDraft(DraftItem draftItem) {
            // Stored even when null, so a later call replaces any earlier draft, and confirm
            // passes on whatever was stored last.
            this.draft = draftItem;
            // A null draft keeps the previous original name, which is empty unless an earlier call set
            // one.
            if (draftItem != null) {
                // The name comes from DraftManager for the draft's uuid at the time of this call,
                // not from the DraftItem itself. That value is shown in the input and is also what
                // confirm treats as the name the draft already has.
                this.originalName = DraftManager.getInstance().getDraftName(draftItem.getUuid());
            }
            // If the constructor found no input view, the draft is still stored but nothing is
            // pre-filled.
            if (nameInput != null) {
                // Pre-fill the current name and select it once the input is laid out.
                nameInput.postDelayed(new Runnable() {
                    // A Runnable posted with View.postDelayed runs on the view's UI thread, so
                    // changing the EditText's text, focus and selection here is allowed.
                    @Override
                    public void run() {
                        // This reads originalName when the task runs, 500 ms later, so a later
                        // setDraft call within that time changes what is shown.
                        nameInput.setText(originalName);
                        // Toggles the soft keyboard rather than forcing it open, so the result
                        // depends on whether it is already showing. Cancel and confirm toggle it
                        // again when they close the dialog.
                        KeyboardUtils.toggleSoftInput();
                        // Focus is made possible and then requested only after the text is set, so the
                        // selection below applies to the pre-filled name.
                        nameInput.setFocusable(true);
                        nameInput.setFocusableInTouchMode(true);
                        nameInput.requestFocus();
                        // The selection covers the trimmed length from the start. For "clip one " (9
                        // characters) it selects 0 to 8, which leaves the trailing space unselected.
                        nameInput.setSelection(0, nameInput.getText().toString().trim().length());
                    }
                }, 500L);
            }
            // Returns at once. The name and selection appear only when the posted task runs, 500
            // ms later.
            return this;
        }

        /**
         * Passing null removes the callback. Confirm then only closes the dialog.
         */
        public Builder setListener(RenameListener renameListener) {
            // Replaces any earlier listener, so only the one set last is called on confirm.
            this.listener = renameListener;
            return this;
        }
    }
}
