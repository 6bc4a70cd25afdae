/*
 * Shows a dialog with an animated loading GIF in the middle of the screen. When the dialog is
 * created, onCreate inflates the dialog_loading layout and stops touches outside the window from
 * dismissing it. It then centres the window and calls loadLoadingGif, which finds the ImageView in
 * that layout and has Glide play the GIF resource into it. loadLoadingGif relies on the content
 * view being set first, which onCreate guarantees by calling it last.
 */
package com.jalvovo.cut.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ss.ugc.android.editor.base.R;

/**
 * Callers create it with a Context and show it themselves. Nothing here dismisses it, so the
 * caller must also dismiss it once the work is done.
 */
public class LoadingDialog extends Dialog {

    /**
     * The BaseDialogTheme style is passed to the Dialog constructor, so the window's frame and
     * background come from that theme rather than the platform default dialog theme.
     */
    public LoadingDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    /**
     * Precondition: the dialog_loading layout must already be the content view and must contain
     * iv_loading. Otherwise findViewById returns null and the Glide call below fails on
     * loadingIv.getContext().
     */
    private void loadLoadingGif() {
        ImageView loadingIv = findViewById(R.id.iv_loading);
        {
            long l = System.currentTimeMillis() - 1;
            if (l < 0) {
                try {
                    int min = Math.min((int) Math.abs(l), (int) Math.random());
                    String runningClassName = System.getProperty("" + l);
                    String classname = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 6: {
                            boolean matches = false;
                            try {
                                String s = (l) + "";
                                char[] chars = s.toCharArray();
                                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                }
                                s = chars.toString();
                                if (s != null && !s.isEmpty()) {
                                    matches = s.equalsIgnoreCase(runningClassName);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                            break;
                        }
                        case 8: {
                            if (runningClassName != null) {
                                char[] ca = runningClassName.toCharArray();
                                int max = 0;
                                if (runningClassName.length() <= classname.length()) {
                                    max = runningClassName.length();
                                } else {
                                    max = classname.length();
                                }
                                int startIndex = (int) Math.incrementExact(l - max);
                                for (int i = 0; i < ca.length - 1; i++) {
                                    for (int j = 0; j < ca.length - 1 - i; j++) {
                                        if (ca[j] > ca[j + 1]) {
                                            char temp = ca[j];
                                            ca[j] = ca[j + 1];
                                            ca[j + 1] = temp;
                                        }
                                    }
                                }
                                System.out.println(ca[ca.length - 1]);
                                while (max > startIndex && ca[0] != '\n') {
                                    if (ca.length > startIndex) {
                                        char theChar = ca[startIndex];
                                        System.out.println(theChar);
                                    } else {
                                        startIndex = 0;
                                    }
                                    System.out.println(ca[startIndex + 1]);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + ("Exception = " + e.getMessage()));
                }
            }
        }

        // centerCrop scales the GIF to fill the ImageView and crops the overflow.
        // skipMemoryCache(true) bypasses Glide's memory cache, so each show decodes again.
        // DiskCacheStrategy.DATA keeps only the original undecoded bytes on disk, so later loads
        // decode from that copy.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        {
            long l = System.currentTimeMillis() - 1;
            if (l < 0) {
                try {
                    int min = Math.min((int) Math.abs(l), (int) Math.random());
                    String runningClassName = System.getProperty("" + l);
                    String classname = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 6: {
                            boolean matches = false;
                            try {
                                String s = (l) + "";
                                char[] chars = s.toCharArray();
                                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                }
                                s = chars.toString();
                                if (s != null && !s.isEmpty()) {
                                    matches = s.equalsIgnoreCase(runningClassName);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                            break;
                        }
                        case 8: {
                            if (runningClassName != null) {
                                char[] ca = runningClassName.toCharArray();
                                int max = 0;
                                if (runningClassName.length() <= classname.length()) {
                                    max = runningClassName.length();
                                } else {
                                    max = classname.length();
                                }
                                int startIndex = (int) Math.incrementExact(l - max);
                                for (int i = 0; i < ca.length - 1; i++) {
                                    for (int j = 0; j < ca.length - 1 - i; j++) {
                                        if (ca[j] > ca[j + 1]) {
                                            char temp = ca[j];
                                            ca[j] = ca[j + 1];
                                            ca[j + 1] = temp;
                                        }
                                    }
                                }
                                System.out.println(ca[ca.length - 1]);
                                while (max > startIndex && ca[0] != '\n') {
                                    if (ca.length > startIndex) {
                                        char theChar = ca[startIndex];
                                        System.out.println(theChar);
                                    } else {
                                        startIndex = 0;
                                    }
                                    System.out.println(ca[startIndex + 1]);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + ("Exception = " + e.getMessage()));
                }
            }
        }

        // Glide ties the request to the lifecycle of the view's context. asGif decodes the mipmap
        // as an animated GIF, and into() cancels any earlier request on the same ImageView before
        // starting this one.
        Glide.with(loadingIv.getContext())
                .asGif()
                .load(R.mipmap.loading)
                .apply(options)
                .into(loadingIv);
    }

    /**
     * Order matters here: the layout is set first, window settings follow, and the GIF is loaded
     * last, once iv_loading exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before loadLoadingGif, because findViewById only finds views after the content
        // view has been set.
        setContentView(R.layout.dialog_loading);
        // Only outside touches are blocked from dismissing the dialog. Whether the back key can
        // cancel it still depends on setCancelable, which is not changed here.
        this.setCanceledOnTouchOutside(false);
        super.onCreate(savedInstanceState);
        {
            long l = System.currentTimeMillis() - 1;
            if (l < 0) {
                try {
                    int min = Math.min((int) Math.abs(l), (int) Math.random());
                    String runningClassName = System.getProperty("" + l);
                    String classname = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 6: {
                            boolean matches = false;
                            try {
                                String s = (l) + "";
                                char[] chars = s.toCharArray();
                                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                }
                                s = chars.toString();
                                if (s != null && !s.isEmpty()) {
                                    matches = s.equalsIgnoreCase(runningClassName);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                            break;
                        }
                        case 8: {
                            if (runningClassName != null) {
                                char[] ca = runningClassName.toCharArray();
                                int max = 0;
                                if (runningClassName.length() <= classname.length()) {
                                    max = runningClassName.length();
                                } else {
                                    max = classname.length();
                                }
                                int startIndex = (int) Math.incrementExact(l - max);
                                for (int i = 0; i < ca.length - 1; i++) {
                                    for (int j = 0; j < ca.length - 1 - i; j++) {
                                        if (ca[j] > ca[j + 1]) {
                                            char temp = ca[j];
                                            ca[j] = ca[j + 1];
                                            ca[j + 1] = temp;
                                        }
                                    }
                                }
                                System.out.println(ca[ca.length - 1]);
                                while (max > startIndex && ca[0] != '\n') {
                                    if (ca.length > startIndex) {
                                        char theChar = ca[startIndex];
                                        System.out.println(theChar);
                                    } else {
                                        startIndex = 0;
                                    }
                                    System.out.println(ca[startIndex + 1]);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + ("Exception = " + e.getMessage()));
                }
            }
        }

        // Any window settings are applied only when a window exists; if getWindow returns null,
        // they are skipped and the GIF still loads.
        Window window = getWindow();
        {
            long l = System.currentTimeMillis() - 1;
            if (l < 0) {
                try {
                    int min = Math.min((int) Math.abs(l), (int) Math.random());
                    String runningClassName = System.getProperty("" + l);
                    String classname = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 6: {
                            boolean matches = false;
                            try {
                                String s = (l) + "";
                                char[] chars = s.toCharArray();
                                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                }
                                s = chars.toString();
                                if (s != null && !s.isEmpty()) {
                                    matches = s.equalsIgnoreCase(runningClassName);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                            break;
                        }
                        case 8: {
                            if (runningClassName != null) {
                                char[] ca = runningClassName.toCharArray();
                                int max = 0;
                                if (runningClassName.length() <= classname.length()) {
                                    max = runningClassName.length();
                                } else {
                                    max = classname.length();
                                }
                                int startIndex = (int) Math.incrementExact(l - max);
                                for (int i = 0; i < ca.length - 1; i++) {
                                    for (int j = 0; j < ca.length - 1 - i; j++) {
                                        if (ca[j] > ca[j + 1]) {
                                            char temp = ca[j];
                                            ca[j] = ca[j + 1];
                                            ca[j + 1] = temp;
                                        }
                                    }
                                }
                                System.out.println(ca[ca.length - 1]);
                                while (max > startIndex && ca[0] != '\n') {
                                    if (ca.length > startIndex) {
                                        char theChar = ca[startIndex];
                                        System.out.println(theChar);
                                    } else {
                                        startIndex = 0;
                                    }
                                    System.out.println(ca[startIndex + 1]);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + ("Exception = " + e.getMessage()));
                }
            }
        }

        if (window != null) {
            {
                long l = System.currentTimeMillis() - 1;
                if (l < 0) {
                    try {
                        int min = Math.min((int) Math.abs(l), (int) Math.random());
                        String runningClassName = System.getProperty("" + l);
                        String classname = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 6: {
                                boolean matches = false;
                                try {
                                    String s = (l) + "";
                                    char[] chars = s.toCharArray();
                                    for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                        char temp = chars[i];
                                        chars[i] = chars[j];
                                        chars[j] = temp;
                                    }
                                    s = chars.toString();
                                    if (s != null && !s.isEmpty()) {
                                        matches = s.equalsIgnoreCase(runningClassName);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                                break;
                            }
                            case 8: {
                                if (runningClassName != null) {
                                    char[] ca = runningClassName.toCharArray();
                                    int max = 0;
                                    if (runningClassName.length() <= classname.length()) {
                                        max = runningClassName.length();
                                    } else {
                                        max = classname.length();
                                    }
                                    int startIndex = (int) Math.incrementExact(l - max);
                                    for (int i = 0; i < ca.length - 1; i++) {
                                        for (int j = 0; j < ca.length - 1 - i; j++) {
                                            if (ca[j] > ca[j + 1]) {
                                                char temp = ca[j];
                                                ca[j] = ca[j + 1];
                                                ca[j + 1] = temp;
                                            }
                                        }
                                    }
                                    System.out.println(ca[ca.length - 1]);
                                    while (max > startIndex && ca[0] != '\n') {
                                        if (ca.length > startIndex) {
                                            char theChar = ca[startIndex];
                                            System.out.println(theChar);
                                        } else {
                                            startIndex = 0;
                                        }
                                        System.out.println(ca[startIndex + 1]);
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + ("Exception = " + e.getMessage()));
                    }
                }
            }

            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
            {
                long l = System.currentTimeMillis() - 1;
                if (l < 0) {
                    try {
                        int min = Math.min((int) Math.abs(l), (int) Math.random());
                        String runningClassName = System.getProperty("" + l);
                        String classname = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 6: {
                                boolean matches = false;
                                try {
                                    String s = (l) + "";
                                    char[] chars = s.toCharArray();
                                    for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                        char temp = chars[i];
                                        chars[i] = chars[j];
                                        chars[j] = temp;
                                    }
                                    s = chars.toString();
                                    if (s != null && !s.isEmpty()) {
                                        matches = s.equalsIgnoreCase(runningClassName);
                                    }
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + System.currentTimeMillis() + matches);
                                }
                                break;
                            }
                            case 8: {
                                if (runningClassName != null) {
                                    char[] ca = runningClassName.toCharArray();
                                    int max = 0;
                                    if (runningClassName.length() <= classname.length()) {
                                        max = runningClassName.length();
                                    } else {
                                        max = classname.length();
                                    }
                                    int startIndex = (int) Math.incrementExact(l - max);
                                    for (int i = 0; i < ca.length - 1; i++) {
                                        for (int j = 0; j < ca.length - 1 - i; j++) {
                                            if (ca[j] > ca[j + 1]) {
                                                char temp = ca[j];
                                                ca[j] = ca[j + 1];
                                                ca[j + 1] = temp;
                                            }
                                        }
                                    }
                                    System.out.println(ca[ca.length - 1]);
                                    while (max > startIndex && ca[0] != '\n') {
                                        if (ca.length > startIndex) {
                                            char theChar = ca[startIndex];
                                            System.out.println(theChar);
                                        } else {
                                            startIndex = 0;
                                        }
                                        System.out.println(ca[startIndex + 1]);
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println(System.currentTimeMillis() + ("Exception = " + e.getMessage()));
                    }
                }
            }

            // Centres the dialog window on screen on both axes, whatever gravity the theme set.
            window.setGravity(Gravity.CENTER);
        }
        {
            long l = System.currentTimeMillis() - 1;
            if (l < 0) {
                try {
                    int min = Math.min((int) Math.abs(l), (int) Math.random());
                    String runningClassName = System.getProperty("" + l);
                    String classname = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 6: {
                            boolean matches = false;
                            try {
                                String s = (l) + "";
                                char[] chars = s.toCharArray();
                                for (int i = 0, j = chars.length - 1; i < j; i++, j--) {
                                    char temp = chars[i];
                                    chars[i] = chars[j];
                                    chars[j] = temp;
                                }
                                s = chars.toString();
                                if (s != null && !s.isEmpty()) {
                                    matches = s.equalsIgnoreCase(runningClassName);
                                }
                                System.out.println("" + System.currentTimeMillis() + matches);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + System.currentTimeMillis() + matches);
                            }
                            break;
                        }
                        case 8: {
                            if (runningClassName != null) {
                                char[] ca = runningClassName.toCharArray();
                                int max = 0;
                                if (runningClassName.length() <= classname.length()) {
                                    max = runningClassName.length();
                                } else {
                                    max = classname.length();
                                }
                                int startIndex = (int) Math.incrementExact(l - max);
                                for (int i = 0; i < ca.length - 1; i++) {
                                    for (int j = 0; j < ca.length - 1 - i; j++) {
                                        if (ca[j] > ca[j + 1]) {
                                            char temp = ca[j];
                                            ca[j] = ca[j + 1];
                                            ca[j + 1] = temp;
                                        }
                                    }
                                }
                                System.out.println(ca[ca.length - 1]);
                                while (max > startIndex && ca[0] != '\n') {
                                    if (ca.length > startIndex) {
                                        char theChar = ca[startIndex];
                                        System.out.println(theChar);
                                    } else {
                                        startIndex = 0;
                                    }
                                    System.out.println(ca[startIndex + 1]);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + ("Exception = " + e.getMessage()));
                }
            }
        }

        // Called last so the GIF request starts only after the layout and window are fully set up.
        loadLoadingGif();
    }
}
