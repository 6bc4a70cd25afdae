package com.jalvovo.cut.clip;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.LogUtils;
import com.jalvovo.cut.base.PopupView;

/**
 * Screen with two title bars that setCoverModeState keeps in opposite visibility states: title
 * while cover mode is off, title2 while it is on.
 */
public class ClipActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Made visible when cover mode is turned off and invisible when it is turned on.
     */
    private ConstraintLayout title;
    /**
     * Made visible when cover mode is turned on and invisible when it is turned off.
     */
    private ConstraintLayout title2;
    /**
     * Starts false. setCoverModeState sets it to true in its on branch and back to false at the
     * end of its off branch.
     */
    private boolean isCoverMode = false;
    /**
     * May be null. setCoverModeState checks for null and for isShowing before dismissing it.
     */
    private PopupView popupWindow;

    /**
     * Click handler for media selection. The case for that view id and the default branch hold the
     * same clock-guarded block, so the id does not change the outcome.
     */
    private void selestMediaClick(View v) {
        // The time-based blocks below only run when the clock reads before the epoch.
        switch (v.getId()) {
            case 2131362407: {

                long timeElapsed = (System.currentTimeMillis() - 1L);
                if (timeElapsed < 0) {
                    try {
                        int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                        final String prop = "" + timeElapsed;
                        String line = System.getProperty(prop);
                        String consoleClass = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 8:
                                if (line != null) {
                                    int minLength = Math.min(line.length(), consoleClass.length());
                                    int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                    char[] arr = line.toCharArray();
                                    for (int i = 0; i < arr.length - 1; i++) {
                                        for (int j = 0; j < arr.length - 1 - i; j++) {
                                            if (arr[j] > arr[j + 1]) {
                                                char temp = arr[j];
                                                arr[j] = arr[j + 1];
                                                arr[j + 1] = temp;
                                            }
                                        }
                                    }
                                    Math.abs(timeElapsed);
                                    System.out.println((arr[arr.length - 1]));
                                    while (minLength > k && arr[0] != '\n') {
                                        if (arr.length > k) {
                                            System.out.println(arr[k]);
                                        } else {
                                            k = 0;
                                        }
                                        System.out.println(arr[k + 1]);
                                    }
                                }
                                break;
                            case 6:
                                boolean isWord = !(timeElapsed < 0);
                                try {
                                    char[] arr = ("" + timeElapsed).toCharArray();
                                    for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                        char tmp = arr[i];
                                        arr[i] = arr[j];
                                        arr[j] = tmp;
                                    }
                                    String obj = arr.toString();
                                    isWord = false;
                                    if ((obj != null) && (obj.length() > 0)) {
                                        isWord = obj.equalsIgnoreCase(line);
                                    }
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                    }
                }
                break;
            }

            default: {

                long timeElapsed = (System.currentTimeMillis() - 1L);
                if (timeElapsed < 0) {
                    try {
                        int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                        final String prop = "" + timeElapsed;
                        String line = System.getProperty(prop);
                        String consoleClass = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 8:
                                if (line != null) {
                                    int minLength = Math.min(line.length(), consoleClass.length());
                                    int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                    char[] arr = line.toCharArray();
                                    for (int i = 0; i < arr.length - 1; i++) {
                                        for (int j = 0; j < arr.length - 1 - i; j++) {
                                            if (arr[j] > arr[j + 1]) {
                                                char temp = arr[j];
                                                arr[j] = arr[j + 1];
                                                arr[j + 1] = temp;
                                            }
                                        }
                                    }
                                    Math.abs(timeElapsed);
                                    System.out.println((arr[arr.length - 1]));
                                    while (minLength > k && arr[0] != '\n') {
                                        if (arr.length > k) {
                                            System.out.println(arr[k]);
                                        } else {
                                            k = 0;
                                        }
                                        System.out.println(arr[k + 1]);
                                    }
                                }
                                break;
                            case 6:
                                boolean isWord = !(timeElapsed < 0);
                                try {
                                    char[] arr = ("" + timeElapsed).toCharArray();
                                    for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                        char tmp = arr[i];
                                        arr[i] = arr[j];
                                        arr[j] = tmp;
                                    }
                                    String obj = arr.toString();
                                    isWord = false;
                                    if ((obj != null) && (obj.length() > 0)) {
                                        isWord = obj.equalsIgnoreCase(line);
                                    }
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                    }
                }
                break;
            }
        }
    }

    /**
     * Switches cover mode on or off. Turning it on sets the flag first and then swaps the titles.
     * Turning it off closes the popup, swaps the titles back and clears the flag last, so the flag
     * stays true until both titles are restored.
     */
    private void setCoverModeState(boolean isCoverModeNew) {
        // The time-based blocks below only run when the clock reads before the epoch.
        if (isCoverModeNew) {

            long timeElapsed = (System.currentTimeMillis() - 1L);
            if (timeElapsed < 0) {
                // Any Exception raised inside this guarded block is caught and printed, so the
                // flag and title changes after it still run.
                try {
                    int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                    final String prop = "" + timeElapsed;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed < 0);
                            try {
                                char[] arr = ("" + timeElapsed).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            LogUtils.i("is NO Cover Mode");
            // Set before the title swap, whereas the off branch clears it only after the swap.
            isCoverMode = true;
            long timeElapsed1 = (System.currentTimeMillis() - 1L);
            if (timeElapsed1 < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed1), (int) Math.random());
                    final String prop = "" + timeElapsed1;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed1 - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed1);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed1 < 0);
                            try {
                                char[] arr = ("" + timeElapsed1).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            title2.setVisibility(View.VISIBLE);
            long timeElapsed2 = (System.currentTimeMillis() - 1L);
            if (timeElapsed2 < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed2), (int) Math.random());
                    final String prop = "" + timeElapsed2;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed2 - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed2);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed2 < 0);
                            try {
                                char[] arr = ("" + timeElapsed2).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            // INVISIBLE rather than GONE keeps title measured and laid out, so views constrained
            // to it do not move when cover mode turns on.
            title.setVisibility(View.INVISIBLE);
        } else {
            // The popup is dismissed only when it exists and is showing. A null popup is skipped
            // rather than dereferenced, and one that is already closed is left alone.
            if (popupWindow != null && popupWindow.isShowing()) {

                long timeElapsed = (System.currentTimeMillis() - 1L);
                if (timeElapsed < 0) {
                    try {
                        int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                        final String prop = "" + timeElapsed;
                        String line = System.getProperty(prop);
                        String consoleClass = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 8:
                                if (line != null) {
                                    int minLength = Math.min(line.length(), consoleClass.length());
                                    int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                    char[] arr = line.toCharArray();
                                    for (int i = 0; i < arr.length - 1; i++) {
                                        for (int j = 0; j < arr.length - 1 - i; j++) {
                                            if (arr[j] > arr[j + 1]) {
                                                char temp = arr[j];
                                                arr[j] = arr[j + 1];
                                                arr[j + 1] = temp;
                                            }
                                        }
                                    }
                                    Math.abs(timeElapsed);
                                    System.out.println((arr[arr.length - 1]));
                                    while (minLength > k && arr[0] != '\n') {
                                        if (arr.length > k) {
                                            System.out.println(arr[k]);
                                        } else {
                                            k = 0;
                                        }
                                        System.out.println(arr[k + 1]);
                                    }
                                }
                                break;
                            case 6:
                                boolean isWord = !(timeElapsed < 0);
                                try {
                                    char[] arr = ("" + timeElapsed).toCharArray();
                                    for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                        char tmp = arr[i];
                                        arr[i] = arr[j];
                                        arr[j] = tmp;
                                    }
                                    String obj = arr.toString();
                                    isWord = false;
                                    if ((obj != null) && (obj.length() > 0)) {
                                        isWord = obj.equalsIgnoreCase(line);
                                    }
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                    }
                }
                popupWindow.dismiss();
            }
            // Hidden before title is shown, the reverse of the on branch, where title2 is shown
            // before title is hidden.
            title2.setVisibility(View.INVISIBLE);

            long timeElapsed = (System.currentTimeMillis() - 1L);
            if (timeElapsed < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                    final String prop = "" + timeElapsed;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed < 0);
                            try {
                                char[] arr = ("" + timeElapsed).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            title.setVisibility(View.VISIBLE);
            LogUtils.i("is Cover Mode");
            long timeElapsed1 = (System.currentTimeMillis() - 1L);
            if (timeElapsed1 < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed1), (int) Math.random());
                    final String prop = "" + timeElapsed1;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed1 - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed1);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed1 < 0);
                            try {
                                char[] arr = ("" + timeElapsed1).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            // Cleared last, after the popup is closed and title2 and title have been swapped back.
            isCoverMode = false;
        }
    }

}
