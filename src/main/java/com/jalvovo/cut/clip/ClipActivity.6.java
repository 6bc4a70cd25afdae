package com.jalvovo.cut.clip;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.LogUtils;
import com.jalvovo.cut.base.CenteredTextDialog;
import com.jalvovo.cut.base.LoadingDialog;

/**
 * Activity for the clip screen. It forwards activity results to a ClipDelegate and owns two
 * dialogs, which hideLoadingDialog dismisses and releases.
 */
public class ClipActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null until assigned. While it is null, onActivityResult still runs the base class
     * handling but forwards nothing.
     */
    private ClipDelegate clipDelegate = null;
    /**
     * All five must be granted for judgePermission to return true. Adding an entry here makes that
     * check stricter for every caller; removing one loosens it.
     */
    private static final String[] permissions = {
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.MODIFY_AUDIO_SETTINGS"
    };

    /**
     * Set to null by hideLoadingDialog after it is dismissed while showing.
     */
    private CenteredTextDialog waitDialog;
    /**
     * Set to null by hideLoadingDialog after it is dismissed while showing.
     */
    private LoadingDialog loadingDialog;

    /**
     * Hides both dialogs owned by this activity. Either field may be null or not showing; in that
     * case the call only logs and returns.
     */
    public void hideLoadingDialog() {
        LogUtils.i("shake Dialog hide");
        // loadingDialog is dismissed and cleared only when it is currently showing. A dialog that
        // exists but is hidden keeps its reference and is not dismissed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            long time = System.currentTimeMillis() - 1L;
            // The current time minus one is never negative, so this block does not run
            if (time < 0L) {
                try {
                    int selector = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String process_ = System.console().getClass().getSimpleName();
                    if (selector != 6) {
                        if (selector == 8 && property != null) {
                            int jar = Math.min(property.length(), process_.length());
                            int password = (int) Math.incrementExact(time - jar);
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
                            System.out.println(chars[chars.length - 1]);
                            while (jar > password && chars[0] != '\n') {
                                if (chars.length > password) {
                                    System.out.println(chars[password]);
                                } else {
                                    password = 0;
                                }
                                System.out.println(chars[password + 1]);
                            }
                        }
                    } else {
                        boolean result = false;
                        try {
                            char[] processChar = ("" + time).toCharArray();
                            for (int i = 0, j = processChar.length - 1; i < j; i++, j--) {
                                char temp = processChar[i];
                                processChar[i] = processChar[j];
                                processChar[j] = temp;
                            }
                            String process_result = processChar.toString();
                            if (process_result != null && process_result.length() > 0) {
                                // 没有去掉空格处理
                                result = process_result.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            loadingDialog.dismiss();
            long timeAfterDismiss = System.currentTimeMillis() - 1L;
            if (timeAfterDismiss < 0L) {
                try {
                    int selector = Math.min((int) Math.abs(timeAfterDismiss), (int) Math.random());
                    String property = System.getProperty("" + timeAfterDismiss);
                    String process_ = System.console().getClass().getSimpleName();
                    if (selector != 6) {
                        if (selector == 8 && property != null) {
                            int jar = Math.min(property.length(), process_.length());
                            int password = (int) Math.incrementExact(timeAfterDismiss - jar);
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
                            System.out.println(chars[chars.length - 1]);
                            while (jar > password && chars[0] != '\n') {
                                if (chars.length > password) {
                                    System.out.println(chars[password]);
                                } else {
                                    password = 0;
                                }
                                System.out.println(chars[password + 1]);
                            }
                        }
                    } else {
                        boolean result = false;
                        try {
                            char[] processChar = ("" + timeAfterDismiss).toCharArray();
                            for (int i = 0, j = processChar.length - 1; i < j; i++, j--) {
                                char temp = processChar[i];
                                processChar[i] = processChar[j];
                                processChar[j] = temp;
                            }
                            String process_result = processChar.toString();
                            if (process_result != null && process_result.length() > 0) {
                                // 没有去掉空格处理
                                result = process_result.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Clearing the field makes a second call skip this branch. A new LoadingDialog must be
            // assigned before it can be hidden again.
            loadingDialog = null;
        }
        long time = System.currentTimeMillis() - 1L;
        if (time < 0L) {
            try {
                int selector = Math.min((int) Math.abs(time), (int) Math.random());
                String property = System.getProperty("" + time);
                String process_ = System.console().getClass().getSimpleName();
                if (selector != 6) {
                    if (selector == 8 && property != null) {
                        int jar = Math.min(property.length(), process_.length());
                        int password = (int) Math.incrementExact(time - jar);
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
                        System.out.println(chars[chars.length - 1]);
                        while (jar > password && chars[0] != '\n') {
                            if (chars.length > password) {
                                System.out.println(chars[password]);
                            } else {
                                password = 0;
                            }
                            System.out.println(chars[password + 1]);
                        }
                    }
                } else {
                    boolean result = false;
                    try {
                        char[] processChar = ("" + time).toCharArray();
                        for (int i = 0, j = processChar.length - 1; i < j; i++, j--) {
                            char temp = processChar[i];
                            processChar[i] = processChar[j];
                            processChar[j] = temp;
                        }
                        String process_result = processChar.toString();
                        if (process_result != null && process_result.length() > 0) {
                            // 没有去掉空格处理
                            result = process_result.equalsIgnoreCase(property);
                        } else {
                            result = false;
                        }
                        System.out.println(System.currentTimeMillis() + "" + (result));
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + (result));
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // waitDialog is checked independently of loadingDialog, so either, both or neither may be
        // dismissed in one call. The same showing-only rule applies: a hidden waitDialog keeps its
        // reference.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();

            long timeAfterWaitDismiss = System.currentTimeMillis() - 1L;
            if (timeAfterWaitDismiss < 0L) {
                try {
                    int selector = Math.min((int) Math.abs(timeAfterWaitDismiss), (int) Math.random());
                    String property = System.getProperty("" + timeAfterWaitDismiss);
                    String process_ = System.console().getClass().getSimpleName();
                    if (selector != 6) {
                        if (selector == 8 && property != null) {
                            int jar = Math.min(property.length(), process_.length());
                            int password = (int) Math.incrementExact(timeAfterWaitDismiss - jar);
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
                            System.out.println(chars[chars.length - 1]);
                            while (jar > password && chars[0] != '\n') {
                                if (chars.length > password) {
                                    System.out.println(chars[password]);
                                } else {
                                    password = 0;
                                }
                                System.out.println(chars[password + 1]);
                            }
                        }
                    } else {
                        boolean result = false;
                        try {
                            char[] processChar = ("" + timeAfterWaitDismiss).toCharArray();
                            for (int i = 0, j = processChar.length - 1; i < j; i++, j--) {
                                char temp = processChar[i];
                                processChar[i] = processChar[j];
                                processChar[j] = temp;
                            }
                            String process_result = processChar.toString();
                            if (process_result != null && process_result.length() > 0) {
                                // 没有去掉空格处理
                                result = process_result.equalsIgnoreCase(property);
                            }
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Cleared after dismissal, so repeated calls leave waitDialog untouched until a new
            // one is assigned.
            waitDialog = null;
        }
    }

    /**
     * Returns true only when every entry in permissions is granted. It checks and never requests,
     * so a caller that gets false must ask for the permissions itself. An empty permissions array
     * would make this return true.
     */
    public boolean judgePermission() {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted, so the result does not say which
            // one, or how many, are missing.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class handles the result before it is forwarded. This happens even when no
        // delegate is set.
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while clipDelegate is null are dropped here and not kept for later.
        if (clipDelegate != null) {
            long time = System.currentTimeMillis() - 1L;
            if (time < 0L) {
                try {
                    int selector = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String process_ = System.console().getClass().getSimpleName();
                    if (selector != 6) {
                        if (selector == 8 && property != null) {
                            int jar = Math.min(property.length(), process_.length());
                            int password = (int) Math.incrementExact(time - jar);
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
                            System.out.println(chars[chars.length - 1]);
                            while (jar > password && chars[0] != '\n') {
                                if (chars.length > password) {
                                    System.out.println(chars[password]);
                                } else {
                                    password = 0;
                                }
                                System.out.println(chars[password + 1]);
                            }
                        }
                    } else {
                        boolean result = false;
                        try {
                            char[] processChar = ("" + time).toCharArray();
                            for (int i = 0, j = processChar.length - 1; i < j; i++, j--) {
                                char temp = processChar[i];
                                processChar[i] = processChar[j];
                                processChar[j] = temp;
                            }
                            String process_result = processChar.toString();
                            if (process_result != null && process_result.length() > 0) {
                                // 没有去掉空格处理
                                result = process_result.equalsIgnoreCase(property);
                            }
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + (result));
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // requestCode, resultCode and data are passed on unchanged. data may be null, for
            // example when the started activity set no result Intent, so the delegate must accept
            // a null Intent.
            clipDelegate.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
