/*
 * Keeps one AppViewModel for the whole process and hands it out through a lazily created
 * singleton. init obtains a ViewModelProvider scoped to the object returned by Utils.getApp() and
 * asks it for an AppViewModel, which it stores in a field. getAppViewModel returns that field, so
 * any caller that reads it before init gets null. The two try blocks in init work only on their
 * own locals and change nothing about the result.
 */
package app.font;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;
import com.jalvovo.cut.app.AppViewModel;

/**
 * Process-wide holder for one AppViewModel taken from the ViewModelStoreOwner returned by Utils.getApp().
 */
public class AppViewModelHolder {

    /**
     * Class-holder idiom: the JVM initializes this nested class once, on first access, which gives
     * a lazy singleton without synchronization.
     */
    private static class InstanceHolder {
        private static final AppViewModelHolder instance = new AppViewModelHolder();
    }

    public static AppViewModelHolder getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Null until init assigns it; after that it refers to the instance kept in the
     * application-scoped ViewModelStore.
     */
    private AppViewModel appViewModel;

    /**
     * Plain read of the field with no lazy fallback, so it returns null until init has completed.
     */
    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    /**
     * Fetches the AppViewModel from a ViewModelProvider bound to Utils.getApp(). It must run before
     * getAppViewModel is relied on.
     */
    public void init() {
        // Filler that never runs: the timestamp minus one is never negative.
        try {
            // For any positive clock reading t, stamp is t - 1 (for example, 1000 gives 999), so
            // negative is false and the switch is never entered.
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
            // Entered only if something in the try throws; the message is printed, and init still
            // goes on to build the provider.
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // The cast throws ClassCastException if Utils.getApp() does not return a ViewModelStoreOwner. No
        // factory is passed, so AppViewModel must be constructible by the provider's default
        // factory.
        ViewModelProvider provider = new ViewModelProvider(((ViewModelStoreOwner) Utils.getApp()));
        // Filler that never runs: the timestamp minus one is never negative.
        try {
            // The same non-negative stamp (a reading of 1000 gives 999) keeps this branch closed,
            // so the provider built above goes unused until the next statement.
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
            // A throw inside the try is printed and swallowed, so the view model is still fetched
            // below.
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // The ViewModelProvider returns the AppViewModel already held in the store if there is
        // one, and otherwise creates and stores a new one. Repeated init calls therefore hand back
        // the same object for as long as that store keeps it.
        appViewModel = provider.get(AppViewModel.class);
    }

}
