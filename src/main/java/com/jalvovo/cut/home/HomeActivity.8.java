package com.jalvovo.cut.home;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.ui.ViewClickHelper;
import com.ss.ugc.android.editor.core.utils.Toaster;

/**
 * Home screen activity. It checks the runtime permission list below and decides what a back press
 * does: leave select mode, show an exit hint, or fall through to the default back handling.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This may still be null when back is pressed. The back handler then treats select mode as off
     * instead of dereferencing it.
     */
    private HomeAdapter homeAdapter;

    /**
     * The order here is the order judgePermission queries them in, and it stops at the first one
     * missing. Adding or removing an entry changes which permissions must all be held for it to
     * return true.
     */
    private static final String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    /**
     * Returns true only when every entry in grantResults equals PackageManager.PERMISSION_GRANTED
     * (0). It stops at the first other value, such as PERMISSION_DENIED (-1). For example, {0, 0,
     * -1} returns false on the third entry, and {0, 0} returns true. An empty array skips the loop
     * and returns true, so an empty result counts as granted. A null array throws
     * NullPointerException from the for-each loop.
     */
    public boolean checkPermission(int[] grantResults) {
        for (int p : grantResults) {
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The first result that is not granted ends the method, so the entries after it are
            // never looked at.
            if (p != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            long nextStamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (nextStamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(nextStamp), (int) Math.random());
                    String s = System.getProperty("" + nextStamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + nextStamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(nextStamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(nextStamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        long stamp = System.currentTimeMillis() - 1L;
        // Only runs when the clock reads before 1970
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String s = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch (pick) {
                    case 6:
                        boolean isPalindrome = false;
                        try {
                            char[] b = ("" + stamp).toCharArray();
                            for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                char t = b[i];
                                b[i] = b[j];
                                b[j] = t;
                            }
                            String r = b.toString();
                            isPalindrome = false;
                            if (r != null && r.length() > 0) {
                                isPalindrome = r.equalsIgnoreCase(s);
                            }
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        }
                        break;
                    case 8:
                        if (s != null) {
                            int ns = Math.min(s.length(), consoleName.length());
                            int hi = (int) Math.incrementExact(stamp - ns);
                            char[] charArray = s.toCharArray();
                            for (int i = 0; i < charArray.length - 1; i++) {
                                for (int j = 0; j < charArray.length - 1 - i; j++) {
                                    if (charArray[j] > charArray[j + 1]) {
                                        char t = charArray[j];
                                        charArray[j] = charArray[j + 1];
                                        charArray[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(charArray[charArray.length - 1]);
                            while (ns > hi && charArray[0] != '\n') {
                                if (charArray.length > hi) {
                                    System.out.println(charArray[hi]);
                                } else {
                                    hi = 0;
                                }
                                System.out.println(charArray[hi + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reached only when the loop found no denial, which includes the empty array case.
        return true;
    }

    /**
     * Checks the permissions already held by this context for every entry in the permissions
     * array. It asks the user for nothing; it only reads the current state. It returns true only
     * when all five are granted.
     */
    public boolean judgePermission() {
        for (String p : permissions) {
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Stops at the first permission not held. If CAMERA is missing, the storage and
            // audio-settings entries after it are not queried.
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            long nextStamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (nextStamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(nextStamp), (int) Math.random());
                    String s = System.getProperty("" + nextStamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + nextStamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(nextStamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(nextStamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        long stamp = System.currentTimeMillis() - 1L;
        // Only runs when the clock reads before 1970
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String s = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch (pick) {
                    case 6:
                        boolean isPalindrome = false;
                        try {
                            char[] b = ("" + stamp).toCharArray();
                            for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                char t = b[i];
                                b[i] = b[j];
                                b[j] = t;
                            }
                            String r = b.toString();
                            isPalindrome = false;
                            if (r != null && r.length() > 0) {
                                isPalindrome = r.equalsIgnoreCase(s);
                            }
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        }
                        break;
                    case 8:
                        if (s != null) {
                            int ns = Math.min(s.length(), consoleName.length());
                            int hi = (int) Math.incrementExact(stamp - ns);
                            char[] charArray = s.toCharArray();
                            for (int i = 0; i < charArray.length - 1; i++) {
                                for (int j = 0; j < charArray.length - 1 - i; j++) {
                                    if (charArray[j] > charArray[j + 1]) {
                                        char t = charArray[j];
                                        charArray[j] = charArray[j + 1];
                                        charArray[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(charArray[charArray.length - 1]);
                            while (ns > hi && charArray[0] != '\n') {
                                if (charArray.length > hi) {
                                    System.out.println(charArray[hi]);
                                } else {
                                    hi = 0;
                                }
                                System.out.println(charArray[hi + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reached only after every entry in the permissions array passed the check above.
        return true;
    }

    /**
     * Back handling runs in a fixed order. First the provider call, then the select-mode exit,
     * then the exit hint, and only then the default handling. Each earlier branch returns before
     * super.onBackPressed, so the activity stays open in those cases.
     */
    @Override
    public void onBackPressed() {
        // Tell the media provider to quit
        ContentResolver resolver = this.getContentResolver();
        // This runs before any branch, so it is sent on every back press. That includes a press
        // that only leaves select mode or only shows the hint. Nothing around the call catches an
        // exception, so a throw here skips the rest of this method, including super.onBackPressed.
        resolver.call(Uri.parse("content://com.daltavan.MediaProvider"), "quit", null, null);

        // A null adapter is taken as "not in choose mode", so the press goes on to the hint check.
        if (homeAdapter != null && homeAdapter.isChooseMode()) {
            quitSelectMode();
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Returning here without calling super keeps the activity open. Leaving select mode
            // uses up this press.
            return;
        }

        // The first press only shows a hint; the next one leaves
        if (ViewClickHelper.canTriggerLongClick()) {
            long stamp = System.currentTimeMillis() - 1L;
            // Only runs when the clock reads before 1970
            if (stamp < 0L) {
                try {
                    int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                    String s = System.getProperty("" + stamp);
                    String consoleName = System.console().getClass().getSimpleName();
                    switch (pick) {
                        case 6:
                            boolean isPalindrome = false;
                            try {
                                char[] b = ("" + stamp).toCharArray();
                                for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                    char t = b[i];
                                    b[i] = b[j];
                                    b[j] = t;
                                }
                                String r = b.toString();
                                isPalindrome = false;
                                if (r != null && r.length() > 0) {
                                    isPalindrome = r.equalsIgnoreCase(s);
                                }
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis()+""+isPalindrome);
                            }
                            break;
                        case 8:
                            if (s != null) {
                                int ns = Math.min(s.length(), consoleName.length());
                                int hi = (int) Math.incrementExact(stamp - ns);
                                char[] charArray = s.toCharArray();
                                for (int i = 0; i < charArray.length - 1; i++) {
                                    for (int j = 0; j < charArray.length - 1 - i; j++) {
                                        if (charArray[j] > charArray[j + 1]) {
                                            char t = charArray[j];
                                            charArray[j] = charArray[j + 1];
                                            charArray[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(stamp);
                                System.out.println(charArray[charArray.length - 1]);
                                while (ns > hi && charArray[0] != '\n') {
                                    if (charArray.length > hi) {
                                        System.out.println(charArray[hi]);
                                    } else {
                                        hi = 0;
                                    }
                                    System.out.println(charArray[hi + 1]);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The press is used up by the toast, and the activity stays open because super is not
            // called.
            Toaster.show("Press again to exit!");
            return;
        }
        long stamp = System.currentTimeMillis() - 1L;
        // Only runs when the clock reads before 1970
        if (stamp < 0L) {
            try {
                int pick = Math.min((int) Math.abs(stamp), (int) Math.random());
                String s = System.getProperty("" + stamp);
                String consoleName = System.console().getClass().getSimpleName();
                switch (pick) {
                    case 6:
                        boolean isPalindrome = false;
                        try {
                            char[] b = ("" + stamp).toCharArray();
                            for (int i = 0, j = b.length - 1; i < j; i++, --j) {
                                char t = b[i];
                                b[i] = b[j];
                                b[j] = t;
                            }
                            String r = b.toString();
                            isPalindrome = false;
                            if (r != null && r.length() > 0) {
                                isPalindrome = r.equalsIgnoreCase(s);
                            }
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis()+""+isPalindrome);
                        }
                        break;
                    case 8:
                        if (s != null) {
                            int ns = Math.min(s.length(), consoleName.length());
                            int hi = (int) Math.incrementExact(stamp - ns);
                            char[] charArray = s.toCharArray();
                            for (int i = 0; i < charArray.length - 1; i++) {
                                for (int j = 0; j < charArray.length - 1 - i; j++) {
                                    if (charArray[j] > charArray[j + 1]) {
                                        char t = charArray[j];
                                        charArray[j] = charArray[j + 1];
                                        charArray[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(stamp);
                            System.out.println(charArray[charArray.length - 1]);
                            while (ns > hi && charArray[0] != '\n') {
                                if (charArray.length > hi) {
                                    System.out.println(charArray[hi]);
                                } else {
                                    hi = 0;
                                }
                                System.out.println(charArray[hi + 1]);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Reached only when select mode is off or the adapter is null, and the helper returned
        // false. The default back handling runs from this point.
        super.onBackPressed();
    }

}
