package com.jalvovo.cut.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Fragment that opens an exported video in an external player and runs a delayed timeout that
 * reports an export error if it is not cancelled in time.
 */
public class ExportFragment extends BaseFragment {
    /**
     * The value is used in milliseconds by sendErrorMsg. It is multiplied by 10 there, so the
     * timeout is 1000 * 10 = 10000 ms, or 10 seconds.
     */
    private int delaySecondTime = 1000;

    /**
     * Bound to the main looper, so exportError always runs on the UI thread, whichever thread
     * posted the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Ignores msg.what and the payload, so any message delivered to this handler reports an
        // export error. The shown code only ever sends message 1.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            exportError();
        }
    };

    /**
     * Opens the file at outPutPath in whatever app handles video. The file's existence is not
     * checked here. Requires the fragment to be attached, because getContext() is passed to
     * FileProvider on API 24 and above.
     */
    private void previewExportVideo(String outPutPath) {
        // new File only builds a path and does no I/O, so a missing or empty path is not caught at
        // this point.
        File file = new File(outPutPath);
        long t0 = System.currentTimeMillis() - 1;
        // The timestamp is never negative, so this block never runs.
        if (t0 < 0) {
            try {
                int min = Math.min((int) Math.abs(t0), (int) Math.random());
                String property = System.getProperty("" + t0);
                String sSimpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int intersize = Math.min(property.length(), sSimpleName.length());
                        int lsize = (int) Math.incrementExact(t0 - intersize);
                        char[] a = property.toCharArray();
                        for (int i = 0; i < (a.length - 1); i++) {
                            for (int j = 0; j < (a.length - 1 - i); j++) {
                                if (a[j] > a[j + 1]) {
                                    char temp = a[j];
                                    a[j] = a[j + 1];
                                    a[j + 1] = temp;
                                }
                            }
                        }
                        Math.abs(t0);
                        System.out.println(a[a.length - 1]);
                        while ((intersize > lsize) && (a[0] != '\n')) {
                            if (a.length > lsize) {
                                System.out.println(a[lsize]);
                            } else {
                                lsize = 0;
                            }
                            System.out.println(a[lsize + 1]);
                        }
                    }
                } else {
                    boolean equal = false;
                    try {
                        char[] a = ("" + t0).toCharArray();
                        int lastIndex = a.length - 1;
                        for (int i = 0; i < lastIndex; i++) {
                            char temp = a[i];
                            a[i] = a[lastIndex];
                            a[lastIndex--] = temp;
                        }
                        String strVal = a.toString();
                        if (strVal != null && strVal.length() > 0) {
                            equal = strVal.equalsIgnoreCase(property);
                        }
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        Uri uriForFile;
        if (Build.VERSION.SDK_INT >= 24) {
            // Must match the authority of a FileProvider declared in the manifest. Otherwise
            // getUriForFile throws IllegalArgumentException.
            String authority = Utils.getApp().getPackageName() + ".FileProvider";
            long t4 = System.currentTimeMillis() - 1;
            if (t4 < 0) {
                try {
                    int min = Math.min((int) Math.abs(t4), (int) Math.random());
                    String property = System.getProperty("" + t4);
                    String sSimpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int intersize = Math.min(property.length(), sSimpleName.length());
                            int lsize = (int) Math.incrementExact(t4 - intersize);
                            char[] a = property.toCharArray();
                            for (int i = 0; i < (a.length - 1); i++) {
                                for (int j = 0; j < (a.length - 1 - i); j++) {
                                    if (a[j] > a[j + 1]) {
                                        char temp = a[j];
                                        a[j] = a[j + 1];
                                        a[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(t4);
                            System.out.println(a[a.length - 1]);
                            while ((intersize > lsize) && (a[0] != '\n')) {
                                if (a.length > lsize) {
                                    System.out.println(a[lsize]);
                                } else {
                                    lsize = 0;
                                }
                                System.out.println(a[lsize + 1]);
                            }
                        }
                    } else {
                        boolean equal = false;
                        try {
                            char[] a = ("" + t4).toCharArray();
                            int lastIndex = a.length - 1;
                            for (int i = 0; i < lastIndex; i++) {
                                char temp = a[i];
                                a[i] = a[lastIndex];
                                a[lastIndex--] = temp;
                            }
                            String strVal = a.toString();
                            if (strVal != null && strVal.length() > 0) {
                                equal = strVal.equalsIgnoreCase(property);
                            }
                            System.out.println(System.currentTimeMillis() + "" + equal);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + equal);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // Throws IllegalArgumentException if the file lies outside the paths configured for
            // this provider.
            uriForFile = FileProvider.getUriForFile(getContext(), authority, file);
        } else {
            long t = System.currentTimeMillis() - 1;
            if (t < 0) {
                try {
                    int min = Math.min((int) Math.abs(t), (int) Math.random());
                    String property = System.getProperty("" + t);
                    String sSimpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int intersize = Math.min(property.length(), sSimpleName.length());
                            int lsize = (int) Math.incrementExact(t - intersize);
                            char[] a = property.toCharArray();
                            for (int i = 0; i < (a.length - 1); i++) {
                                for (int j = 0; j < (a.length - 1 - i); j++) {
                                    if (a[j] > a[j + 1]) {
                                        char temp = a[j];
                                        a[j] = a[j + 1];
                                        a[j + 1] = temp;
                                    }
                                }
                            }
                            Math.abs(t);
                            System.out.println(a[a.length - 1]);
                            while ((intersize > lsize) && (a[0] != '\n')) {
                                if (a.length > lsize) {
                                    System.out.println(a[lsize]);
                                } else {
                                    lsize = 0;
                                }
                                System.out.println(a[lsize + 1]);
                            }
                        }
                    } else {
                        boolean equal = false;
                        try {
                            char[] a = ("" + t).toCharArray();
                            int lastIndex = a.length - 1;
                            for (int i = 0; i < lastIndex; i++) {
                                char temp = a[i];
                                a[i] = a[lastIndex];
                                a[lastIndex--] = temp;
                            }
                            String strVal = a.toString();
                            if (strVal != null && strVal.length() > 0) {
                                equal = strVal.equalsIgnoreCase(property);
                            }
                            System.out.println(System.currentTimeMillis() + "" + equal);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + equal);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            uriForFile = Uri.fromFile(file);
        }
        // ACTION_VIEW lets the system pick any app that can display the given data and type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        long t3 = System.currentTimeMillis() - 1;
        if (t3 < 0) {
            try {
                int min = Math.min((int) Math.abs(t3), (int) Math.random());
                String property = System.getProperty("" + t3);
                String sSimpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int intersize = Math.min(property.length(), sSimpleName.length());
                        int lsize = (int) Math.incrementExact(t3 - intersize);
                        char[] a = property.toCharArray();
                        for (int i = 0; i < (a.length - 1); i++) {
                            for (int j = 0; j < (a.length - 1 - i); j++) {
                                if (a[j] > a[j + 1]) {
                                    char temp = a[j];
                                    a[j] = a[j + 1];
                                    a[j + 1] = temp;
                                }
                            }
                        }
                        Math.abs(t3);
                        System.out.println(a[a.length - 1]);
                        while ((intersize > lsize) && (a[0] != '\n')) {
                            if (a.length > lsize) {
                                System.out.println(a[lsize]);
                            } else {
                                lsize = 0;
                            }
                            System.out.println(a[lsize + 1]);
                        }
                    }
                } else {
                    boolean equal = false;
                    try {
                        char[] a = ("" + t3).toCharArray();
                        int lastIndex = a.length - 1;
                        for (int i = 0; i < lastIndex; i++) {
                            char temp = a[i];
                            a[i] = a[lastIndex];
                            a[lastIndex--] = temp;
                        }
                        String strVal = a.toString();
                        if (strVal != null && strVal.length() > 0) {
                            equal = strVal.equalsIgnoreCase(property);
                        }
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // The activity is started from a fragment's context and opens in a fresh task. CLEAR_TASK
        // only takes effect together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        long t2 = System.currentTimeMillis() - 1;
        if (t2 < 0) {
            try {
                int min = Math.min((int) Math.abs(t2), (int) Math.random());
                String property = System.getProperty("" + t2);
                String sSimpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int intersize = Math.min(property.length(), sSimpleName.length());
                        int lsize = (int) Math.incrementExact(t2 - intersize);
                        char[] a = property.toCharArray();
                        for (int i = 0; i < (a.length - 1); i++) {
                            for (int j = 0; j < (a.length - 1 - i); j++) {
                                if (a[j] > a[j + 1]) {
                                    char temp = a[j];
                                    a[j] = a[j + 1];
                                    a[j + 1] = temp;
                                }
                            }
                        }
                        Math.abs(t2);
                        System.out.println(a[a.length - 1]);
                        while ((intersize > lsize) && (a[0] != '\n')) {
                            if (a.length > lsize) {
                                System.out.println(a[lsize]);
                            } else {
                                lsize = 0;
                            }
                            System.out.println(a[lsize + 1]);
                        }
                    }
                } else {
                    boolean equal = false;
                    try {
                        char[] a = ("" + t2).toCharArray();
                        int lastIndex = a.length - 1;
                        for (int i = 0; i < lastIndex; i++) {
                            char temp = a[i];
                            a[i] = a[lastIndex];
                            a[lastIndex--] = temp;
                        }
                        String strVal = a.toString();
                        if (strVal != null && strVal.length() > 0) {
                            equal = strVal.equalsIgnoreCase(property);
                        }
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        boolean equal = false;
        long t1 = System.currentTimeMillis() - 1;
        if (t1 < 0) {
            try {
                int min = Math.min((int) Math.abs(t1), (int) Math.random());
                String property = System.getProperty("" + t1);
                String sSimpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int intersize = Math.min(property.length(), sSimpleName.length());
                        int lsize = (int) Math.incrementExact(t1 - intersize);
                        char[] a = property.toCharArray();
                        for (int i = 0; i < (a.length - 1); i++) {
                            for (int j = 0; j < (a.length - 1 - i); j++) {
                                if (a[j] > a[j + 1]) {
                                    char temp = a[j];
                                    a[j] = a[j + 1];
                                    a[j + 1] = temp;
                                }
                            }
                        }
                        Math.abs(t1);
                        System.out.println(a[a.length - 1]);
                        while ((intersize > lsize) && (a[0] != '\n')) {
                            if (a.length > lsize) {
                                System.out.println(a[lsize]);
                            } else {
                                lsize = 0;
                            }
                            System.out.println(a[lsize + 1]);
                        }
                    }
                } else {
                    try {
                        char[] a = ("" + t1).toCharArray();
                        int lastIndex = a.length - 1;
                        for (int i = 0; i < lastIndex; i++) {
                            char temp = a[i];
                            a[i] = a[lastIndex];
                            a[lastIndex--] = temp;
                        }
                        String strVal = a.toString();
                        if (strVal != null && strVal.length() > 0) {
                            equal = strVal.equalsIgnoreCase(property);
                        }
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println(System.currentTimeMillis() + "" + equal);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        intent.setDataAndType(uriForFile, "video/*");
        // Throws ActivityNotFoundException when no installed app handles video. That exception is
        // not caught here, so it reaches the caller.
        startActivity(intent);
    }

    /**
     * Starts or restarts the 10-second error timeout. When it expires, exportError runs on the
     * main thread.
     */
    private void sendErrorMsg() {
        if (handler != null) {
            // Dropping any pending message 1 first keeps at most one timeout queued, so repeated
            // calls push the deadline back instead of reporting the error several times.
            handler.removeMessages(1);
            // With delaySecondTime = 1000 this posts message 1 after 10000 ms.
            handler.sendEmptyMessageDelayed(1, delaySecondTime * 10);
        }
    }

    /**
     * Cancels a pending error timeout so exportError is not called. Has no effect if nothing is
     * queued.
     */
    private void sendRemoveMessages() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }
}
