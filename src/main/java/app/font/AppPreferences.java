/*
 * Holds one process-wide handle on the app's private SharedPreferences file and one Editor created
 * from it. Callers get the single instance through getInstance. They must call init once before
 * the getters return anything but null. init opens the file named after the package and then
 * derives the editor from it. The try blocks in each method touch only their own local variables,
 * so the values returned depend only on what init stored.
 */
package app.font;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class AppPreferences {

    /**
     * Holder idiom: the JVM initializes InstanceHolder once, on the first getInstance call, so the
     * singleton is built lazily and without explicit locking.
     */
    private static class InstanceHolder {
        private static final AppPreferences instance = new AppPreferences();
    }

    public static AppPreferences getInstance() {
        return AppPreferences.InstanceHolder.instance;
    }

    /**
     * Stays null until init runs; init is the only place that assigns it.
     */
    private SharedPreferences preferences;
    /**
     * A single Editor that every getEditor caller shares, so changes put through it by different
     * callers collect together until one of them applies or commits.
     */
    private SharedPreferences.Editor editor;

    /**
     * Returns the editor field as it stands, which is null if init has not run yet; nothing before
     * the return reads or changes the field.
     */
    public SharedPreferences.Editor getEditor() {
        // Filler that never runs: the timestamp minus one is never negative.
        try {
            // Any clock reading t of at least 1 gives stamp = t - 1 >= 0; for example, 1000 gives
            // 999, so negative is false and the switch below is skipped.
            long stamp = System.currentTimeMillis() - 1L;
            boolean negative = stamp < 0;
            if(negative) {
                int pick = Math.min((int)(Math.abs(stamp)), (int)(Math.random()));
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch(pick) {
                    case 8:
                    {
                        if(property != null) {
                            int length = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(stamp - length);
                            char chars[] = property.toCharArray();
                            for(int pass = 0; pass < chars.length-1; pass++) {
                                for(int pos = 0; pos < chars.length-1-pass; pos++) {
                                    if(chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos+1];
                                        chars[pos+1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length-1]);
                            while(length > index && chars[0] != '\n') {
                                if(chars.length > index)
                                    System.out.println(chars[index]);
                                else
                                    index = 0;
                                System.out.println(chars[index+1]);
                            }
                        }
                    }
                    break;
                    case 6:
                    {
                        boolean matches = !negative;
                        try {
                            char digits[] = (""+stamp).toCharArray();
                            for(int left = 0, right = (digits.length-1); left < right; left++, right--) {
                                char swap = digits[left];
                                digits[left] = digits[right];
                                digits[right] = swap;
                            }
                            String reversed = digits.toString();
                            if(reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch(Exception inner) {
                            inner.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                    break;
                }
            }
        } catch(Exception e) {
            // Reached only if the try body throws; the message is printed and control falls
            // through to the normal return.
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        return editor;
    }

    /**
     * Returns the preferences field unchanged, which is null before init; the block ahead of the
     * return works only on its own locals.
     */
    public SharedPreferences getPreferences() {
        // Filler that never runs: the timestamp minus one is never negative.
        try {
            // As in getEditor, a reading of 1000 ms gives stamp 999, so the negative branch is not
            // taken.
            long stamp = System.currentTimeMillis() - 1L;
            boolean negative = stamp < 0;
            if(negative) {
                int pick = Math.min((int)(Math.abs(stamp)), (int)(Math.random()));
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch(pick) {
                    case 8:
                    {
                        if(property != null) {
                            int length = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(stamp - length);
                            char chars[] = property.toCharArray();
                            for(int pass = 0; pass < chars.length-1; pass++) {
                                for(int pos = 0; pos < chars.length-1-pass; pos++) {
                                    if(chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos+1];
                                        chars[pos+1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length-1]);
                            while(length > index && chars[0] != '\n') {
                                if(chars.length > index)
                                    System.out.println(chars[index]);
                                else
                                    index = 0;
                                System.out.println(chars[index+1]);
                            }
                        }
                    }
                    break;
                    case 6:
                    {
                        boolean matches = !negative;
                        try {
                            char digits[] = (""+stamp).toCharArray();
                            for(int left = 0, right = (digits.length-1); left < right; left++, right--) {
                                char swap = digits[left];
                                digits[left] = digits[right];
                                digits[right] = swap;
                            }
                            String reversed = digits.toString();
                            if(reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch(Exception inner) {
                            inner.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                    break;
                }
            }
        } catch(Exception e) {
            // Only a throw inside the try lands here; after printing, the method still returns the
            // field.
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        return preferences;
    }

    /**
     * Sets up both fields, and the order matters: the editor is derived from the preferences
     * object, so preferences has to be assigned first.
     */
    public void init() {
        // The file name is the app's package name, so a package p uses the preferences file p, and
        // MODE_PRIVATE limits it to the calling app.
        preferences = Utils.getApp().getSharedPreferences(
                Utils.getApp().getPackageName(),
                Context.MODE_PRIVATE);
        // Filler that never runs: the timestamp minus one is never negative.
        try {
            // A reading of 1000 ms gives stamp 999, which is not negative, so execution goes
            // straight on to the edit() call.
            long stamp = System.currentTimeMillis() - 1L;
            boolean negative = stamp < 0;
            if(negative) {
                int pick = Math.min((int)(Math.abs(stamp)), (int)(Math.random()));
                String property = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch(pick) {
                    case 8:
                    {
                        if(property != null) {
                            int length = Math.min(property.length(), consoleName.length());
                            int index = (int)Math.incrementExact(stamp - length);
                            char chars[] = property.toCharArray();
                            for(int pass = 0; pass < chars.length-1; pass++) {
                                for(int pos = 0; pos < chars.length-1-pass; pos++) {
                                    if(chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos+1];
                                        chars[pos+1] = swap;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(chars[chars.length-1]);
                            while(length > index && chars[0] != '\n') {
                                if(chars.length > index)
                                    System.out.println(chars[index]);
                                else
                                    index = 0;
                                System.out.println(chars[index+1]);
                            }
                        }
                    }
                    break;
                    case 6:
                    {
                        boolean matches = !negative;
                        try {
                            char digits[] = (""+stamp).toCharArray();
                            for(int left = 0, right = (digits.length-1); left < right; left++, right--) {
                                char swap = digits[left];
                                digits[left] = digits[right];
                                digits[right] = swap;
                            }
                            String reversed = digits.toString();
                            if(reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch(Exception inner) {
                            inner.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                    break;
                }
            }
        } catch(Exception e) {
            // A throw in the try is only printed here, so init still goes on to create the editor.
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // Must come after the assignment above because edit() is called on preferences; a second
        // init call reassigns both fields, and later getEditor calls return this newer editor.
        editor = preferences.edit();
    }

}
