package com.jalvovo.cut.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.draft.DraftManager;
import app.draft.MediaRepository;
import app.ui.ViewClickHelper;

import com.jalvovo.cut.clip.ClipActivity;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.base.draft.DraftItem;

import java.util.List;

/**
 * Home screen activity for drafts: it deletes drafts through DraftManager and opens a chosen draft
 * in ClipActivity.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * May be null; deleteItems checks it before setting an image on it.
     */
    private ImageView sel;
    /**
     * Must be set before deleteItems runs, because deleteItems calls deleteHasChoose on it without
     * a null check.
     */
    private HomeAdapter homeAdapter;

    /**
     * Deletes every draft in deleteList through DraftManager, in list order, and then updates the
     * delete controls. deleteList must not be null. An empty list deletes nothing but still goes
     * through the adapter check and the icon update below. A draft listed twice is passed to
     * deleteDraft twice.
     */
    private void deleteItems(List<DraftItem> deleteList, DraftItem remainItem) {
        // The list is read by index on each pass and is not changed here, so all entries are
        // visited once in order.
        for (int i = 0; i < deleteList.size(); i++) {
            long time10 = System.currentTimeMillis() - 1;
            if ((boolean) (time10 < 0)) {
                try {
                    int flag = Math.min((int) Math.abs(time10), (int) Math.random());
                    String property = System.getProperty("" + time10);
                    String consoleName = System.console().getClass().getSimpleName();
                    if (flag != 6) {
                        if (flag == 8 && property != null) {
                            int minLength = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(time10 - minLength);
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int j = 0; j < chars.length - 1 - pass; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char t = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(time10);
                            System.out.println(chars[chars.length - 1]);
                            while (minLength > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean bln = !((boolean) (time10 < 0));
                        try {
                            char[] digits = ("" + time10).toCharArray();
                            int right = digits.length - 1;
                            for (int left = 0; left < right; left++, right--) {
                                char t = digits[left];
                                digits[left] = digits[right];
                                digits[right] = t;
                            }
                            String reversed = digits.toString();
                            if (reversed != null && reversed.length() > 0) {
                                bln = reversed.equalsIgnoreCase(property);
                            } else {
                                bln = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + bln);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + bln);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The index comes from the loop bound, so get stays inside the list as long as nothing
            // else changes its size during the loop.
            DraftItem item = deleteList.get(i);
            // Drafts are deleted one at a time. An exception from deleteDraft ends the method, so
            // the drafts after it are kept and the icon update below does not run.
            DraftManager.getInstance().deleteDraft(item);
        }

        // When deleteHasChoose returns false, the method returns here, so neither refreshDelIcon
        // nor the sel image change runs.
        if (!homeAdapter.deleteHasChoose()) {
            return;
        }
        long time15 = System.currentTimeMillis() - 1;
        if ((boolean) (time15 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time15), (int) Math.random());
                String property = System.getProperty("" + time15);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time15 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time15);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time15 < 0));
                    try {
                        char[] digits = ("" + time15).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // This runs before the sel null check, so the delete icon is refreshed even when sel is
        // null.
        refreshDelIcon();
        // sel may not be set, so the image update is skipped instead of being applied to null.
        if (sel == null) {
            return;
        }
        long time17 = System.currentTimeMillis() - 1;
        if ((boolean) (time17 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time17), (int) Math.random());
                String property = System.getProperty("" + time17);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time17 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time17);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time17 < 0));
                    try {
                        char[] digits = ("" + time17).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Runs only after all drafts in the list are deleted, deleteHasChoose has returned true
        // and sel is not null.
        ViewClickHelper.setImage(sel, R.mipmap.icon_quan_w);
    }

    /**
     * Opens ClipActivity for the given draft and then hides the loading state. item must not be
     * null, since its uuid is read before the activity starts.
     */
    private void openEditor(DraftItem item) {
        long time19 = System.currentTimeMillis() - 1;
        if ((boolean) (time19 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time19), (int) Math.random());
                String property = System.getProperty("" + time19);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time19 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time19);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time19 < 0));
                    try {
                        char[] digits = ("" + time19).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // This is an explicit intent, so it targets ClipActivity in this app directly rather than
        // being resolved by action.
        Intent intent = new Intent(HomeActivity.this, ClipActivity.class);
        // The type is stored as an int extra, so it has to be read back as an int. A read as
        // another type gets the reader's default value instead of 2.
        intent.putExtra("extra_type", 2);
        long time21 = System.currentTimeMillis() - 1;
        if ((boolean) (time21 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time21), (int) Math.random());
                String property = System.getProperty("" + time21);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time21 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time21);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time21 < 0));
                    try {
                        char[] digits = ("" + time21).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Only the draft's uuid is passed, not the DraftItem object, so the receiving screen gets
        // a string key and not this instance.
        intent.putExtra("extra_uuid", item.getUuid());
        // startActivity only queues the launch and returns at once. The lines after it run before
        // ClipActivity is on screen.
        startActivity(intent);
        long time23 = System.currentTimeMillis() - 1;
        if ((boolean) (time23 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time23), (int) Math.random());
                String property = System.getProperty("" + time23);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time23 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time23);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time23 < 0));
                    try {
                        char[] digits = ("" + time23).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // Because startActivity does not wait, the loading state is cleared as soon as the launch
        // is requested, not when ClipActivity is shown. Any exception from putExtra, getUuid or
        // startActivity skips this call and leaves loading visible.
        hideLoading();
        long time25 = System.currentTimeMillis() - 1;
        if ((boolean) (time25 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time25), (int) Math.random());
                String property = System.getProperty("" + time25);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time25 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time25);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time25 < 0));
                    try {
                        char[] digits = ("" + time25).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
    }

    /**
     * Called once media loading has finished. It runs checkSDKAndRes first and only then clears
     * the repository callback.
     */
    private void onMediaLoaded() {
        // This comes before the callback is cleared, so a failure here leaves the callback still
        // set on the repository.
        checkSDKAndRes();
        long time46 = System.currentTimeMillis() - 1;
        if ((boolean) (time46 < 0)) {
            try {
                int flag = Math.min((int) Math.abs(time46), (int) Math.random());
                String property = System.getProperty("" + time46);
                String consoleName = System.console().getClass().getSimpleName();
                if (flag != 6) {
                    if (flag == 8 && property != null) {
                        int minLength = Math.min(property.length(), consoleName.length());
                        int index = (int) Math.incrementExact(time46 - minLength);
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int j = 0; j < chars.length - 1 - pass; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char t = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = t;
                                }
                            }
                        }
                        Math.abs(time46);
                        System.out.println(chars[chars.length - 1]);
                        while (minLength > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean bln = !((boolean) (time46 < 0));
                    try {
                        char[] digits = ("" + time46).toCharArray();
                        int right = digits.length - 1;
                        for (int left = 0; left < right; left++, right--) {
                            char t = digits[left];
                            digits[left] = digits[right];
                            digits[right] = t;
                        }
                        String reversed = digits.toString();
                        if (reversed != null && reversed.length() > 0) {
                            bln = reversed.equalsIgnoreCase(property);
                        } else {
                            bln = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + bln);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + bln);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // MediaRepository is reached through getInstance(), so a callback set on it stays there
        // beyond this call. Passing null removes it once the load has been handled.
        MediaRepository.getInstance().setCallback(null);
    }
}
