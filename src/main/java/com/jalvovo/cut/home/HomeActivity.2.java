package com.jalvovo.cut.home;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvovo.cut.base.BaseDialog;

import java.io.PrintStream;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private HomeAdapter homeAdapter;

    /**
     * Lets the user delete the chosen works. It returns early, without refreshing the delete icon,
     * when nothing is chosen or the chosen list is null or empty. Otherwise it shows a
     * confirmation dialog and then refreshes the icon. A null homeAdapter goes straight to the
     * refresh.
     */
    private void deleteWorks() {
        // Only assigned inside the negative branches, and there only printed; the delete flow
        // never reads it.
        boolean matched = false;
        if (homeAdapter != null) {
            // With no choice made there is nothing to delete, so the method leaves here before
            // refreshDelIcon runs.
            if (!homeAdapter.getHasChoose()) {
                // now is the current epoch time in milliseconds minus one; the same value is
                // computed again before each of the later negative checks.
                long now = System.currentTimeMillis() - 1L;
                boolean negative;
                if (now < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                // currentTimeMillis() - 1 is never negative, so this block never runs
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(now), (int) Math.random());
                        String property = System.getProperty("" + now);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int shorter = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(now - shorter);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char current = chars[j];
                                        next = j + 1;
                                        if (current > chars[next]) {
                                            char swap = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = swap;
                                        }
                                    }
                                }
                                Math.abs(now);
                                PrintStream out = System.out;
                                char last = chars[chars.length - 1];
                                while (true) {
                                    out.println(last);
                                    if (shorter <= index || chars[0] == '\n') {
                                        return;
                                    }
                                    if (chars.length > index) {
                                        char c = chars[index];
                                        System.out.println(c);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    last = chars[index + 1];
                                }
                            }
                        } else {
                            // Inside this branch negative is true, so fallback is false, and that
                            // is what matched takes if reversing the digits throws.
                            boolean fallback = !negative;
                            Exception error;
                            failed: {
                                String reversed;
                                try {
                                    char[] chars = ("" + now).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char c = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = c;
                                    }
                                    reversed = chars.toString();
                                } catch (Exception e) {
                                    error = e;
                                    matched = fallback;
                                    break failed;
                                }
                                try {
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                    return;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            error.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                // return, not fall-through, so refreshDelIcon is skipped and the icon keeps its
                // current state.
                return;
            }
            // Raw List, so element types are not checked here; the same instance is handed to the
            // confirm callback below.
            List works = homeAdapter.getChooseList();
            // A null list and an empty list are treated the same: no dialog and no icon refresh.
            if (works == null || works.size() <= 0) {
                long now = System.currentTimeMillis() - 1L;
                boolean negative;
                if (now < 0L) {
                    negative = true;
                } else {
                    negative = false;
                }
                // currentTimeMillis() - 1 is never negative, so this block never runs
                if (negative) {
                    try {
                        int min = Math.min((int) Math.abs(now), (int) Math.random());
                        String property = System.getProperty("" + now);
                        String consoleName = System.console().getClass().getSimpleName();
                        if (min != 6) {
                            if (min == 8 && property != null) {
                                int shorter = Math.min(property.length(), consoleName.length());
                                int index = (int) Math.incrementExact(now - shorter);
                                char[] chars = property.toCharArray();
                                for (int pass = 0; pass < chars.length - 1; pass++) {
                                    int next;
                                    for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                        char current = chars[j];
                                        next = j + 1;
                                        if (current > chars[next]) {
                                            char swap = chars[j];
                                            chars[j] = chars[next];
                                            chars[next] = swap;
                                        }
                                    }
                                }
                                Math.abs(now);
                                PrintStream out = System.out;
                                char last = chars[chars.length - 1];
                                while (true) {
                                    out.println(last);
                                    if (shorter <= index || chars[0] == '\n') {
                                        return;
                                    }
                                    if (chars.length > index) {
                                        char c = chars[index];
                                        System.out.println(c);
                                    } else {
                                        index = 0;
                                    }
                                    out = System.out;
                                    last = chars[index + 1];
                                }
                            }
                        } else {
                            boolean fallback = !negative;
                            Exception error;
                            failed: {
                                String reversed;
                                try {
                                    char[] chars = ("" + now).toCharArray();
                                    int end = chars.length - 1;
                                    for (int start = 0; start < end; start++, end--) {
                                        char c = chars[start];
                                        chars[start] = chars[end];
                                        chars[end] = c;
                                    }
                                    reversed = chars.toString();
                                } catch (Exception e) {
                                    error = e;
                                    matched = fallback;
                                    break failed;
                                }
                                try {
                                    if (reversed != null && reversed.length() > 0) {
                                        matched = reversed.equalsIgnoreCase(property);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matched);
                                    return;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            error.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                    }
                }
                return;
            }
            // Deletion happens only through the confirm listener, which gets the works list
            // captured here. After show() returns, control falls through to refreshDelIcon at the
            // end, independent of whether the user confirms.
            new DeleteDialog.Builder(this)
                    .setAnimationStyle(BaseDialog.ANIM_SCALE)
                    .setCancelable(false)
                    .setConfirmListener(item -> _lambda$deleteWorks$2(works, item))
                    .show();
        }
        // Reached in two cases, when homeAdapter is null or after the dialog has been shown; both
        // end at refreshDelIcon.
        long now = System.currentTimeMillis() - 1L;
        boolean negative;
        if (now < 0L) {
            negative = true;
        } else {
            negative = false;
        }
        // The label lets the branch below leave with break done instead of return, so
        // refreshDelIcon still runs. The two earlier copies of this block use return and skip it.
        done: {
            // currentTimeMillis() - 1 is never negative, so this block never runs
            if (negative) {
                try {
                    int min = Math.min((int) Math.abs(now), (int) Math.random());
                    String property = System.getProperty("" + now);
                    String consoleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(now - shorter);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                int next;
                                for (int j = 0; j < chars.length - 1 - pass; j = next) {
                                    char current = chars[j];
                                    next = j + 1;
                                    if (current > chars[next]) {
                                        char swap = chars[j];
                                        chars[j] = chars[next];
                                        chars[next] = swap;
                                    }
                                }
                            }
                            Math.abs(now);
                            PrintStream out = System.out;
                            char last = chars[chars.length - 1];
                            while (true) {
                                out.println(last);
                                if (shorter <= index || chars[0] == '\n') {
                                    // break instead of return, so control reaches refreshDelIcon
                                    // after the loop.
                                    break;
                                }
                                if (chars.length > index) {
                                    char c = chars[index];
                                    System.out.println(c);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                last = chars[index + 1];
                            }
                        }
                    } else {
                        boolean fallback = !negative;
                        Exception error;
                        failed: {
                            String reversed;
                            try {
                                char[] chars = ("" + now).toCharArray();
                                int end = chars.length - 1;
                                for (int start = 0; start < end; start++, end--) {
                                    char c = chars[start];
                                    chars[start] = chars[end];
                                    chars[end] = c;
                                }
                                reversed = chars.toString();
                            } catch (Exception e) {
                                error = e;
                                matched = fallback;
                                break failed;
                            }
                            try {
                                if (reversed != null && reversed.length() > 0) {
                                    matched = reversed.equalsIgnoreCase(property);
                                }
                                System.out.println("" + System.currentTimeMillis() + matched);
                                // break done instead of return, so the final refreshDelIcon call
                                // is not skipped.
                                break done;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        error.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        // Runs on every path that gets past the two early returns, including a null homeAdapter.
        refreshDelIcon();
    }

}
