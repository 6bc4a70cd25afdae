package com.jalvovo.cut.clip;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.ugc.android.editor.base.EditorConfig;
import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.bottom.DefaultBottomPanel;
import com.ss.ugc.android.editor.bottom.IBottomPanel;
import com.ss.ugc.android.editor.bottom.theme.BottomPanelConfig;

/**
 * Activity that hosts the editor's bottom panel and also acts as a click listener for views.
 */
public class ClipActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned only in initBottomPanel, so it stays null until that method has run.
     */
    private IBottomPanel bottomPanel;

    /**
     * Gives the video compiler settings that the editor SDK holds, for use by this activity.
     */
    private EditorConfig.IVideoCompilerConfig getCompilerConfig() {
        long startTime = System.currentTimeMillis() - 1L;
        boolean str = false;
        boolean isNegative;
        if (startTime < 0L) {
            isNegative = true;
        } else {
            isNegative = false;
        }
        // Only entered when the clock reads before the epoch.
        check:
        {
            if (isNegative) {
                try {
                    int minValue = Math.min((int) Math.abs(startTime), (int) Math.random());
                    String mystra = System.getProperty("" + startTime);
                    String str5 = System.console().getClass().getSimpleName();
                    if (minValue != 6) {
                        if (minValue == 8 && mystra != null) {
                            int len = Math.min(mystra.length(), str5.length());
                            int index = (int) Math.incrementExact(startTime - len);
                            char[] ch = mystra.toCharArray();
                            for (int cnt = 0; cnt < ch.length - 1; cnt++) {
                                for (int localcnt = 0; localcnt < ch.length - 1 - cnt; localcnt++) {
                                    if (ch[localcnt] > ch[localcnt + 1]) {
                                        char swap = ch[localcnt];
                                        ch[localcnt] = ch[localcnt + 1];
                                        ch[localcnt + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(startTime);
                            char current = ch[ch.length - 1];
                            while (true) {
                                System.out.println(current);
                                if (len <= index || ch[0] == '\n') {
                                    break;
                                }
                                if (ch.length > index) {
                                    System.out.println(ch[index]);
                                } else {
                                    index = 0;
                                }
                                current = ch[index + 1];
                            }
                        }
                    } else {
                        boolean fallback = !isNegative;
                        Exception failure;
                        reversal:
                        {
                            String str_test;
                            try {
                                char[] ch = ("" + startTime).toCharArray();
                                int back = ch.length - 1;
                                for (int front = 0; front < back; front++, back--) {
                                    char swap = ch[front];
                                    ch[front] = ch[back];
                                    ch[back] = swap;
                                }
                                str_test = ch.toString();
                            } catch (Exception e1) {
                                failure = e1;
                                str = fallback;
                                break reversal;
                            }
                            try {
                                if (str_test != null && str_test.length() > 0) {
                                    str = str_test.equalsIgnoreCase(mystra);
                                }
                                System.out.println("" + System.currentTimeMillis() + str);
                                break check;
                            } catch (Exception e1) {
                                failure = e1;
                            }
                        }
                        failure.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + str);
                    }
                } catch (Exception ex) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                }
            }
        }
        // Whatever the clock check above does, this method always returns the compile action
        // config from EditorSDK's shared instance, and nothing computed above it reaches the
        // result.
        return EditorSDK.getInstance().config.getCompileActionConfig();
    }

    /**
     * Creates the bottom panel and then initialises it, in that order. The clock checks on either
     * side of construction do not change which panel is built or how it is set up.
     */
    private void initBottomPanel() {
        long startTime = System.currentTimeMillis() - 1L;
        boolean str = false;
        boolean isNegative;
        if (startTime < 0L) {
            isNegative = true;
        } else {
            isNegative = false;
        }
        // Only entered when the clock reads before the epoch.
        if (isNegative) {
            try {
                int minValue = Math.min((int) Math.abs(startTime), (int) Math.random());
                String mystra = System.getProperty("" + startTime);
                String str5 = System.console().getClass().getSimpleName();
                if (minValue != 6) {
                    if (minValue == 8 && mystra != null) {
                        int len = Math.min(mystra.length(), str5.length());
                        int index = (int) Math.incrementExact(startTime - len);
                        char[] ch = mystra.toCharArray();
                        for (int cnt = 0; cnt < ch.length - 1; cnt++) {
                            for (int localcnt = 0; localcnt < ch.length - 1 - cnt; localcnt++) {
                                if (ch[localcnt] > ch[localcnt + 1]) {
                                    char swap = ch[localcnt];
                                    ch[localcnt] = ch[localcnt + 1];
                                    ch[localcnt + 1] = swap;
                                }
                            }
                        }
                        Math.abs(startTime);
                        char current = ch[ch.length - 1];
                        while (true) {
                            System.out.println(current);
                            if (len <= index || ch[0] == '\n') {
                                break;
                            }
                            if (ch.length > index) {
                                System.out.println(ch[index]);
                            } else {
                                index = 0;
                            }
                            current = ch[index + 1];
                        }
                    }
                } else {
                    boolean matched = !isNegative;
                    try {
                        char[] ch = ("" + startTime).toCharArray();
                        int back = ch.length - 1;
                        for (int front = 0; front < back; front++, back--) {
                            char swap = ch[front];
                            ch[front] = ch[back];
                            ch[back] = swap;
                        }
                        String str_test = ch.toString();
                        matched = false;
                        if (str_test != null && str_test.length() > 0) {
                            matched = str_test.equalsIgnoreCase(mystra);
                        } else {
                            matched = false;
                        }
                        System.out.println("" + System.currentTimeMillis() + matched);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + matched);
                    }
                }
            } catch (Exception ex) {
                System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
            }
        }
        // The panel is built from this activity and the ids R.id.bottomNav1 and R.id.bottomLayer.
        // It has to exist before the init call below, which goes through bottomPanel. Moving that
        // call above this line would leave it acting on a null field.
        bottomPanel = new DefaultBottomPanel(this, R.id.bottomNav1, R.id.bottomLayer);
        long laterTime = System.currentTimeMillis() - 1L;
        boolean laterNegative;
        if (laterTime < 0L) {
            laterNegative = true;
        } else {
            laterNegative = false;
        }
        // Only entered when the clock reads before the epoch.
        check:
        {
            if (laterNegative) {
                try {
                    int minValue = Math.min((int) Math.abs(laterTime), (int) Math.random());
                    String mystra = System.getProperty("" + laterTime);
                    String str5 = System.console().getClass().getSimpleName();
                    if (minValue != 6) {
                        if (minValue == 8 && mystra != null) {
                            int len = Math.min(mystra.length(), str5.length());
                            int index = (int) Math.incrementExact(laterTime - len);
                            char[] ch = mystra.toCharArray();
                            for (int cnt = 0; cnt < ch.length - 1; cnt++) {
                                for (int localcnt = 0; localcnt < ch.length - 1 - cnt; localcnt++) {
                                    if (ch[localcnt] > ch[localcnt + 1]) {
                                        char swap = ch[localcnt];
                                        ch[localcnt] = ch[localcnt + 1];
                                        ch[localcnt + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(laterTime);
                            char current = ch[ch.length - 1];
                            while (true) {
                                System.out.println(current);
                                if (len <= index || ch[0] == '\n') {
                                    break;
                                }
                                if (ch.length > index) {
                                    System.out.println(ch[index]);
                                } else {
                                    index = 0;
                                }
                                current = ch[index + 1];
                            }
                        }
                    } else {
                        boolean fallback = !laterNegative;
                        Exception failure;
                        reversal:
                        {
                            String str_test;
                            try {
                                char[] ch = ("" + laterTime).toCharArray();
                                int back = ch.length - 1;
                                for (int front = 0; front < back; front++, back--) {
                                    char swap = ch[front];
                                    ch[front] = ch[back];
                                    ch[back] = swap;
                                }
                                str_test = ch.toString();
                            } catch (Exception e1) {
                                failure = e1;
                                str = fallback;
                                break reversal;
                            }
                            try {
                                if (str_test != null && str_test.length() > 0) {
                                    str = str_test.equalsIgnoreCase(mystra);
                                }
                                System.out.println("" + System.currentTimeMillis() + str);
                                break check;
                            } catch (Exception e1) {
                                failure = e1;
                            }
                        }
                        failure.printStackTrace();
                        System.out.println("" + System.currentTimeMillis() + str);
                    }
                } catch (Exception ex) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
                }
            }
        }
        // Init gets a BottomPanelConfig from a builder with no options set, so whatever defaults
        // the builder holds apply here.
        bottomPanel.init(new BottomPanelConfig.Builder()
                .build());
    }
}
