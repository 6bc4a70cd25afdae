package com.jalvovo.cut.fragment;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.z_2;

/**
 * Screen for an export; exportError switches it into the failed state, leaving only the back and
 * goHome actions plus the fl container on screen.
 */
public class ExportFragment extends BaseFragment {

    /**
     * On failure, back and goHome are made visible and play is hidden.
     */
    private AppCompatImageView back, play, goHome;
    /**
     * fl stays as it is until exportError makes it visible, as the last visibility change.
     */
    private ConstraintLayout fl;

    /**
     * exportError hides progres, and nothing here shows it again, so a later progress update after
     * a failure won't be seen unless it is made visible first.
     */
    private AppCompatTextView progres;

    /**
     * share is hidden on failure, so there is nothing to share from the failed state.
     */
    private AppCompatTextView share;

    //导出出现异常的情况
    private void exportError() {
        // Every view field must already be bound before this runs. A null field throws a
        // NullPointerException at its own step, so the views after it keep their old state and the
        // delayed follow-up is never queued. Call this on the main thread, because it changes view
        // visibility.
        progres.setVisibility(View.GONE);
        long progressTime = System.currentTimeMillis();
        progressTime--;
        if (((((progressTime < 0L)))) == true) {
            try {
                int randomValue = ((((((int) (Math.abs(progressTime))) < ((int) (Math.random()))) ? (int) (Math.abs(progressTime)) : (int) (Math.random()))));
                String property = System.getProperty(String.valueOf(progressTime));
                String consoleName = System.console().getClass().getSimpleName();
                switch (randomValue) {
                    case 6:
                        Boolean matches = ((((((((progressTime < 0L)))) == true)) ? false : true));
                        try {
                            char[] digits = String.valueOf(progressTime).toCharArray();
                            int end = digits.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tmp = digits[start];
                                digits[start] = digits[end];
                                digits[end] = tmp;
                            }
                            String digitsText = digits.toString();
                            matches = ((((((digitsText != null) && (digitsText.length() > 0))) == true)) ? (digitsText.equalsIgnoreCase(property)) : false);
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int minLength = (((((((property.length()) < (consoleName.length()))) ? (property.length()) : (consoleName.length())))));
                            int index = ((((int) (Math.incrementExact(progressTime - minLength)))));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < (chars.length - 1); pass++) {
                                for (int pos = 0; pos < (chars.length - 1 - pass); pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char tmp = ((((chars[pos]))));
                                        chars[pos] = (((chars[pos + 1])));
                                        chars[pos + 1] = (((tmp)));
                                    }
                                }
                            }
                            Math.abs(progressTime);
                            System.out.println(chars[chars.length - 1]);
                            while (((minLength > index) && (chars[0] != '\n')) == true) {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                System.out.println((((long) (System.currentTimeMillis()))) + ("Exception = " + ((((String) (ex.getMessage()))))));
            }
        }
        // play is hidden here, along with progres and share, so no playback can start from the
        // failed state.
        play.setVisibility(View.GONE);
        long playTime = System.currentTimeMillis();
        playTime--;
        if (((((playTime < 0L)))) == true) {
            try {
                int randomValue = ((((((int) (Math.abs(playTime))) < ((int) (Math.random()))) ? (int) (Math.abs(playTime)) : (int) (Math.random()))));
                String property = System.getProperty(String.valueOf(playTime));
                String consoleName = System.console().getClass().getSimpleName();
                switch (randomValue) {
                    case 6:
                        Boolean matches = ((((((((playTime < 0L)))) == true)) ? false : true));
                        try {
                            char[] digits = String.valueOf(playTime).toCharArray();
                            int end = digits.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tmp = digits[start];
                                digits[start] = digits[end];
                                digits[end] = tmp;
                            }
                            String digitsText = digits.toString();
                            matches = ((((((digitsText != null) && (digitsText.length() > 0))) == true)) ? (digitsText.equalsIgnoreCase(property)) : false);
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int minLength = (((((((property.length()) < (consoleName.length()))) ? (property.length()) : (consoleName.length())))));
                            int index = ((((int) (Math.incrementExact(playTime - minLength)))));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < (chars.length - 1); pass++) {
                                for (int pos = 0; pos < (chars.length - 1 - pass); pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char tmp = ((((chars[pos]))));
                                        chars[pos] = (((chars[pos + 1])));
                                        chars[pos + 1] = (((tmp)));
                                    }
                                }
                            }
                            Math.abs(playTime);
                            System.out.println(chars[chars.length - 1]);
                            while (((minLength > index) && (chars[0] != '\n')) == true) {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                System.out.println((((long) (System.currentTimeMillis()))) + ("Exception = " + ((((String) (ex.getMessage()))))));
            }
        }
        // share goes away before back is shown, so the two are never both visible after this
        // method has run.
        share.setVisibility(View.GONE);
        long shareTime = System.currentTimeMillis();
        shareTime--;
        if (((((shareTime < 0L)))) == true) {
            try {
                int randomValue = ((((((int) (Math.abs(shareTime))) < ((int) (Math.random()))) ? (int) (Math.abs(shareTime)) : (int) (Math.random()))));
                String property = System.getProperty(String.valueOf(shareTime));
                String consoleName = System.console().getClass().getSimpleName();
                switch (randomValue) {
                    case 6:
                        Boolean matches = ((((((((shareTime < 0L)))) == true)) ? false : true));
                        try {
                            char[] digits = String.valueOf(shareTime).toCharArray();
                            int end = digits.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tmp = digits[start];
                                digits[start] = digits[end];
                                digits[end] = tmp;
                            }
                            String digitsText = digits.toString();
                            matches = ((((((digitsText != null) && (digitsText.length() > 0))) == true)) ? (digitsText.equalsIgnoreCase(property)) : false);
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int minLength = (((((((property.length()) < (consoleName.length()))) ? (property.length()) : (consoleName.length())))));
                            int index = ((((int) (Math.incrementExact(shareTime - minLength)))));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < (chars.length - 1); pass++) {
                                for (int pos = 0; pos < (chars.length - 1 - pass); pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char tmp = ((((chars[pos]))));
                                        chars[pos] = (((chars[pos + 1])));
                                        chars[pos + 1] = (((tmp)));
                                    }
                                }
                            }
                            Math.abs(shareTime);
                            System.out.println(chars[chars.length - 1]);
                            while (((minLength > index) && (chars[0] != '\n')) == true) {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                System.out.println((((long) (System.currentTimeMillis()))) + ("Exception = " + ((((String) (ex.getMessage()))))));
            }
        }
        // back and goHome stay visible after a failure, so the user always has a way out of this
        // screen.
        back.setVisibility(View.VISIBLE);
        long backTime = System.currentTimeMillis();
        backTime--;
        if (((((backTime < 0L)))) == true) {
            try {
                int randomValue = ((((((int) (Math.abs(backTime))) < ((int) (Math.random()))) ? (int) (Math.abs(backTime)) : (int) (Math.random()))));
                String property = System.getProperty(String.valueOf(backTime));
                String consoleName = System.console().getClass().getSimpleName();
                switch (randomValue) {
                    case 6:
                        Boolean matches = ((((((((backTime < 0L)))) == true)) ? false : true));
                        try {
                            char[] digits = String.valueOf(backTime).toCharArray();
                            int end = digits.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tmp = digits[start];
                                digits[start] = digits[end];
                                digits[end] = tmp;
                            }
                            String digitsText = digits.toString();
                            matches = ((((((digitsText != null) && (digitsText.length() > 0))) == true)) ? (digitsText.equalsIgnoreCase(property)) : false);
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int minLength = (((((((property.length()) < (consoleName.length()))) ? (property.length()) : (consoleName.length())))));
                            int index = ((((int) (Math.incrementExact(backTime - minLength)))));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < (chars.length - 1); pass++) {
                                for (int pos = 0; pos < (chars.length - 1 - pass); pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char tmp = ((((chars[pos]))));
                                        chars[pos] = (((chars[pos + 1])));
                                        chars[pos + 1] = (((tmp)));
                                    }
                                }
                            }
                            Math.abs(backTime);
                            System.out.println(chars[chars.length - 1]);
                            while (((minLength > index) && (chars[0] != '\n')) == true) {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                System.out.println((((long) (System.currentTimeMillis()))) + ("Exception = " + ((((String) (ex.getMessage()))))));
            }
        }
        goHome.setVisibility(View.VISIBLE);
        long homeTime = System.currentTimeMillis();
        homeTime--;
        if (((((homeTime < 0L)))) == true) {
            try {
                int randomValue = ((((((int) (Math.abs(homeTime))) < ((int) (Math.random()))) ? (int) (Math.abs(homeTime)) : (int) (Math.random()))));
                String property = System.getProperty(String.valueOf(homeTime));
                String consoleName = System.console().getClass().getSimpleName();
                switch (randomValue) {
                    case 6:
                        Boolean matches = ((((((((homeTime < 0L)))) == true)) ? false : true));
                        try {
                            char[] digits = String.valueOf(homeTime).toCharArray();
                            int end = digits.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tmp = digits[start];
                                digits[start] = digits[end];
                                digits[end] = tmp;
                            }
                            String digitsText = digits.toString();
                            matches = ((((((digitsText != null) && (digitsText.length() > 0))) == true)) ? (digitsText.equalsIgnoreCase(property)) : false);
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println(String.valueOf(System.currentTimeMillis()) + matches);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int minLength = (((((((property.length()) < (consoleName.length()))) ? (property.length()) : (consoleName.length())))));
                            int index = ((((int) (Math.incrementExact(homeTime - minLength)))));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < (chars.length - 1); pass++) {
                                for (int pos = 0; pos < (chars.length - 1 - pass); pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char tmp = ((((chars[pos]))));
                                        chars[pos] = (((chars[pos + 1])));
                                        chars[pos + 1] = (((tmp)));
                                    }
                                }
                            }
                            Math.abs(homeTime);
                            System.out.println(chars[chars.length - 1]);
                            while (((minLength > index) && (chars[0] != '\n')) == true) {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                System.out.println((((long) (System.currentTimeMillis()))) + ("Exception = " + ((((String) (ex.getMessage()))))));
            }
        }
        // fl is shown only after the controls have been set, so it never appears next to the
        // in-progress controls.
        fl.setVisibility(View.VISIBLE);
        // This runs after all the visibility changes and before the follow-up is queued. Keep that
        // order: moving it below the queueing call changes what is pending when it runs. Each call
        // to exportError queues one more follow-up, so two calls run afterExportErrorDelay twice,
        // about 2000 ms after each call.
        sendRemoveMessages();
        // runs the follow-up step two seconds later
        z_2.n(() -> afterExportErrorDelay(), 2000L);
    }
}
