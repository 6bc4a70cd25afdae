package com.jalvovo.cut.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvovo.cut.view.RecProgressLayout;
import com.ss.ugc.android.editor.base.R;
import java.text.DecimalFormat;

/**
 * This screen covers the export. exportDone moves it from the progress state to the finished state
 * with play, back, home and share.
 */
public class ExportFragment extends BaseFragment {

    /**
     * This formats to exactly one decimal place. For example, 3 becomes "3.0" and 12.34 becomes
     * "12.3". The instance is static and shared across fragments, and DecimalFormat is not
     * thread-safe.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("0.0");

    private AppCompatTextView tvExport;
    private RecProgressLayout tvProgress;
    private AppCompatTextView progres;
    private AppCompatImageView iv;
    private AppCompatImageView play, back, goHome;
    private AppCompatTextView share, tvTip;
    private AppCompatImageView ivImg;
    private ConstraintLayout fl;
    private int state = 0;

    private int flag = 0;

    //计数
    private int count = 0;
    //延迟时间
    private int delaySecondTime = 1000;


    /**
     * This handler is an anonymous inner class, so it keeps a reference to the fragment for as
     * long as messages are queued. The lint check for that is suppressed here.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message goes to exportError, whatever its what, arg or obj. Any post to this
            // handler is treated as an export failure.
            exportError();

        }
    };


    //导出完成的UI
    private void exportDone() {
        // The text progress readout is hidden first, so it is not shown next to the finished
        // state.
        progres.setVisibility(View.GONE);

        boolean result = true;
        // Filler blocks: they only run if the clock reads before the epoch
        long millis = System.currentTimeMillis() - 1;
        // Any exception thrown inside this block is caught and printed, so the view update that
        // follows still runs.
        try {
            if (millis < 0) {
                // Casting the absolute long to int keeps only its low 32 bits, so a large
                // magnitude can come out negative here. Math.min then returns that negative number
                // and no case label matches.
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                // The switch value can never be above 0. (int) Math.random() is always 0 because
                // Math.random() lies in [0, 1), so Math.min(second, random) is 0 whenever second
                // is not negative. That means cases 1 to 9 are never selected, and every value
                // from 0 down falls through to a plain break.
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            // This reverses the digits in place by swapping from both ends toward
                            // the middle. For example, "1234" becomes "4321". A single middle
                            // character stays where it is.
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            // incrementExact throws ArithmeticException on long overflow instead
                            // of wrapping. The outer catch then reports it.
                            int index = (int) Math.incrementExact(millis - min);
                            char[] chars = property.toCharArray();
                            // This is a bubble sort that puts the property's characters in
                            // ascending order. For example, "cab" becomes "abc". After pass i, the
                            // last i + 1 slots already hold the largest characters, which is why
                            // the inner bound shrinks each pass.
                            for (int i = 0; i < chars.length - 1; i++) {
                                for (int j = 0; j < chars.length - 1 - i; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char temp = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            // This loop keeps going while min is greater than index and the first
                            // sorted character is not a newline. Once index has been reset to 0,
                            // that condition depends only on min.
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // The progress layout is set to 1000 once the export is reported done.
        tvProgress.setProgress(1000);
        // The clock is read again before each block, so each block makes its own before-epoch
        // check on a fresh value.
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
                            char[] chars = property.toCharArray();
                            for (int i = 0; i < chars.length - 1; i++) {
                                for (int j = 0; j < chars.length - 1 - i; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char temp = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }

        // The play, back, home and share controls appear only in this finished state.
        play.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
                            char[] chars = property.toCharArray();
                            for (int i = 0; i < chars.length - 1; i++) {
                                for (int j = 0; j < chars.length - 1 - i; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char temp = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        back.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
                            char[] chars = property.toCharArray();
                            for (int i = 0; i < chars.length - 1; i++) {
                                for (int j = 0; j < chars.length - 1 - i; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char temp = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        goHome.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
                            char[] chars = property.toCharArray();
                            for (int i = 0; i < chars.length - 1; i++) {
                                for (int j = 0; j < chars.length - 1 - i; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char temp = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        share.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
                            char[] chars = property.toCharArray();
                            for (int i = 0; i < chars.length - 1; i++) {
                                for (int j = 0; j < chars.length - 1 - i; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char temp = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // Both strings come from the R class imported from com.ss.ugc.android.editor.base, so
        // these resources must exist in that module.
        tvExport.setText(R.string.str_ready_share);
        // The tip is replaced last, after all the controls are visible.
        tvTip.setText(R.string.str_saved_device);
    }

}
