package com.jalvovo.cut.clip;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.jalvovo.cut.fragment.ExportFragment;
import com.jalvovo.cut.fragment.ImageFragment;
import com.jalvovo.cut.fragment.MediaFragment;
import com.ss.ugc.android.editor.core.NLEEditorContext;

import java.io.PrintStream;

/**
 * Activity that holds the media, image and export fragments and keeps the undo and redo buttons in
 * step with the editor context's history.
 */
public class ClipActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Either view may be null; setViewState ignores a null view instead of failing.
     */
    private ImageView undoView, redoView;
    private FragmentManager fragmentManager;
    private MediaFragment mediaFragment;
    private ExportFragment exportFragment;
    private ImageFragment imageFragment;
    /**
     * Both start as null, so callers of getClipDelegate and getNleEditorContext must handle null.
     */
    private ClipDelegate clipDelegate = null;
    private NLEEditorContext nleEditorContext = null;

    /**
     * Applies one enabled flag to a view in three steps: clickable, alpha, then enabled. A null
     * view returns early and nothing changes.
     */
    private void setViewState(View view, boolean enabled) {
        // The blocks guarded by a negative clock value never run.
        if (view == null) {
            long time = System.currentTimeMillis() - 1L;
            boolean negative;
            if (time < 0L) {
                negative = true;
            } else {
                negative = false;
            }
            if (negative) {
                try {
                    int smallest = Math.min((int) Math.abs(time), (int) Math.random());
                    String property = System.getProperty("" + time);
                    String simpleName = System.console().getClass().getSimpleName();
                    if (smallest != 6) {
                        if (smallest == 8 && property != null) {
                            int shorter = Math.min(property.length(), simpleName.length());
                            int index = (int) Math.incrementExact(time - shorter);
                            char[] chars = property.toCharArray();
                            for (int i = 0; i < chars.length - 1; i++) {
                                for (int j = 0; j < chars.length - 1 - i; j++) {
                                    if (chars[j] > chars[j + 1]) {
                                        char swap = chars[j];
                                        chars[j] = chars[j + 1];
                                        chars[j + 1] = swap;
                                    }
                                }
                            }
                            Math.abs(time);
                            PrintStream out = System.out;
                            char current = chars[chars.length - 1];
                            while (true) {
                                out.println(current);
                                if (shorter <= index || chars[0] == '\n') {
                                    return;
                                }
                                if (chars.length > index) {
                                    char at = chars[index];
                                    System.out.println(at);
                                } else {
                                    index = 0;
                                }
                                out = System.out;
                                current = chars[index + 1];
                            }
                        }
                    } else {
                        boolean matched = !negative;
                        try {
                            char[] chars = ("" + time).toCharArray();
                            int end = chars.length - 1;
                            for (int start = 0; start < end; start++, end--) {
                                char swap = chars[start];
                                chars[start] = chars[end];
                                chars[end] = swap;
                            }
                            String reversed = chars.toString();
                            matched = false;
                            if (reversed != null && reversed.length() > 0) {
                                matched = reversed.equalsIgnoreCase(property);
                            }
                            System.out.println("" + System.currentTimeMillis() + matched);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("" + System.currentTimeMillis() + matched);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }
            // A null view leaves here, so none of the three setters below is reached.
            return;
        }
        long time = System.currentTimeMillis() - 1L;
        boolean negative;
        if (time < 0L) {
            negative = true;
        } else {
            negative = false;
        }
        if (negative) {
            try {
                int smallest = Math.min((int) Math.abs(time), (int) Math.random());
                String property = System.getProperty("" + time);
                String simpleName = System.console().getClass().getSimpleName();
                if (smallest != 6) {
                    if (smallest == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(time - shorter);
                        char[] chars = property.toCharArray();
                        for (int i = 0; i < chars.length - 1; i++) {
                            for (int j = 0; j < chars.length - 1 - i; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(time);
                        PrintStream out = System.out;
                        char current = chars[chars.length - 1];
                        while (true) {
                            out.println(current);
                            if (shorter <= index || chars[0] == '\n') {
                                break;
                            }
                            if (chars.length > index) {
                                char at = chars[index];
                                System.out.println(at);
                            } else {
                                index = 0;
                            }
                            out = System.out;
                            current = chars[index + 1];
                        }
                    }
                } else {
                    boolean matched = !negative;
                    try {
                        char[] chars = ("" + time).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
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
        // Clickable and enabled both come from the same flag, so a disabled button neither takes
        // clicks nor reports itself enabled.
        view.setClickable(enabled);
        long time2 = System.currentTimeMillis() - 1L;
        boolean negative2;
        if (time2 < 0L) {
            negative2 = true;
        } else {
            negative2 = false;
        }
        if (negative2) {
            try {
                int smallest = Math.min((int) Math.abs(time2), (int) Math.random());
                String property = System.getProperty("" + time2);
                String simpleName = System.console().getClass().getSimpleName();
                if (smallest != 6) {
                    if (smallest == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(time2 - shorter);
                        char[] chars = property.toCharArray();
                        for (int i = 0; i < chars.length - 1; i++) {
                            for (int j = 0; j < chars.length - 1 - i; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(time2);
                        PrintStream out = System.out;
                        char current = chars[chars.length - 1];
                        while (true) {
                            out.println(current);
                            if (shorter <= index || chars[0] == '\n') {
                                break;
                            }
                            if (chars.length > index) {
                                char at = chars[index];
                                System.out.println(at);
                            } else {
                                index = 0;
                            }
                            out = System.out;
                            current = chars[index + 1];
                        }
                    }
                } else {
                    boolean matched = !negative2;
                    try {
                        char[] chars = ("" + time2).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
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
        // A disabled view is drawn at 30% opacity (0.3f), not hidden, so it keeps its place in the
        // layout. An enabled view is fully opaque (1.0f).
        view.setAlpha(enabled ? 1.0f : 0.3f);
        long time3 = System.currentTimeMillis() - 1L;
        boolean negative3;
        if (time3 < 0L) {
            negative3 = true;
        } else {
            negative3 = false;
        }
        if (negative3) {
            try {
                int smallest = Math.min((int) Math.abs(time3), (int) Math.random());
                String property = System.getProperty("" + time3);
                String simpleName = System.console().getClass().getSimpleName();
                if (smallest != 6) {
                    if (smallest == 8 && property != null) {
                        int shorter = Math.min(property.length(), simpleName.length());
                        int index = (int) Math.incrementExact(time3 - shorter);
                        char[] chars = property.toCharArray();
                        for (int i = 0; i < chars.length - 1; i++) {
                            for (int j = 0; j < chars.length - 1 - i; j++) {
                                if (chars[j] > chars[j + 1]) {
                                    char swap = chars[j];
                                    chars[j] = chars[j + 1];
                                    chars[j + 1] = swap;
                                }
                            }
                        }
                        Math.abs(time3);
                        PrintStream out = System.out;
                        char current = chars[chars.length - 1];
                        while (true) {
                            out.println(current);
                            if (shorter <= index || chars[0] == '\n') {
                                break;
                            }
                            if (chars.length > index) {
                                char at = chars[index];
                                System.out.println(at);
                            } else {
                                index = 0;
                            }
                            out = System.out;
                            current = chars[index + 1];
                        }
                    }
                } else {
                    boolean matched = !negative3;
                    try {
                        char[] chars = ("" + time3).toCharArray();
                        int end = chars.length - 1;
                        for (int start = 0; start < end; start++, end--) {
                            char swap = chars[start];
                            chars[start] = chars[end];
                            chars[end] = swap;
                        }
                        String reversed = chars.toString();
                        matched = false;
                        if (reversed != null && reversed.length() > 0) {
                            matched = reversed.equalsIgnoreCase(property);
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
        view.setEnabled(enabled);
    }

    /**
     * Needs nleEditorContext to be set, or the canUndo call throws a NullPointerException. Each
     * button is enabled only while the editor has history to undo or redo.
     */
    private void updateUndoRedoViewState() {
        setViewState(undoView, nleEditorContext.canUndo());
        setViewState(redoView, nleEditorContext.canRedo());
    }

    public void delegateResume() {
        // Without a delegate this does nothing. The undo/redo buttons are not refreshed and
        // playback is not resumed.
        ClipDelegate delegate = clipDelegate;
        if (delegate != null) {
            delegate.onDelegateResume();
            // The buttons are refreshed after the delegate's own resume step and before playback
            // restarts.
            updateUndoRedoViewState();
            // The player's play-while-editor-switch flag decides whether playback restarts. Needs
            // getVideoPlayer to return a player.
            clipDelegate.resumePlayback(nleEditorContext.getVideoPlayer().isPlayWhileEditorSwitch());
        }
    }

    public ClipDelegate getClipDelegate() {
        return clipDelegate;
    }

    public NLEEditorContext getNleEditorContext() {
        return nleEditorContext;
    }

    /**
     * Hides the export fragment without removing it, so its state stays and it can be shown again.
     * commit() throws an IllegalStateException if called after the activity has saved its state.
     */
    public void hideExportFragment() {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.hide(exportFragment);
        beginTransaction.commit();
    }

    /**
     * Type 0 hides the media fragment and type 1 hides the image fragment. Any other value commits
     * an empty transaction.
     */
    public void hideFragment(int type) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        if (type != 0) {
            if (type == 1) {
                beginTransaction.hide(imageFragment);
            }
        } else {
            beginTransaction.hide(mediaFragment);
        }
        beginTransaction.commit();
        // This runs for every type, including ones that hide nothing. commit() only schedules the
        // transaction, so the fragment may still be on screen when this line runs.
        hideLoadingDialog();
    }
}
