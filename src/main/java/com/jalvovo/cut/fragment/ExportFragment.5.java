package com.jalvovo.cut.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvovo.cut.view.RecProgressLayout;
import com.ss.ugc.android.editor.base.R;

/**
 * Export screen for a compiled video. The fields state, flag and count are put back to zero each
 * time initCompileVideo starts a new export.
 */
public class ExportFragment extends BaseFragment {

    /**
     * Returns the value of state. In the code shown, the only write to it is the reset to 0 in
     * initCompileVideo, so after that call this reads 0 until something else changes it.
     */
    public int getExportState() {
        return state;
    }

    /**
     * Starts at 0, the same value initCompileVideo resets it to, so reading it before the first
     * export gives the same result as right after a reset.
     */
    private int state = 0;
    /**
     * The view fields have no initializer, so they stay null until assigned. All of them must be
     * set before initCompileVideo runs, or its first setVisibility or setText call throws
     * NullPointerException.
     */
    private AppCompatTextView share;
    private AppCompatTextView progres;
    private AppCompatImageView play;
    private AppCompatImageView goHome;
    private AppCompatImageView back;
    private AppCompatTextView tvExport;
    private AppCompatTextView tvTip;
    private RecProgressLayout tvProgress;
    private ConstraintLayout fl;
    /**
     * Reset to 0 together with state and count at the start of every export, so no value carries
     * over from an earlier run.
     */
    private int flag = 0;
    private int count = 0;
    /**
     * Prepares the screen for a new export and then starts it. The order is: reset the counters,
     * hide the navigation and result controls, show the progress views at zero with the exporting
     * texts, then call compileVideo and finally sendErrorMsg. Calling it again repeats the whole
     * sequence from a zeroed state.
     */
    public void initCompileVideo(){
        // The three counters are cleared before any view is touched and before compileVideo, so
        // compileVideo always runs with state, flag and count at 0.
        state = 0;
        flag = 0;
        count = 0;

        // fl and back are hidden first. Together with goHome, share and play further down, every
        // control except the progress text, bar and tip ends up GONE while the export runs.
        fl.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        // The current time is never before the epoch, so the checks in these blocks never run.
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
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

        // GONE rather than INVISIBLE, so the hidden controls also give up their layout space
        // during the export.
        goHome.setVisibility(View.GONE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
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

        share.setVisibility(View.GONE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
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

        play.setVisibility(View.GONE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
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

        // This is the only view switched to VISIBLE here. It stays shown after the others are
        // hidden, so the progress text is on screen before compileVideo starts.
        progres.setVisibility(View.VISIBLE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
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
        // Put back to 0 so that a second export does not start showing the bar at the value left
        // by the previous run.
        tvProgress.setProgress(0);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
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
        // The exporting label and the lock tip are set before compileVideo is called, so both
        // texts are in place when the export begins.
        tvExport.setText(R.string.str_exporting);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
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
        tvTip.setText(R.string.str_tip_lock);

        // Runs only after every counter and view above has been reset. Moving it earlier would
        // start the export while the screen still shows the previous state.
        compileVideo();

        // Called on every pass through initCompileVideo, directly after compileVideo returns and
        // with no condition in between.
        sendErrorMsg();

    }

}
