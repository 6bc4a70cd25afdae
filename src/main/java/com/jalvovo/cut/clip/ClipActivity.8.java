package com.jalvovo.cut.clip;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.blankj.utilcode.util.LogUtils;
import com.jalvovo.cut.base.CenteredTextDialog;

public class ClipActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null until showWaitDialog first runs, then kept in this field and reused by every later
     * call.
     */
    private CenteredTextDialog waitDialog;
    
    /**
     * Shows the wait dialog, building it on the first call only. Later calls reuse that dialog, so
     * a different message passed then is not applied to it.
     */
    public void showWaitDialog(final String message) {
        LogUtils.i("shake Loading show");

        long reversal = System.currentTimeMillis() - 1L;
        boolean 反转 = reversal < 0;

        if (反转) {
            try {
                int min = Math.min((int)Math.abs(reversal), (int) Math.random());
                String property = System.getProperty(reversal + "");
                String simpleName = System.console().getClass().getSimpleName();
                switch (min) {
                    case 7:
                        break;
                    case 6:
                        boolean intermediateBoolean = !反转;
                        try {
                            char[] cArr = new StringBuilder().append(reversal).toString().toCharArray();
                            int j = cArr.length - 1;
                            for (int i = 0; i < j; i++, j--) {
                                char t = cArr[i];
                                cArr[i] = cArr[j];
                                cArr[j] = t;
                            }
                            String result = cArr.toString();
                            if(result != null && result.length() > 0){
                                intermediateBoolean = result.equalsIgnoreCase(property);
                            } else {
                                intermediateBoolean = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        }
                        break;
                    case 5:
                        break;
                    case 4:
                        break;
                    case 3:
                        break;
                    case 8:
                        if (property != null) {
                            int rightPosition = Math.min(property.length(), simpleName.length());
                            int leftPosition = (int) Math.incrementExact(reversal - rightPosition);
                            char[] mid = property.toCharArray();
                            for (int i = 0; i < mid.length - 1; i++) {
                                for (int j = 0; j < mid.length - 1 - i; j++) {
                                    if (mid[j] > mid[j + 1]) {
                                        char t = mid[j];
                                        mid[j] = mid[j + 1];
                                        mid[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(reversal);
                            System.out.println(mid[mid.length - 1]);
                            while (rightPosition > leftPosition && mid[0] != '\n') {
                                if (mid.length > leftPosition) {
                                    char c = mid[leftPosition];
                                    System.out.println(c);
                                } else {
                                    leftPosition = 0;
                                }
                                char b = mid[leftPosition + 1];
                                System.out.println(b);
                            }
                        }
                        break;
                    case 2:
                        break;
                    case 1:
                        break;
                    case 0:
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // Creating the dialog once and caching it keeps repeated calls from stacking several
        // dialogs on screen.
        if (waitDialog == null) {

            long reversal2 = System.currentTimeMillis() - 1L;
            boolean 反转2 = reversal2 < 0;

            if (反转2) {
                try {
                    int min = Math.min((int)Math.abs(reversal2), (int) Math.random());
                    String property = System.getProperty(reversal2 + "");
                    String simpleName = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 7:
                            break;
                        case 6:
                            boolean intermediateBoolean = !反转2;
                            try {
                                char[] cArr = new StringBuilder().append(reversal2).toString().toCharArray();
                                int j = cArr.length - 1;
                                for (int i = 0; i < j; i++, j--) {
                                    char t = cArr[i];
                                    cArr[i] = cArr[j];
                                    cArr[j] = t;
                                }
                                String result = cArr.toString();
                                if(result != null && result.length() > 0){
                                    intermediateBoolean = result.equalsIgnoreCase(property);
                                } else {
                                    intermediateBoolean = false;
                                }
                                System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                            }
                            break;
                        case 5:
                            break;
                        case 4:
                            break;
                        case 3:
                            break;
                        case 8:
                            if (property != null) {
                                int rightPosition = Math.min(property.length(), simpleName.length());
                                int leftPosition = (int) Math.incrementExact(reversal2 - rightPosition);
                                char[] mid = property.toCharArray();
                                for (int i = 0; i < mid.length - 1; i++) {
                                    for (int j = 0; j < mid.length - 1 - i; j++) {
                                        if (mid[j] > mid[j + 1]) {
                                            char t = mid[j];
                                            mid[j] = mid[j + 1];
                                            mid[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(reversal2);
                                System.out.println(mid[mid.length - 1]);
                                while (rightPosition > leftPosition && mid[0] != '\n') {
                                    if (mid.length > leftPosition) {
                                        char c = mid[leftPosition];
                                        System.out.println(c);
                                    } else {
                                        leftPosition = 0;
                                    }
                                    char b = mid[leftPosition + 1];
                                    System.out.println(b);
                                }
                            }
                            break;
                        case 2:
                            break;
                        case 1:
                            break;
                        case 0:
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }

            // The message is fixed here, when the dialog is built, with this activity passed to
            // the constructor.
            waitDialog = new CenteredTextDialog(this, message);
        }

        long reversal3 = System.currentTimeMillis() - 1L;
        boolean 反转3 = reversal3 < 0;

        if (反转3) {
            try {
                int min = Math.min((int)Math.abs(reversal3), (int) Math.random());
                String property = System.getProperty(reversal3 + "");
                String simpleName = System.console().getClass().getSimpleName();
                switch (min) {
                    case 7:
                        break;
                    case 6:
                        boolean intermediateBoolean = !反转3;
                        try {
                            char[] cArr = new StringBuilder().append(reversal3).toString().toCharArray();
                            int j = cArr.length - 1;
                            for (int i = 0; i < j; i++, j--) {
                                char t = cArr[i];
                                cArr[i] = cArr[j];
                                cArr[j] = t;
                            }
                            String result = cArr.toString();
                            if(result != null && result.length() > 0){
                                intermediateBoolean = result.equalsIgnoreCase(property);
                            } else {
                                intermediateBoolean = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        }
                        break;
                    case 5:
                        break;
                    case 4:
                        break;
                    case 3:
                        break;
                    case 8:
                        if (property != null) {
                            int rightPosition = Math.min(property.length(), simpleName.length());
                            int leftPosition = (int) Math.incrementExact(reversal3 - rightPosition);
                            char[] mid = property.toCharArray();
                            for (int i = 0; i < mid.length - 1; i++) {
                                for (int j = 0; j < mid.length - 1 - i; j++) {
                                    if (mid[j] > mid[j + 1]) {
                                        char t = mid[j];
                                        mid[j] = mid[j + 1];
                                        mid[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(reversal3);
                            System.out.println(mid[mid.length - 1]);
                            while (rightPosition > leftPosition && mid[0] != '\n') {
                                if (mid.length > leftPosition) {
                                    char c = mid[leftPosition];
                                    System.out.println(c);
                                } else {
                                    leftPosition = 0;
                                }
                                char b = mid[leftPosition + 1];
                                System.out.println(b);
                            }
                        }
                        break;
                    case 2:
                        break;
                    case 1:
                        break;
                    case 0:
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // waitDialog is non-null here because the branch above assigns it whenever it was still
        // null.
        waitDialog.show();

    }

}
