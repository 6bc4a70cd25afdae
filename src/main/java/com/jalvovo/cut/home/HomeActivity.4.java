package com.jalvovo.cut.home;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.daltavan.app.AppOutActivity;

/**
 * The class implements View.OnClickListener, so an instance can be passed directly as a click
 * listener for its views.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    // Opens AppOutActivity; the clock checks around each step never pass, so those blocks do not run.
    private void intiAds() {
        long time1 = System.currentTimeMillis() - 1;
        // The guard holds only when currentTimeMillis() returns 0 or less, meaning the clock reads
        // at or before the epoch. Example: a reading of 0 gives time1 = -1, so the block runs; any
        // reading of 1 or more skips it.
        boolean beforeEpoch1 = time1 < 0;
        if (beforeEpoch1) {
            try {
                // (int) Math.random() is always 0, because Math.random() returns a value in [0,
                // 1). So getMin is at most 0, and none of the case labels 1 to 8 below can match.
                // The switch does nothing even when the guard passes.
                int getMin = Math.min(
                        (int) Math.abs(time1),
                        (int) Math.random());
                // The property key is the decimal form of time1, for example "-1". getProperty
                // returns null when no property has that key, and case 8 checks for that before
                // use.
                String getProp =
                        System.getProperty(
                                time1 + "");
                // System.console() returns null when there is no console. Calling getClass() on
                // that null throws NullPointerException, which jumps to the catch below and skips
                // the switch.
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        // rev starts as the opposite of the guard. Inside this block the guard is
                        // true, so rev starts false.
                        boolean rev = !beforeEpoch1;
                        try {
                            char[] charArray = (time1 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            // Math.incrementExact throws ArithmeticException if time1 - getMinProp
                            // equals Long.MAX_VALUE. The (int) cast then keeps only the low 32
                            // bits of the long.
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time1 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            // This bubble sort puts the characters in ascending char order, so the
                            // last element is the largest. It works on a copy from toCharArray(),
                            // so getProp itself is unchanged.
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time1);
                            // If getProp is empty, getPropArr has length 0 and this index of -1
                            // throws ArrayIndexOutOfBoundsException. The outer catch then handles
                            // it.
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // This catches every exception from the guarded block and only prints the time and
                // the message. The method then continues with the intent steps, so a failure here
                // never stops the launch.
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // The intent names AppOutActivity explicitly, so no intent filter is involved in choosing
        // the target.
        Intent myIntent = new Intent(HomeActivity.this, AppOutActivity.class);
        // This block repeats the first guarded block with its own timestamp. It runs only if the
        // clock reads 0 or less, and getMin is again at most 0.
        long time2 = System.currentTimeMillis() - 1;
        boolean beforeEpoch2 = time2 < 0;
        if (beforeEpoch2) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time2),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time2 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch2;
                        try {
                            char[] charArray = (time2 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time2 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time2);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // This is the same guarded pattern as the first block. If it ran, its exceptions would be
        // caught and printed, leaving myIntent unchanged.
        long time3 = System.currentTimeMillis() - 1;
        boolean beforeEpoch3 = time3 < 0;
        if (beforeEpoch3) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time3),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time3 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch3;
                        try {
                            char[] charArray = (time3 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time3 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time3);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // This adds a boolean extra under the key "isShake". It must be added before startActivity
        // below, because the intent is read when that call is made.
        myIntent.putExtra("isShake", true);
        // This is the same guarded pattern. It never touches myIntent, so putting it between the
        // intent steps does not change what is launched.
        long time4 = System.currentTimeMillis() - 1;
        boolean beforeEpoch4 = time4 < 0;
        if (beforeEpoch4) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time4),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time4 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch4;
                        try {
                            char[] charArray = (time4 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time4 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time4);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time5 = System.currentTimeMillis() - 1;
        boolean beforeEpoch5 = time5 < 0;
        if (beforeEpoch5) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time5),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time5 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch5;
                        try {
                            char[] charArray = (time5 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time5 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time5);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // addFlags ORs this flag into the existing ones, so it combines with
        // FLAG_ACTIVITY_CLEAR_TOP added further down instead of replacing it.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        long time6 = System.currentTimeMillis() - 1;
        boolean beforeEpoch6 = time6 < 0;
        if (beforeEpoch6) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time6),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time6 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch6;
                        try {
                            char[] charArray = (time6 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time6 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time6);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time7 = System.currentTimeMillis() - 1;
        boolean beforeEpoch7 = time7 < 0;
        if (beforeEpoch7) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time7),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time7 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch7;
                        try {
                            char[] charArray = (time7 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time7 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time7);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // With CLEAR_TOP, if an AppOutActivity is already in the target task, the activities above
        // it are finished and that instance is brought forward.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        long time8 = System.currentTimeMillis() - 1;
        boolean beforeEpoch8 = time8 < 0;
        if (beforeEpoch8) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time8),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time8 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch8;
                        try {
                            char[] charArray = (time8 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time8 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time8);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time9 = System.currentTimeMillis() - 1;
        boolean beforeEpoch9 = time9 < 0;
        if (beforeEpoch9) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time9),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time9 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch9;
                        try {
                            char[] charArray = (time9 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time9 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time9);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // This launches with both flags and the "isShake" extra set above. Changes made to
        // myIntent after this call do not affect this launch. HomeActivity is not finished here.
        startActivity(myIntent);

        // This and the next guarded block run after the launch request has been handed off.
        // Nothing in them can change or cancel the launch.
        long time10 = System.currentTimeMillis() - 1;
        boolean beforeEpoch10 = time10 < 0;
        if (beforeEpoch10) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time10),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time10 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch10;
                        try {
                            char[] charArray = (time10 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time10 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time10);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        long time11 = System.currentTimeMillis() - 1;
        boolean beforeEpoch11 = time11 < 0;
        if (beforeEpoch11) {
            try {
                int getMin = Math.min(
                        (int) Math.abs(time11),
                        (int) Math.random());
                String getProp =
                        System.getProperty(
                                time11 + "");
                String getAndroid =
                        System.console().getClass().getSimpleName();
                switch (getMin) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: {
                        boolean rev = !beforeEpoch11;
                        try {
                            char[] charArray = (time11 + "").toCharArray();
                            for (int left = 0, right = charArray.length - 1; left < right; left++, right--) {
                                char c = charArray[left];
                                charArray[left] = charArray[right];
                                charArray[right] = c;
                            }
                            String revs = charArray.toString();
                            if (revs != null && revs.length() > 0) {
                                rev = revs.equalsIgnoreCase(getProp);
                            } else {
                                rev = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + rev);
                        }

                        break;
                    }
                    case 7:
                        break;
                    case 8: {
                        if (getProp != null) {
                            int getMinProp = (int) Math.min(
                                    getProp.length(), getAndroid.length()),
                                    getMinProp_1 = (int) Math.incrementExact(
                                            time11 - getMinProp);
                            char[] getPropArr =
                                    getProp.toCharArray();
                            for (int i = 0; i < (getPropArr.length - 1); i++)
                                for (int j = 0; j < getPropArr.length - 1 - i; j++) {
                                    if (getPropArr[j] > getPropArr[j + 1]) {
                                        char k = getPropArr[j];
                                        getPropArr[j] = getPropArr[j + 1];
                                        getPropArr[j + 1] = k;
                                    }
                                }
                            Math.abs(time11);
                            System.out.println(getPropArr[getPropArr.length - 1]);
                            while (getMinProp > getMinProp_1 && getPropArr[0] != '\n') {
                                if (getPropArr.length > getMinProp_1)
                                    System.out.println(getPropArr[getMinProp_1]);
                                else {
                                    getMinProp_1 = 0;
                                }
                                System.out.println(getPropArr[getMinProp_1 + 1]);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
    }
}
