package com.jalvovo.cut.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.b0;
import com.jalvovo.cut.clip.ClipActivity;

import java.io.File;

/**
 * Export screen hosted by ClipActivity. hideExportAndResume casts the host to that type, so
 * hosting it in any other activity fails with ClassCastException.
 */
public class ExportFragment extends BaseFragment {
    /**
     * Dereferenced without a null check in hideExportAndResume, so it must be assigned before an
     * export error can reach that method.
     */
    private ConstraintLayout fl;

    /**
     * Shares the exported video file through a chooser intent.
     * The timestamp checks in between never pass, since the current time minus one is always positive.
     */
    private void goShare(String str) {
        // Assigned on both SDK branches below before the intent reads it, so no default value is
        // needed.
        Uri uriForFile;
        // The path is neither checked for existence nor for being readable. A missing file still
        // yields a URI, and only the receiving app finds out. A null path throws
        // NullPointerException here.
        File file = new File(str);
        long fileStamp = System.currentTimeMillis() - 1L;
        if ((fileStamp < 0) == true) {
            boolean negative = (fileStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(fileStamp), (int) Math.random());
                String property = System.getProperty("" + fileStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(fileStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(fileStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + fileStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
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
        if (Build.VERSION.SDK_INT >= 24) {
            long providerStamp = System.currentTimeMillis() - 1L;
            if ((providerStamp < 0) == true) {
                boolean negative = (providerStamp < 0) == true;
                try {
                    int min = Math.min((int) Math.abs(providerStamp), (int) Math.random());
                    String property = System.getProperty("" + providerStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(providerStamp - ((long) shorter));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos + 1];
                                        chars[pos + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(providerStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (shorter > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] digits = ("" + providerStamp).toCharArray();
                            int back = digits.length - 1;
                            for (int front = 0; front < back; front++) {
                                char swap = digits[front];
                                digits[front] = digits[back];
                                digits[back] = swap;
                                back--;
                            }
                            String reversed = digits.toString();
                            matches = false;
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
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
            // The authority is the package name plus ".FileProvider" and must equal the provider
            // authority declared in the manifest, or getUriForFile throws
            // IllegalArgumentException. It also throws when the file lies outside the paths that
            // provider is configured to share.
            uriForFile = FileProvider.getUriForFile(getContext(), b0.a().getPackageName() + ".FileProvider", file);
            long uriStamp = System.currentTimeMillis() - 1L;
            if ((uriStamp < 0) == true) {
                boolean negative = (uriStamp < 0) == true;
                try {
                    int min = Math.min((int) Math.abs(uriStamp), (int) Math.random());
                    String property = System.getProperty("" + uriStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(uriStamp - ((long) shorter));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos + 1];
                                        chars[pos + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(uriStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (shorter > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] digits = ("" + uriStamp).toCharArray();
                            int back = digits.length - 1;
                            for (int front = 0; front < back; front++) {
                                char swap = digits[front];
                                digits[front] = digits[back];
                                digits[back] = swap;
                                back--;
                            }
                            String reversed = digits.toString();
                            matches = false;
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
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
        } else {
            long legacyStamp = System.currentTimeMillis() - 1L;
            if ((legacyStamp < 0) == true) {
                boolean negative = (legacyStamp < 0) == true;
                try {
                    int min = Math.min((int) Math.abs(legacyStamp), (int) Math.random());
                    String property = System.getProperty("" + legacyStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(legacyStamp - ((long) shorter));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos + 1];
                                        chars[pos + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(legacyStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (shorter > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] digits = ("" + legacyStamp).toCharArray();
                            int back = digits.length - 1;
                            for (int front = 0; front < back; front++) {
                                char swap = digits[front];
                                digits[front] = digits[back];
                                digits[back] = swap;
                                back--;
                            }
                            String reversed = digits.toString();
                            matches = false;
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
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
            // Below API 24 the raw file URI is passed as is. The receiver opens the path directly
            // and needs its own read access to the file.
            uriForFile = Uri.fromFile(file);
        }
        // Plain ACTION_SEND carries a single attachment. Sharing several files would need
        // ACTION_SEND_MULTIPLE with a list extra instead.
        Intent intent = new Intent("android.intent.action.SEND");
        long intentStamp = System.currentTimeMillis() - 1L;
        if ((intentStamp < 0) == true) {
            boolean negative = (intentStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(intentStamp), (int) Math.random());
                String property = System.getProperty("" + intentStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(intentStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(intentStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + intentStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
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
        // The wildcard subtype lets the chooser list any app that accepts video, whatever the
        // container format of the exported file.
        intent.setType("video/*");
        // EXTRA_STREAM is where share targets look for the content to send. Without it they
        // receive the type but no file.
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        long extraStamp = System.currentTimeMillis() - 1L;
        if ((extraStamp < 0) == true) {
            boolean negative = (extraStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(extraStamp), (int) Math.random());
                String property = System.getProperty("" + extraStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(extraStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(extraStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + extraStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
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
        intent.addFlags(1);
        // The chooser is always shown, so no default app is remembered between shares.
        // Fragment.startActivity throws IllegalStateException if the fragment is no longer
        // attached to an activity. The title is empty, so the chooser falls back to the platform's
        // own heading.
        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Hides the export view after an export error and lets the clip activity resume.
     */
    private void hideExportAndResume() {
        // getActivity() is null once the fragment is detached. Returning here keeps the cast and
        // the calls on the host from throwing NullPointerException, and in that case neither the
        // view nor playback state is touched.
        if (getActivity() == null) {
            return;
        }
        long activityStamp = System.currentTimeMillis() - 1L;
        if ((activityStamp < 0) == true) {
            boolean negative = (activityStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(activityStamp), (int) Math.random());
                String property = System.getProperty("" + activityStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(activityStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(activityStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + activityStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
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
        // The cast assumes ClipActivity is the only host of this fragment. Any other host activity
        // throws ClassCastException here.
        ClipActivity clipActivity = (ClipActivity) getActivity();
        long castStamp = System.currentTimeMillis() - 1L;
        if ((castStamp < 0) == true) {
            boolean negative = (castStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(castStamp), (int) Math.random());
                String property = System.getProperty("" + castStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(castStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(castStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + castStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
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
        // The host is told to drop the export fragment before this fragment's own view is hidden.
        // Both happen before resuming, so the clip activity resumes only once the export UI is out
        // of the way.
        clipActivity.hideExportFragment();
        // GONE rather than INVISIBLE, so the container stops taking layout space and touches while
        // the clip screen is active again.
        this.fl.setVisibility(View.GONE);
        // Called last, after both the fragment and its container are hidden. Calling it earlier
        // would resume the activity while the export view is still on screen.
        clipActivity.delegateResume();
    }
}
