/*
 * Runs the export screen of the clip editor. initCompileVideo resets the views, starts compiling
 * the editor model into the export file, and arms a watchdog; the compile callbacks then report
 * progress back on the main thread. The watchdog is a what=1 message on the main-looper handler:
 * sendErrorMsg replaces it with one due later, each progress callback calls sendErrorMsg again,
 * and sendRemoveMessages cancels it. A finished compile ends in exportDone, which shows the result
 * buttons; an error, a failed start or a silent watchdog period ends in exportError, which shows
 * the error layout and two seconds later calls the hosting ClipActivity's hideExportFragment and
 * delegateResume. The view fields are bound in onViewCreated, so every method that touches them
 * needs the view to exist first.
 */
package com.jalvovo.cut.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvovo.cut.view.RecProgressLayout;
import com.ss.ugc.android.editor.base.R;
import java.text.DecimalFormat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import api.CompileCallback;
import api.CompileParam;
import com.ss.ugc.android.editor.core.NLEEditorContext;
import androidx.core.content.FileProvider;
import app.ui.ViewClickHelper;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jalvovo.cut.clip.ClipActivity;
import java.io.File;

public class ExportFragment extends BaseFragment {

    private static DecimalFormat decimalFormat = new DecimalFormat("0.0");

    private AppCompatTextView tvExport;
    private RecProgressLayout tvProgress;
    private AppCompatTextView progres;
    private AppCompatImageView iv;
    private AppCompatImageView play, back, goHome;
    private AppCompatTextView share, tvTip;
    private AppCompatImageView ivImg;
    private ConstraintLayout fl;
    /**
     * Read through getExportState. In the shown code it is only ever assigned 0, in
     * initCompileVideo.
     */
    private int state = 0;

    /**
     * Reset to 0 in initCompileVideo together with state and count at the start of every export.
     */
    private int flag = 0;

    //计数
    private int count = 0;
    /**
     * The value is used in milliseconds by sendErrorMsg. It is multiplied by 10 there, so the
     * timeout is 1000 * 10 = 10000 ms, or 10 seconds.
     */
    //延迟时间
    private int delaySecondTime = 1000;


    /**
     * Watchdog handler bound to the main looper, so handleMessage and everything it calls run on
     * the UI thread. The message it waits for is sent with what=1 by sendErrorMsg and removed by
     * sendRemoveMessages.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message that reaches handleMessage leads here. Only what=1 messages are sent
            // to this handler, so arriving here means the delay set in sendErrorMsg passed with no
            // progress callback, no exportDone and no earlier exportError. Runnables given to
            // handler.post run their own body instead and do not pass through handleMessage.
            exportError();

        }
    };


    //导出完成的UI
    private void exportDone() {
        // Runs on the main thread from onCompileDone, through ThreadUtils.runOnUiThread. It hides
        // the percent label, fills the progress bar, reveals the four result buttons, swaps both
        // texts to the finished wording and then cancels the watchdog. The error layout fl is not
        // touched here. It stays as initCompileVideo left it, hidden.
        progres.setVisibility(View.GONE);

        boolean result = true;
        // Filler blocks: they only run if the clock reads before the epoch
        long millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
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
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // 1000 is the top of the scale used for this view. onCompileProgress sets progress * 1000,
        // so a fraction of 1.0 would give the same value, and setting it here shows a full bar
        // even if the last progress callback reported less.
        tvProgress.setProgress(1000);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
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
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }

        // The success state shows preview, close, finish and share. exportError shows close and
        // finish but hides preview and share, and only exportError shows fl. So the two end states
        // differ in those two buttons and in the error layout.
        play.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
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
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // The close button is hidden by initCompileVideo during the export and reappears only in
        // one of the two end states.
        back.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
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
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // The finish button comes back here as well. In onClick it ends the whole ClipActivity
        // instead of returning to the editor.
        goHome.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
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
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // Share becomes reachable only after a finished compile. goShare reads the export path
        // from the editor context at click time, not a value stored here.
        share.setVisibility(View.VISIBLE);
        millis = System.currentTimeMillis() - 1;
        try {
            if (millis < 0) {
                int second = (int) Math.abs(millis);
                String millisText = "" + millis;
                int random = (int) (Math.random());
                String property = System.getProperty(millisText);
                String consoleName = System.console().getClass().getSimpleName();
                switch (Math.min(second, random)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        break;
                    case 6:
                        result = false;
                        try {
                            char[] charArray = millisText.toCharArray();
                            int start = 0, end = charArray.length - 1;
                            while (start < end) {
                                char temp = charArray[start];
                                charArray[start] = charArray[end];
                                charArray[end] = temp;
                                start++;
                                end--;
                            }
                            String string = charArray.toString();

                            if (string != null && string.length() > 0) {
                                result = string.equalsIgnoreCase(property);
                            } else {
                                result = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + result);
                        }
                        break;
                    case 8:
                        if (property != null) {
                            int min = Math.min(property.length(), consoleName.length());
                            int index = (int) Math.incrementExact(millis - min);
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
                            Math.abs(millis);
                            System.out.println(chars[chars.length - 1]);
                            while (min > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                            break;
                        }
                        break;
                    case 9:
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
        }
        // The title moves from the exporting text set in initCompileVideo to the ready-to-share
        // text, and the tip from the keep-screen hint to the saved-to-device hint.
        tvExport.setText(R.string.str_ready_share);
        tvTip.setText(R.string.str_saved_device);
        // This must run last. A progress callback queued just before onCompileDone may already
        // have armed a what=1 message, and without this cancel it would fire later and run
        // exportError over the finished screen.
        sendRemoveMessages();
    }

    //导出出现异常的情况
    private void exportError() {
        // Reached from three places: the watchdog in handleMessage, onCompileError through
        // ThreadUtils.runOnUiThread, and handler.post in compileVideo when compile refuses to
        // start. It hides the percent label and the preview and share buttons, shows close, finish
        // and the error layout fl, cancels the watchdog, and schedules hideExportAndResume. Unlike
        // exportDone it leaves tvExport, tvTip and the progress bar as they were. The last
        // reported progress stays visible behind the error layout.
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
        // Preview and share both point at the export file. They are hidden because after a failed
        // or stalled compile that file cannot be relied on.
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
        // Close and finish stay usable in the error state, so the user can leave before the
        // two-second follow-up runs.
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
        // fl is the error layout bound from fl_export_error. hideExportAndResume sets it back to
        // GONE, and initCompileVideo also hides it at the start of the next export.
        fl.setVisibility(View.VISIBLE);
        // This runs after all the visibility changes and before the follow-up is queued. Keep that
        // order: moving it below the queueing call changes what is pending when it runs. Each call
        // to exportError queues one more follow-up, so two calls run hideExportAndResume twice,
        // about 2000 ms after each call.
        sendRemoveMessages();
        // runs the follow-up step two seconds later
        ThreadUtils.runOnUiThreadDelayed(() -> hideExportAndResume(), 2000L);
    }

    /**
     * Shares the exported video file through a chooser intent.
     * The timestamp checks in between never pass, since the current time minus one is always positive.
     */
    private void goShare(String str) {
        // str is the export file path that onClick reads from the editor context. new File does
        // not check that the path exists, so an absent file is not detected in this method.
        Uri uriForFile;
        File file = new File(str);
        long fileStamp = System.currentTimeMillis() - 1L;
        if ((fileStamp < 0) == true) {
            boolean negative = (fileStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(fileStamp), (int) Math.random());
                String property = System.getProperty("" + fileStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(fileStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(fileStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + fileStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // API 24 and above get a content Uri through FileProvider. Older versions fall through to
        // a plain file Uri in the else branch.
        if (Build.VERSION.SDK_INT >= 24) {
            long providerStamp = System.currentTimeMillis() - 1L;
            if ((providerStamp < 0) == true) {
                boolean negative = (providerStamp < 0) == true;
                try {
                    int min = Math.min((int) Math.abs(providerStamp), (int) Math.random());
                    String property = System.getProperty("" + providerStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(providerStamp - ((long) shorter));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos + 1];
                                        chars[pos + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(providerStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (shorter > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] digits = ("" + providerStamp).toCharArray();
                            int back = digits.length - 1;
                            for (int front = 0; front < back; front++) {
                                char swap = digits[front];
                                digits[front] = digits[back];
                                digits[back] = swap;
                                back--;
                            }
                            String reversed = digits.toString();
                            matches = false;
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // The authority is the app's package name plus ".FileProvider".
            // FileProvider.getUriForFile throws IllegalArgumentException when no provider with
            // that authority is declared or when the file lies outside the paths that provider is
            // configured to share. getContext() is null once the fragment is detached.
            uriForFile = FileProvider.getUriForFile(getContext(), Utils.getApp().getPackageName() + ".FileProvider", file);
            long uriStamp = System.currentTimeMillis() - 1L;
            if ((uriStamp < 0) == true) {
                boolean negative = (uriStamp < 0) == true;
                try {
                    int min = Math.min((int) Math.abs(uriStamp), (int) Math.random());
                    String property = System.getProperty("" + uriStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(uriStamp - ((long) shorter));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos + 1];
                                        chars[pos + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(uriStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (shorter > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] digits = ("" + uriStamp).toCharArray();
                            int back = digits.length - 1;
                            for (int front = 0; front < back; front++) {
                                char swap = digits[front];
                                digits[front] = digits[back];
                                digits[back] = swap;
                                back--;
                            }
                            String reversed = digits.toString();
                            matches = false;
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        } else {
            long legacyStamp = System.currentTimeMillis() - 1L;
            if ((legacyStamp < 0) == true) {
                boolean negative = (legacyStamp < 0) == true;
                try {
                    int min = Math.min((int) Math.abs(legacyStamp), (int) Math.random());
                    String property = System.getProperty("" + legacyStamp);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int shorter = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(legacyStamp - ((long) shorter));
                            char[] chars = property.toCharArray();
                            for (int pass = 0; pass < chars.length - 1; pass++) {
                                for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                    if (chars[pos] > chars[pos + 1]) {
                                        char swap = chars[pos];
                                        chars[pos] = chars[pos + 1];
                                        chars[pos + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(legacyStamp);
                            System.out.println(chars[chars.length - 1]);
                            while (shorter > index && chars[0] != '\n') {
                                if (chars.length > index) {
                                    System.out.println(chars[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(chars[index + 1]);
                            }
                        }
                    } else {
                        boolean matches = !negative;
                        try {
                            char[] digits = ("" + legacyStamp).toCharArray();
                            int back = digits.length - 1;
                            for (int front = 0; front < back; front++) {
                                char swap = digits[front];
                                digits[front] = digits[back];
                                digits[back] = swap;
                                back--;
                            }
                            String reversed = digits.toString();
                            matches = false;
                            matches = false;
                            if (reversed != null && reversed.length() > 0) {
                                matches = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matches);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matches);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            uriForFile = Uri.fromFile(file);
        }
        // The action string is the value of Intent.ACTION_SEND, so the chooser lists apps that
        // accept a single shared item.
        Intent intent = new Intent("android.intent.action.SEND");
        long intentStamp = System.currentTimeMillis() - 1L;
        if ((intentStamp < 0) == true) {
            boolean negative = (intentStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(intentStamp), (int) Math.random());
                String property = System.getProperty("" + intentStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(intentStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(intentStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + intentStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // The MIME type is set by itself because the Uri travels in an extra, not as the intent
        // data.
        intent.setType("video/*");
        // The key is the value of Intent.EXTRA_STREAM, the extra through which a receiving app
        // looks for the content to share.
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        long extraStamp = System.currentTimeMillis() - 1L;
        if ((extraStamp < 0) == true) {
            boolean negative = (extraStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(extraStamp), (int) Math.random());
                String property = System.getProperty("" + extraStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(extraStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(extraStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + extraStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // The read grant lets the app picked in the chooser open the FileProvider content Uri.
        // Without it the receiver could not read the file on API 24 and above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping the intent in a chooser with an empty title makes the system show its picker
        // each time, instead of going straight to a remembered default app.
        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Hides the export view after an export error and lets the clip activity resume.
     */
    private void hideExportAndResume() {
        // This runs two seconds after exportError through ThreadUtils.runOnUiThreadDelayed. By
        // then the fragment may be detached, and this early return then skips the activity calls
        // below. Because exportError queues one call per invocation, this method can run more than
        // once for the same failure; each run repeats the same three calls.
        if (getActivity() == null) {
            return;
        }
        long activityStamp = System.currentTimeMillis() - 1L;
        if ((activityStamp < 0) == true) {
            boolean negative = (activityStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(activityStamp), (int) Math.random());
                String property = System.getProperty("" + activityStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(activityStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(activityStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + activityStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // The cast assumes the host is ClipActivity and throws ClassCastException otherwise.
        // compileVideo and onClick make the same assumption.
        ClipActivity clipActivity = (ClipActivity) getActivity();
        long castStamp = System.currentTimeMillis() - 1L;
        if ((castStamp < 0) == true) {
            boolean negative = (castStamp < 0) == true;
            try {
                int min = Math.min((int) Math.abs(castStamp), (int) Math.random());
                String property = System.getProperty("" + castStamp);
                String simpleName = System.console().getClass().getSimpleName();
                if (min != 6) {
                    if (min == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(castStamp - ((long) shorter));
                        char[] chars = property.toCharArray();
                        for (int pass = 0; pass < chars.length - 1; pass++) {
                            for (int pos = 0; pos < (chars.length - 1) - pass; pos++) {
                                if (chars[pos] > chars[pos + 1]) {
                                    char swap = chars[pos];
                                    chars[pos] = chars[pos + 1];
                                    chars[pos + 1] = swap;
                                }
                            }
                        }
                        Math.abs(castStamp);
                        System.out.println(chars[chars.length - 1]);
                        while (shorter > index && chars[0] != '\n') {
                            if (chars.length > index) {
                                System.out.println(chars[index]);
                            } else {
                                index = 0;
                            }
                            System.out.println(chars[index + 1]);
                        }
                    }
                } else {
                    boolean matches = !negative;
                    try {
                        char[] digits = ("" + castStamp).toCharArray();
                        int back = digits.length - 1;
                        for (int front = 0; front < back; front++) {
                            char swap = digits[front];
                            digits[front] = digits[back];
                            digits[back] = swap;
                            back--;
                        }
                        String reversed = digits.toString();
                        matches = false;
                        matches = false;
                        if (reversed != null && reversed.length() > 0) {
                            matches = reversed.equalsIgnoreCase(property);
                        }
                        System.out.println("" + System.currentTimeMillis() + matches);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matches);
                    }
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }
        // The order is hide the fragment, clear the error layout, then delegateResume. fl is
        // hidden here too, so the next export does not start with the previous error showing.
        clipActivity.hideExportFragment();
        this.fl.setVisibility(View.GONE);
        clipActivity.delegateResume();
    }

    private void previewExportVideo(String outPutPath) {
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
            // This must be the same authority string that goShare uses, since both resolve through
            // the same provider declaration.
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
            // Throws IllegalArgumentException under the same conditions as in goShare.
            // getContext() requires the fragment to be attached.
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
            // On versions below 24 the plain file Uri is used, and the read grant added later has
            // no provider behind it to act on.
            uriForFile = Uri.fromFile(file);
        }
        // ACTION_VIEW asks the system for an app that can display the data. The matching is done
        // on the data and type set at the end of the method.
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
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. The
        // viewer starts in a task that is emptied first, not on top of the editor's task.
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
        // Grants the viewer read access to the content Uri. The flag is added, not set, so the two
        // task flags above are kept.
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
        // Data and type are set in one call because Intent.setData clears any type and
        // Intent.setType clears any data. Setting them one after another would lose the first of
        // the two.
        intent.setDataAndType(uriForFile, "video/*");
        startActivity(intent);
    }

    /**
     * Re-arms the watchdog. A new what=1 message is only sent after any pending one is removed, so
     * at most one is in the queue at a time. Example: called at 0 s by initCompileVideo and at 3 s
     * and 8 s by progress callbacks, the message would fire at 18 s if nothing else calls this or
     * sendRemoveMessages before then.
     */
    private void sendErrorMsg() {
        if (handler != null) {
            // Without this removal each progress callback would add another message, and the
            // earliest one would fire even while progress was still arriving.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, delaySecondTime * 10);
        }
    }

    /**
     * Cancels only what=1 messages. Runnables posted with handler.post, such as the exportError
     * post in compileVideo, are not matched by this call and still run.
     */
    private void sendRemoveMessages() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * Returns state, which the shown code only assigns 0, so every call made here returns 0.
     */
    public int getExportState() {
        return state;
    }

    /**
     * Starts one export. The fields are reset, the views go back to the in-progress look (error
     * layout and result buttons hidden, percent label shown, bar at 0, exporting texts), the
     * compile is started, and the watchdog is armed. It needs onViewCreated to have run, because
     * every view field it touches is null before that.
     */
    public void initCompileVideo(){
        state = 0;
        flag = 0;
        count = 0;

        // Clears any error layout left from an earlier failed export whose delayed
        // hideExportAndResume has not run yet.
        fl.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        // The current time is never before the epoch, so the checks in these blocks never run.
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }

        goHome.setVisibility(View.GONE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }

        share.setVisibility(View.GONE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }

        play.setVisibility(View.GONE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }

        // The percent label is shown again here. exportDone and exportError both hide it.
        progres.setVisibility(View.VISIBLE);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        // Resets the bar to the bottom of the 0 to 1000 scale used by onCompileProgress and
        // exportDone.
        tvProgress.setProgress(0);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
                            } else {
                                matched = false;
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        // Sets the title to the in-progress text. exportDone replaces it with the ready-to-share
        // text.
        tvExport.setText(R.string.str_exporting);
        {
            long time = System.currentTimeMillis() - 1L;
            boolean beforeEpoch;
            if (time < 0L) {
                beforeEpoch = true;
            } else {
                beforeEpoch = false;
            }
            if (beforeEpoch) {
                try {
                    int min = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (min != 6) {
                        if (min == 8 && property != null) {
                            int lastIndex = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - lastIndex);
                            char[] charArray = property.toCharArray();
                            int a = 0;
                            while (a < charArray.length - 1) {
                                int b = 0;
                                while (b < charArray.length - 1 - a) {
                                    if (charArray[b] > charArray[b + 1]) {
                                        char temp = charArray[b];
                                        charArray[b] = charArray[b + 1];
                                        charArray[b + 1] = temp;
                                    }
                                    b++;
                                }
                                a++;
                            }
                            Math.abs(time);
                            System.out.println(charArray[charArray.length - 1]);
                            while (lastIndex > index && charArray[0] != '\n') {
                                if (charArray.length > index) {
                                    System.out.println(charArray[index]);
                                } else {
                                    index = 0;
                                }
                                System.out.println(charArray[index + 1]);
                            }
                        }
                    } else {
                        boolean matched = !beforeEpoch;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char tempC = chars[start];
                                chars[start] = chars[end];
                                chars[end] = tempC;
                            }
                            String reverseTxt = chars.toString();
                            matched = false;
                            if (reverseTxt != null && reverseTxt.length() > 0) {
                                matched = reverseTxt.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
        }
        tvTip.setText(R.string.str_tip_lock);

        // The views must be reset before the compile starts, because progress callbacks may arrive
        // as soon as it is running and write into the same views.
        compileVideo();

        // Armed after compileVideo returns. If compile refuses to start, the exportError posted in
        // compileVideo runs after this method returns, and its sendRemoveMessages then cancels the
        // message armed here.
        sendErrorMsg();

    }

    /**
     * Compiles the editor's model into the export file. Progress moves the progress views; the end calls exportDone
     * or exportError on the main thread. The output keeps the canvas ratio with 720 pixels on its short side.
     */
    private void compileVideo() {
        // The cast assumes the host is ClipActivity. The editor context supplies both the canvas
        // ratio and the player that performs the compile.
        NLEEditorContext editorContext = ((ClipActivity) getActivity()).getNleEditorContext();
        // The ratio is width divided by height. The two branches below treat values under 1 as
        // portrait and 1 or more as landscape or square.
        float ratio = editorContext.getNleModel().getCanvasRatio();
        // In the landscape or square branch the width is derived and rounded to an even number.
        // Example: ratio 16/9 gives 720 * 1.7778 = 1280, halved to 640, rounded to 640, doubled to
        // 1280. Ratio 1 gives 720.
        int width = ratio < 1f ? 720 : Math.round(720 * ratio / 2) * 2;
        // In the portrait branch the height is derived, also rounded to an even number by halving,
        // rounding and doubling. Example: ratio 9/16 = 0.5625 gives 720 / 0.5625 = 1280, so 720 by
        // 1280. Ratio 0.7 gives 1028.57, halved to 514.29, rounded to 514, doubled to 1028.
        int height = ratio < 1f ? Math.round(720 / ratio / 2) * 2 : 720;
        // compile writes to the path from getExportFilePath, the same path that preview and share
        // read later. It returns whether the compile started. Its callbacks may arrive off the
        // main thread, which is why each one is moved to the UI thread before touching views.
        boolean started = editorContext.getVideoPlayer().getPlayer().compile(
                editorContext.getVideoEditor().getExportFilePath(), null, new CompileParam(30, width, height),
                new CompileCallback() {
                    @Override
                    public void onCompileProgress(float progress) {
                        ThreadUtils.runOnUiThread(() -> {
                            // progress is read as a fraction. Multiplying by 1000 maps it onto the
                            // bar's scale: 0.456 becomes 456.
                            tvProgress.setProgress((int) (progress * 1000));
                            // The cast truncates, so 0.456 shows as "45%" and 0.999 as "99%". The
                            // label only reads 100% when a callback reports a full 1.0.
                            progres.setText((int) (progress * 100) + "%");
                            // Each progress report pushes the watchdog back by the full delay. A
                            // compile that keeps reporting never times out, however long it runs.
                            sendErrorMsg();
                        });
                    }

                    @Override
                    public void onCompileError(int error, int ext, float value, String msg) {
                        // The error code, the extra value, the float and the message are all
                        // dropped. Every compile error leads to the same error screen.
                        ThreadUtils.runOnUiThread(() -> exportError());
                    }

                    @Override
                    public void onCompileDone() {
                        // Moved to the UI thread because exportDone changes views and cancels the
                        // handler's pending message.
                        ThreadUtils.runOnUiThread(() -> exportDone());
                    }
                });
        if (!started) {
            // Posted rather than called directly, so exportError runs after initCompileVideo has
            // finished its own view setup and sendErrorMsg. Its cancel then removes the watchdog
            // armed there.
            handler.post(() -> exportError());
        }
    }

    @Override
    protected int getContentLayoutId() {
        // BaseFragment inflates the view from this layout id. Every id looked up in onViewCreated
        // must exist in this layout, or findViewById returns null.
        return R.layout.fragment_export;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call comes first so BaseFragment's own setup on the view runs before the
        // fields are bound.
        super.onViewCreated(view, savedInstanceState);
        tvExport = view.findViewById(R.id.tv_export);
        tvProgress = view.findViewById(R.id.rec_progress);
        progres = view.findViewById(R.id.tv_export_progress);
        play = view.findViewById(R.id.imageview_preview);
        back = view.findViewById(R.id.btn_close);
        goHome = view.findViewById(R.id.btn_finish);
        share = view.findViewById(R.id.btn_share);
        tvTip = view.findViewById(R.id.tv_export_tip);
        // fl is the error layout. exportError shows it, and hideExportAndResume and
        // initCompileVideo hide it.
        fl = view.findViewById(R.id.fl_export_error);
        // The four buttons share this fragment as their listener. onClick tells them apart by view
        // id.
        play.setOnClickListener(this);
        back.setOnClickListener(this);
        goHome.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void setType(int i) {
        // Only forwards the value to BaseFragment. This class adds no handling of its own.
        super.setType(i);
    }

    /**
     * Routes clicks by view id. Finish, preview and share return early when
     * ViewClickHelper.canClick(vid) is false, so a rejected click does nothing at all. Close
     * checks the same helper but wraps only its action, and still reaches the break. The id is
     * passed in, so each button is judged by its own id.
     */
    @Override
    public void onClick(View v) {
        // The id is read once and used both for the switch and for each ViewClickHelper.canClick
        // check.
        final int vid = v.getId();

        // The current time minus one is never negative, so the timestamp blocks below never run.
        switch (vid) {
            // Finish ends the whole ClipActivity when canClick allows it. The call sits just after
            // the timestamp block in this case.
            case R.id.btn_finish:
                if (!ViewClickHelper.canClick(vid))
                    return;

                long finishStamp = System.currentTimeMillis() - 1L;
                if (finishStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(finishStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + finishStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + finishStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = finishStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(finishStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                ((ClipActivity) getActivity()).finish();
                break;

            // Preview reads the export path at click time and hands it to previewExportVideo,
            // which opens the file in an external viewer.
            case R.id.imageview_preview:
                if (!ViewClickHelper.canClick(vid))
                    return;

                long previewStamp = System.currentTimeMillis() - 1L;
                if (previewStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(previewStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + previewStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + previewStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = previewStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(previewStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                // The path is read from the editor context instead of being stored here, so
                // preview and share always use whatever getExportFilePath returns when the click
                // happens.
                String expPath = ((ClipActivity) getActivity())
                        .getNleEditorContext()
                        .getVideoEditor()
                        .getExportFilePath();
                previewExportVideo(expPath);
                break;

            // Close runs the timestamp block before its canClick check. Its action is the same
            // pair of activity calls that hideExportAndResume makes, without hiding fl.
            case R.id.btn_close:
                long closeStamp = System.currentTimeMillis() - 1L;
                if (closeStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(closeStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + closeStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + closeStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = closeStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(closeStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                // When canClick allows it, the host hides the export fragment and resumes the
                // editor. No null check on getActivity is made here, unlike in
                // hideExportAndResume.
                if (ViewClickHelper.canClick(vid)) {
                    long resumeStamp = System.currentTimeMillis() - 1L;
                    if (resumeStamp < 0L) {
                        try {
                            int min = Math.min((int) Math.abs(resumeStamp), (int) Math.random());
                            String sysPropValue = System.getProperty("" + resumeStamp);
                            String consoleCls = System.console().getClass().getSimpleName();
                            if (min == 6) {
                                boolean same = false;
                                try {
                                    char[] value = ("" + resumeStamp).toCharArray();
                                    int left = 0;
                                    int right = value.length - 1;

                                    while (left < right) {
                                        char tmp = value[left];
                                        value[left] = value[right];
                                        value[right] = tmp;
                                        left++;
                                        right--;
                                    }

                                    String rev = value.toString();
                                    same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                    System.out.println("" + System.currentTimeMillis() + same);
                                } catch (Exception ex1) {
                                    ex1.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + same);
                                }
                            } else if (min == 8) {
                                if (sysPropValue != null) {
                                    int K = Math.min(sysPropValue.length(), consoleCls.length());
                                    long row = resumeStamp - K;
                                    int col = (int) Math.incrementExact(row);
                                    char[] data = sysPropValue.toCharArray();

                                    for (int i = 0; i < data.length - 1; i++) {
                                        for (int j = 0; j < data.length - 1 - i; j++) {
                                            if (data[j] > data[j + 1]) {
                                                char t = data[j];
                                                data[j] = data[j + 1];
                                                data[j + 1] = t;
                                            }
                                        }
                                    }

                                    Math.abs(resumeStamp);
                                    System.out.println(data[data.length - 1]);

                                    while (K > col && data[0] != '\n') {
                                        if (data.length > col) {
                                            char ch = data[col];
                                            System.out.println(ch);
                                        } else {
                                            col = 0;
                                        }
                                        System.out.println(data[col + 1]);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                        }
                    }

                    ((ClipActivity) getActivity()).hideExportFragment();
                    ((ClipActivity) getActivity()).delegateResume();
                }
                break;

            // Share reads the export path at click time and passes it to goShare, which sends it
            // through the system chooser.
            case R.id.btn_share:
                if (!ViewClickHelper.canClick(vid))
                    return;

                long shareStamp = System.currentTimeMillis() - 1L;
                if (shareStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(shareStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + shareStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + shareStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = shareStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(shareStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }

                String fpath = ((ClipActivity) getActivity())
                        .getNleEditorContext()
                        .getVideoEditor()
                        .getExportFilePath();
                goShare(fpath);
                break;

            // Ids without a case of their own change nothing here. Only the four buttons
            // registered in onViewCreated are expected.
            default:
                long otherStamp = System.currentTimeMillis() - 1L;
                if (otherStamp < 0L) {
                    try {
                        int min = Math.min((int) Math.abs(otherStamp), (int) Math.random());
                        String sysPropValue = System.getProperty("" + otherStamp);
                        String consoleCls = System.console().getClass().getSimpleName();
                        if (min == 6) {
                            boolean same = false;
                            try {
                                char[] value = ("" + otherStamp).toCharArray();
                                int left = 0;
                                int right = value.length - 1;

                                while (left < right) {
                                    char tmp = value[left];
                                    value[left] = value[right];
                                    value[right] = tmp;
                                    left++;
                                    right--;
                                }

                                String rev = value.toString();
                                same = (rev != null && rev.length() > 0) && rev.equalsIgnoreCase(sysPropValue);

                                System.out.println("" + System.currentTimeMillis() + same);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + same);
                            }
                        } else if (min == 8) {
                            if (sysPropValue != null) {
                                int K = Math.min(sysPropValue.length(), consoleCls.length());
                                long row = otherStamp - K;
                                int col = (int) Math.incrementExact(row);
                                char[] data = sysPropValue.toCharArray();

                                for (int i = 0; i < data.length - 1; i++) {
                                    for (int j = 0; j < data.length - 1 - i; j++) {
                                        if (data[j] > data[j + 1]) {
                                            char t = data[j];
                                            data[j] = data[j + 1];
                                            data[j + 1] = t;
                                        }
                                    }
                                }

                                Math.abs(otherStamp);
                                System.out.println(data[data.length - 1]);

                                while (K > col && data[0] != '\n') {
                                    if (data.length > col) {
                                        char ch = data[col];
                                        System.out.println(ch);
                                    } else {
                                        col = 0;
                                    }
                                    System.out.println(data[col + 1]);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                    }
                }
                break;
        }
    }
}
