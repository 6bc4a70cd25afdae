/*
 * Runs the clip-editing screen: it reads what to open from the launching intent, builds the title
 * bars, timeline, preview, controls, bottom panel and three fragments, and hands the editing
 * itself to a ClipDelegate. The delegate gets the track panel, preview panel, the NLEEditorContext
 * and viewStateListener, and reports playback, undo/redo, keyframe, progress and cover-mode
 * changes back through that listener, which updates the views. User input flows the other way:
 * every registered view reports to the single onClick, which throttles the main buttons and passes
 * the rest to controlClick, which calls into the delegate or the editor model. The onCreate order
 * matters because initCutDelegate needs the panels and extras that earlier steps set, and
 * refreshUndoRedoAndRatio needs both the views and the editor context.
 */
package com.jalvovo.cut.clip;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ui.ViewClickHelper;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.jalvovo.cut.base.CenteredTextDialog;
import com.jalvovo.cut.base.LoadingDialog;
import com.jalvovo.cut.base.PopupView;
import com.jalvovo.cut.fragment.ExportFragment;
import com.jalvovo.cut.fragment.ImageFragment;
import com.jalvovo.cut.fragment.MediaFragment;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.bottom.IBottomPanel;
import com.ss.ugc.android.editor.core.NLEEditorContext;
import com.ss.ugc.android.editor.core.manager.MediaManager;
import com.ss.ugc.android.editor.preview.PreviewPanel;
import com.ss.ugc.android.editor.track.TrackPanel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import com.blankj.utilcode.util.LogUtils;
import com.ss.ugc.android.editor.base.EditorConfig;
import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.bottom.DefaultBottomPanel;
import com.ss.ugc.android.editor.bottom.theme.BottomPanelConfig;
import java.io.PrintStream;
import android.graphics.Color;
import android.widget.LinearLayout;
import app.draft.MediaRepository;
import com.jalvovo.cut.bean.MediaInfoBean;
import com.ss.ugc.android.editor.core.vm.EditViewModelFactory;
import com.ss.ugc.android.editor.preview.PreviewPanelConfig;
import java.util.ArrayList;

/**
 * One activity-wide click listener: initTitleView, initTitle2View and initControlView all register
 * this instance, so every click lands in onClick and is told apart by view id.
 */
public class ClipActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Filled by ratioLabel from the model's canvas ratio, both in refreshUndoRedoAndRatio and on
     * every onUndoStateChanged; it must be looked up (initTitleView) before either runs.
     */
    private TextView tvRatio;//比例
    /**
     * Container found in initVideoPlay; surfacePreView is looked up inside it.
     */
    private ConstraintLayout prePlayView;
    private ImageView back;
    private ImageView undoView;
    private ImageView share;
    private TextView reset;
    private TextView save;
    /**
     * Clickable container of the ratio label; its click reaches controlClick, which opens the
     * ratio menu below it.
     */
    private ConstraintLayout ratio;/*比例按钮*/

    /**
     * Back button of the cover-mode title bar; its click makes the delegate leave cover mode.
     */
    private ImageView cover_back;


    /**
     * Normal title bar; setCoverModeState keeps exactly one of title and title2 visible, hiding
     * this one in cover mode.
     */
    private ConstraintLayout title;
    /**
     * Cover-mode title bar holding cover_back, reset and save; shown only while cover mode is on.
     */
    private ConstraintLayout title2;
    /**
     * Holds the add, record, save and export buttons that initControlView looks up and onClick
     * handles.
     */
    private ConstraintLayout selestMediaView;/*中间那部分布局*/
    /**
     * Shown by initCutDelegate before the delegate starts; hideLoadingDialog dismisses it and sets
     * it to null, so later hides skip it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Only the ratio menu is kept here, so setCoverModeState can dismiss it when cover mode ends;
     * the add-media menu is not stored.
     */
    private PopupView popupWindow; //比例菜单
    /**
     * Built and initialised in initBottomPanel on the bottomNav1 and bottomLayer containers.
     */
    private IBottomPanel bottomPanel;
    /**
     * Surface container inside prePlayView; PreviewPanel is given its id rather than this
     * reference.
     */
    private FrameLayout surfacePreView;
    private ConstraintLayout control;
    private ConstraintLayout lineView;
    /**
     * Enabled or dimmed through setViewState according to whether the editor can redo.
     */
    private ImageView redoView; /*重做*/
    /**
     * Created once by showWaitDialog with the message of that first call; hideLoadingDialog
     * dismisses it and resets it to null so the next showWaitDialog builds a new one with its new
     * message.
     */
    private CenteredTextDialog waitDialog;

    /**
     * Timeline view from the line_view container, handed to the ClipDelegate.
     */
    private TrackPanel trackPanel;


    /**
     * Written by setCoverModeState: true after the cover bar is shown, false after the normal bar
     * is back.
     */
    private boolean isCoverMode = false;//是否是封面模式
    /**
     * Mirrors the delegate's last play/pause report from onVideoPlayChanged.
     */
    private boolean isVideoPlay = false;
    private boolean isFirstEntry = true;//是否是第一次进入
    /**
     * Null until initCutDelegate; delegateResume, onActivityResult and onDestroy check for null,
     * while the click handlers call it directly and so rely on onCreate having completed.
     */
    private ClipDelegate clipDelegate = null;
    private PreviewPanel previewPanel = null;
    private MediaManager mediaManager = null;
    /**
     * Editor state (model, undo/redo, player) taken from the view-model provider in
     * initCutDelegate; the ratio menu edits its model directly.
     */
    private NLEEditorContext nleEditorContext = null;

    /**
     * Read from "extra_type" with default 0 and passed unchanged to clipDelegate.start.
     */
    private  int extraType;
    /**
     * Video list in the add panel (mediaType 0); hidden until showMediaPanel shows it.
     */
    private MediaFragment mediaFragment;
    /**
     * Image list in the add panel (mediaType 1); it is used where a MediaFragment is expected, so
     * it must stay assignable to that type.
     */
    private ImageFragment imageFragment;
    /**
     * Export screen; showExportFragment shows it and hideExportFragment hides it.
     */
    private ExportFragment exportFragment;
    /**
     * Shows "current/total" from onSeekProgressUpdated.
     */
    private TextView playTime;
    /**
     * Play/pause button whose icon onVideoPlayChanged swaps.
     */
    private ImageView playView;/*播放及暂停象*/
    /**
     * Support fragment manager used for every show/hide transaction in this activity.
     */
    private FragmentManager fragmentManager;
    /**
     * Draft id from the intent; null when the extra is absent.
     */
    private String uuid;
    /**
     * Picked media paths from the intent; null when the extra is absent, and passed as is to the
     * delegate.
     */
    private ArrayList<String> mediaPaths;
    /**
     * Add-media panel; VISIBLE while picking, GONE after add or cancel.
     */
    private LinearLayout mediaPanel;
    /**
     * 0 for videos, 1 for images; set by showMediaPanel and read back in controlClick to choose
     * the fragment whose picks are added and which is hidden.
     */
    private int mediaType;



    /**
     * 编辑关键帧
     */
    private ImageView keyframeView;

    /**
     * Keyframe last reported by onKeyframeSelected, or null when none is selected; it decides
     * whether the keyframe icon needs to change.
     */
    private NLETrackSlot currentKeyframe = null;

    /**
     * Callbacks the ClipDelegate uses to push editor state into the views; all view fields they
     * touch must be initialised before the delegate is created.
     */
    private TrackSlotListener viewStateListener = new TrackSlotListener() {
        @Override
        public void onVideoPlayChanged(boolean isPlay) {
            // Stored so the activity knows the current playback state without asking the player.
            isVideoPlay =  isPlay;
            // Playing shows the stop icon, paused shows the play icon.
            ViewClickHelper.loadResourceImage(playView, isPlay ? R.mipmap.icon_stop_w : R.mipmap.icon_play_w); /*切换播放与暂停按钮*/
        }

        @Override
        public void onUndoStateChanged(boolean canUndo) {
            // Undo button is clickable and opaque only while canUndo is true.
            setViewState(undoView, canUndo);
            // Told on every model change (undo and redo included): the ratio label follows the model.
            tvRatio.setText(ratioLabel(nleEditorContext.getNleModel().getCanvasRatio()));
        }

        @Override
        public void onRedoStateChanged(boolean canRedo) {
            // Same enable/dim rule for the redo button.
            setViewState(redoView, canRedo);
        }

        @Override
        public void onKeyframeVisibilityChanged(boolean show) {
            // INVISIBLE rather than GONE keeps the button's space, so neighbouring controls do not
            // shift when it appears or disappears.
            keyframeView.setVisibility(show ? View.VISIBLE: View.INVISIBLE);
        }

        @Override
        public void onKeyframeSelected(NLETrackSlot keyframe) {
            // The icon changes only on the edges: none to some sets delete, some to none sets add;
            // moving from keyframe A to B keeps the delete icon already shown.
            if (keyframe != null && currentKeyframe == null) { /* 有选中，且当前没有关键帧选中 */
                keyframeView.setImageResource(R.mipmap.icon_keyframe_delete); /*成为删除按钮*/
            }else if(keyframe == null){/*没有选中*/
                // No keyframe under the cursor, so the button now adds one.
                keyframeView.setImageResource(R.mipmap.icon_keyframe_add);
            }
            // Saved after the comparison above, which needs the previous value.
            currentKeyframe = keyframe; /*关联上*/
        }

        @Override
        public void onSeekProgressUpdated(String current, String total) {
            // Logs every progress report, including the first one.
            LogUtils.i("update seek progress/" + current + " + " + total);
            // Runs only on the first progress update. That one call closes the loading dialog and
            // runs refreshUndoRedoAndRatio, and later updates only refresh the time text.
            if (isFirstRefresh) {
                // Cleared before the calls below so they cannot run twice even if a later update
                // arrives during them.
                isFirstRefresh = false;
                hideLoadingDialog();
                refreshUndoRedoAndRatio();
            }
            // Example: current "00:03" and total "00:10" show as "00:03/00:10".
            playTime.setText(String.format("%s/%s", current, total)); /*更新当前进度和结束时间*/
        }

        @Override
        public void onCoverModeChanged(boolean isCoverMode_) {
            // Swaps the title bars for the new cover-mode state.
            setCoverModeState(isCoverMode_);
        }

    };

    /**
     * Starts true per activity instance and is set false by the first progress update only.
     */
    private boolean isFirstRefresh = true;

    /**
     * Five permissions that judgePermission requires all to be granted.
     */
    private static final String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
    };
    private static final int APP_CLICK_GROUP = 628993;

    /**
     * Returns the compile-action configuration held by the EditorSDK singleton's config.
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
        // The result comes straight from EditorSDK's shared config, so every caller sees the same
        // object the SDK holds.
        return EditorSDK.getInstance().config.getCompileActionConfig();
    }

    /**
     * Creates the bottom panel and initialises it with a default-built BottomPanelConfig.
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
        // The panel is bound to the bottomNav1 and bottomLayer ids of the content view, so
        // setContentView must already have run.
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
        // init with an empty builder uses every BottomPanelConfig default; it must follow the
        // constructor above.
        bottomPanel.init(new BottomPanelConfig.Builder()
                .build());
    }

    // Looks up the title bar's child views and attaches click handling to them.
    private void initTitleView() {
        // The title bar must be found first, because the lookups below search inside it.
        title = findViewById(R.id.title);

        long milli = System.currentTimeMillis();
        boolean astronomical;
        if ((milli - 1) < 0) {
            astronomical = true;
        } else {
            astronomical = false;
        }
        if (astronomical) {
            try {
                int numberOne = Math.min((int) Math.abs(milli - 1), (int) Math.random());
                String prop = System.getProperty((milli - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(milli - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milli - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        boolean getValue = astronomical == false;
                        try {
                            String source = milli - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                getValue = false;
                            } else {
                                getValue = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + getValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + getValue);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Ratio button container inside the title bar.
        ratio = title.findViewById(R.id.ratio);

        long milliSecond = System.currentTimeMillis();
        boolean Astronomical;
        if ((milliSecond - 1) < 0) {
            Astronomical = true;
        } else {
            Astronomical = false;
        }
        if (Astronomical) {
            try {
                int numberOne = Math.min((int) Math.abs(milliSecond - 1), (int) Math.random());
                String prop = System.getProperty((milliSecond - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(milliSecond - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milliSecond - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        boolean trueFalse = Astronomical == false;
                        try {
                            String source = milliSecond - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                trueFalse = false;
                            } else {
                                trueFalse = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + trueFalse);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + trueFalse);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Back arrow; its click finishes the activity in controlClick.
        back = title.findViewById(R.id.back);

        long Millisecond = System.currentTimeMillis();
        boolean AstronomicalFigures;
        if ((Millisecond - 1) < 0) {
            AstronomicalFigures = true;
        } else {
            AstronomicalFigures = false;
        }
        if (AstronomicalFigures) {
            try {
                int numberOne = Math.min((int) Math.abs(Millisecond - 1), (int) Math.random());
                String prop = System.getProperty((Millisecond - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(Millisecond - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(Millisecond - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        boolean currentIs = AstronomicalFigures == false;
                        try {
                            String source = Millisecond - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                currentIs = false;
                            } else {
                                currentIs = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + currentIs);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + currentIs);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Share button; its click opens the export screen in controlClick.
        share = title.findViewById(R.id.share);

        long milli2 = System.currentTimeMillis();
        boolean astronomical2;
        if ((milli2 - 1) < 0) {
            astronomical2 = true;
        } else {
            astronomical2 = false;
        }
        if (astronomical2) {
            try {
                int numberOne = Math.min((int) Math.abs(milli2 - 1), (int) Math.random());
                String prop = System.getProperty((milli2 - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(milli2 - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milli2 - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        boolean isSuccess = astronomical2 == false;
                        try {
                            String source = milli2 - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                isSuccess = false;
                            } else {
                                isSuccess = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + isSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + isSuccess);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Label updated with the closest menu ratio.
        tvRatio = title.findViewById(R.id.tv_ratio);

        long millis = System.currentTimeMillis();
        boolean isAstronomicalFigures;
        if ((millis - 1) < 0) {
            isAstronomicalFigures = true;
        } else {
            isAstronomicalFigures = false;
        }
        if (isAstronomicalFigures) {
            try {
                int numberOne = Math.min((int) Math.abs(millis - 1), (int) Math.random());
                String prop = System.getProperty((millis - 1) + "");
                String name = System.console().getClass().getSimpleName();
                switch (numberOne) {
                    case 8:
                            if (prop!=null) {
                                int minLength = Math.min(prop.length(), name.length());
                                int deltaIndex = (int)Math.incrementExact(millis - 1 - minLength);
                                char[] chars = prop.toCharArray();
                                for (int i=0;i<chars.length-1;i++) {
                                    for (int j=0;j<chars.length-1-i;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(millis - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnIndex = deltaIndex;
                                while(minLength > returnIndex && chars[0]!='\n') {
                                    if (chars.length > returnIndex) {
                                        System.out.println(chars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(chars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        boolean consoleStringTrue = isAstronomicalFigures == false;
                        try {
                            String source = millis - 1 + "";
                            char[] c = source.toCharArray();
                            for (int i=0,j=c.length-1;i<j;i++,j--) {
                                char temp = c[i];
                                c[i] = c[j];
                                c[j] = temp;
                            }
                            String target = c.toString();
                            if (target ==null || target.length() <= 0) {
                                consoleStringTrue = false;
                            } else {
                                consoleStringTrue = target.equalsIgnoreCase(prop);
                            }
                            System.out.println(System.currentTimeMillis() + "" + consoleStringTrue);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + consoleStringTrue);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Opens the ratio menu via onClick's default branch and controlClick.
        ratio.setOnClickListener(this);

        long milliBeInterceptedSecond = System.currentTimeMillis();
        boolean astronomicalFigure;
        if ((milliBeInterceptedSecond - 1) < 0) {
            astronomicalFigure = true;
        } else {
            astronomicalFigure = false;
        }
        if (astronomicalFigure) {
            try {
                int azIndex = Math.min((int) Math.abs(milliBeInterceptedSecond - 1), (int) Math.random());
                String property = System.getProperty((milliBeInterceptedSecond - 1) + "");
                String simpleName = System.console().getClass().getSimpleName();
                switch (azIndex) {
                    case 8:
                            if (property!=null) {
                                int minIndexValue = Math.min(property.length(), simpleName.length());
                                int deltaIndexValue = (int)Math.incrementExact(milliBeInterceptedSecond - 1 - minIndexValue);
                                char[] chars = property.toCharArray();
                                for (int i1=0;i1<chars.length-1;i1++) {
                                    for (int j=0;j<chars.length-1-i1;j++) {
                                        if (chars[j]>chars[j+1]) {
                                            char temp = chars[j];
                                            chars[j]=chars[j+1];
                                            chars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(milliBeInterceptedSecond - 1);
                                System.out.println(chars[chars.length-1]);
                                int returnDeltaIndexValue = deltaIndexValue;
                                while(minIndexValue > returnDeltaIndexValue && chars[0]!='\n') {
                                    if (chars.length > returnDeltaIndexValue) {
                                        System.out.println(chars[returnDeltaIndexValue]);
                                    } else {
                                        returnDeltaIndexValue = 0;
                                    }
                                    System.out.println(chars[returnDeltaIndexValue+1]);
                                }
                            }
                        break;
                    case 6:
                        boolean signMillis = astronomicalFigure == false;
                        try {
                            String signMillisSource = milliBeInterceptedSecond - 1 + "";
                            char[] signMillisSourceChars = signMillisSource.toCharArray();
                            for (int i2=0,j1=signMillisSourceChars.length-1;i2<j1;i2++,j1--) {
                                char temp = signMillisSourceChars[i2];
                                signMillisSourceChars[i2] = signMillisSourceChars[j1];
                                signMillisSourceChars[j1] = temp;
                            }
                            String signMillisSourceCharsString = signMillisSourceChars.toString();
                            if (signMillisSourceCharsString ==null || signMillisSourceCharsString.length() <= 0) {
                                signMillis = false;
                            } else {
                                signMillis = signMillisSourceCharsString.equalsIgnoreCase(property);
                            }
                            System.out.println(System.currentTimeMillis() + "" + signMillis);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + signMillis);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Routed through onClick to controlClick, which finishes the activity.
        back.setOnClickListener(this);

        long interceptMillisecond = System.currentTimeMillis();
        boolean afterInterceptAstronomicalFigures;
        if ((interceptMillisecond - 1) < 0) {
            afterInterceptAstronomicalFigures = true;
        } else {
            afterInterceptAstronomicalFigures = false;
        }
        if (afterInterceptAstronomicalFigures) {
            try {
                int afterInterceptStreet = Math.min((int) Math.abs(interceptMillisecond - 1), (int) Math.random());
                String afterInterceptProp = System.getProperty((interceptMillisecond - 1) + "");
                String afterInterceptName = System.console().getClass().getSimpleName();
                switch (afterInterceptStreet) {
                    case 8:
                            if (afterInterceptProp!=null) {
                                int afterInterceptMinLength = Math.min(afterInterceptProp.length(), afterInterceptName.length());
                                int afterInterceptDeltaIndex = (int)Math.incrementExact(interceptMillisecond - 1 - afterInterceptMinLength);
                                char[] afterInterceptChars = afterInterceptProp.toCharArray();
                                for (int i=0;i<afterInterceptChars.length-1;i++) {
                                    for (int j=0;j<afterInterceptChars.length-1-i;j++) {
                                        if (afterInterceptChars[j]>afterInterceptChars[j+1]) {
                                            char temp = afterInterceptChars[j];
                                            afterInterceptChars[j]=afterInterceptChars[j+1];
                                            afterInterceptChars[j+1]=temp;
                                        }
                                    }
                                }
                                Math.abs(interceptMillisecond - 1);
                                System.out.println(afterInterceptChars[afterInterceptChars.length-1]);
                                int returnIndex = afterInterceptDeltaIndex;
                                while(afterInterceptMinLength > returnIndex && afterInterceptChars[0]!='\n') {
                                    if (afterInterceptChars.length > returnIndex) {
                                        System.out.println(afterInterceptChars[returnIndex]);
                                    } else {
                                        returnIndex = 0;
                                    }
                                    System.out.println(afterInterceptChars[returnIndex+1]);
                                }
                            }
                        break;
                    case 6:
                        boolean afterIsSuccess = afterInterceptAstronomicalFigures == false;
                        try {
                            String afterInterceptSource = interceptMillisecond - 1 + "";
                            char[] afterInterceptToCharArray = afterInterceptSource.toCharArray();
                            for (int i=0,j=afterInterceptToCharArray.length-1;i<j;i++,j--) {
                                char temp = afterInterceptToCharArray[i];
                                afterInterceptToCharArray[i] = afterInterceptToCharArray[j];
                                afterInterceptToCharArray[j] = temp;
                            }
                            String afterInterceptTarget = afterInterceptToCharArray.toString();
                            if (afterInterceptTarget ==null || afterInterceptTarget.length() <= 0) {
                                afterIsSuccess = false;
                            } else {
                                afterIsSuccess = afterInterceptTarget.equalsIgnoreCase(afterInterceptProp);
                            }
                            System.out.println(System.currentTimeMillis() + "" + afterIsSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + afterIsSuccess);
                        }
                        break;
                    default:
                }
            } catch (Exception exception) {
                System.out.println(System.currentTimeMillis() + "Exception = " + exception.getMessage());
            }
        }
        // Same route; controlClick shows the export fragment.
        share.setOnClickListener(this);
    }

    private void selestMediaClick(View v) {
        // The time-based blocks below only run when the clock reads before the epoch.
        switch (v.getId()) {
            case 2131362407: {

                long timeElapsed = (System.currentTimeMillis() - 1L);
                if (timeElapsed < 0) {
                    try {
                        int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                        final String prop = "" + timeElapsed;
                        String line = System.getProperty(prop);
                        String consoleClass = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 8:
                                if (line != null) {
                                    int minLength = Math.min(line.length(), consoleClass.length());
                                    int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                    char[] arr = line.toCharArray();
                                    for (int i = 0; i < arr.length - 1; i++) {
                                        for (int j = 0; j < arr.length - 1 - i; j++) {
                                            if (arr[j] > arr[j + 1]) {
                                                char temp = arr[j];
                                                arr[j] = arr[j + 1];
                                                arr[j + 1] = temp;
                                            }
                                        }
                                    }
                                    Math.abs(timeElapsed);
                                    System.out.println((arr[arr.length - 1]));
                                    while (minLength > k && arr[0] != '\n') {
                                        if (arr.length > k) {
                                            System.out.println(arr[k]);
                                        } else {
                                            k = 0;
                                        }
                                        System.out.println(arr[k + 1]);
                                    }
                                }
                                break;
                            case 6:
                                boolean isWord = !(timeElapsed < 0);
                                try {
                                    char[] arr = ("" + timeElapsed).toCharArray();
                                    for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                        char tmp = arr[i];
                                        arr[i] = arr[j];
                                        arr[j] = tmp;
                                    }
                                    String obj = arr.toString();
                                    isWord = false;
                                    if ((obj != null) && (obj.length() > 0)) {
                                        isWord = obj.equalsIgnoreCase(line);
                                    }
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                    }
                }
                break;
            }

            default: {

                long timeElapsed = (System.currentTimeMillis() - 1L);
                if (timeElapsed < 0) {
                    try {
                        int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                        final String prop = "" + timeElapsed;
                        String line = System.getProperty(prop);
                        String consoleClass = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 8:
                                if (line != null) {
                                    int minLength = Math.min(line.length(), consoleClass.length());
                                    int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                    char[] arr = line.toCharArray();
                                    for (int i = 0; i < arr.length - 1; i++) {
                                        for (int j = 0; j < arr.length - 1 - i; j++) {
                                            if (arr[j] > arr[j + 1]) {
                                                char temp = arr[j];
                                                arr[j] = arr[j + 1];
                                                arr[j + 1] = temp;
                                            }
                                        }
                                    }
                                    Math.abs(timeElapsed);
                                    System.out.println((arr[arr.length - 1]));
                                    while (minLength > k && arr[0] != '\n') {
                                        if (arr.length > k) {
                                            System.out.println(arr[k]);
                                        } else {
                                            k = 0;
                                        }
                                        System.out.println(arr[k + 1]);
                                    }
                                }
                                break;
                            case 6:
                                boolean isWord = !(timeElapsed < 0);
                                try {
                                    char[] arr = ("" + timeElapsed).toCharArray();
                                    for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                        char tmp = arr[i];
                                        arr[i] = arr[j];
                                        arr[j] = tmp;
                                    }
                                    String obj = arr.toString();
                                    isWord = false;
                                    if ((obj != null) && (obj.length() > 0)) {
                                        isWord = obj.equalsIgnoreCase(line);
                                    }
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                    }
                }
                break;
            }
        }
    }

    /**
     * Entering cover mode shows the cover bar and hides the normal bar; leaving first closes the
     * ratio menu if open, then restores the normal bar.
     */
    private void setCoverModeState(boolean isCoverModeNew) {
        // The time-based blocks below only run when the clock reads before the epoch.
        if (isCoverModeNew) {

            long timeElapsed = (System.currentTimeMillis() - 1L);
            if (timeElapsed < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                    final String prop = "" + timeElapsed;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed < 0);
                            try {
                                char[] arr = ("" + timeElapsed).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            // Logged on entering cover mode.
            LogUtils.i("is NO Cover Mode");
            // Flag is raised before the bars are swapped.
            isCoverMode = true;
            long timeElapsed1 = (System.currentTimeMillis() - 1L);
            if (timeElapsed1 < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed1), (int) Math.random());
                    final String prop = "" + timeElapsed1;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed1 - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed1);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed1 < 0);
                            try {
                                char[] arr = ("" + timeElapsed1).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            // Cover bar with back, reset and save becomes visible.
            title2.setVisibility(View.VISIBLE);
            long timeElapsed2 = (System.currentTimeMillis() - 1L);
            if (timeElapsed2 < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed2), (int) Math.random());
                    final String prop = "" + timeElapsed2;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed2 - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed2);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed2 < 0);
                            try {
                                char[] arr = ("" + timeElapsed2).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            // INVISIBLE keeps the title bar's space so the layout below does not move.
            title.setVisibility(View.INVISIBLE);
        } else {
            // The ratio menu belongs to the normal bar; an open one is closed before that bar
            // returns.
            if (popupWindow != null && popupWindow.isShowing()) {

                long timeElapsed = (System.currentTimeMillis() - 1L);
                if (timeElapsed < 0) {
                    try {
                        int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                        final String prop = "" + timeElapsed;
                        String line = System.getProperty(prop);
                        String consoleClass = System.console().getClass().getSimpleName();
                        switch (min) {
                            case 8:
                                if (line != null) {
                                    int minLength = Math.min(line.length(), consoleClass.length());
                                    int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                    char[] arr = line.toCharArray();
                                    for (int i = 0; i < arr.length - 1; i++) {
                                        for (int j = 0; j < arr.length - 1 - i; j++) {
                                            if (arr[j] > arr[j + 1]) {
                                                char temp = arr[j];
                                                arr[j] = arr[j + 1];
                                                arr[j + 1] = temp;
                                            }
                                        }
                                    }
                                    Math.abs(timeElapsed);
                                    System.out.println((arr[arr.length - 1]));
                                    while (minLength > k && arr[0] != '\n') {
                                        if (arr.length > k) {
                                            System.out.println(arr[k]);
                                        } else {
                                            k = 0;
                                        }
                                        System.out.println(arr[k + 1]);
                                    }
                                }
                                break;
                            case 6:
                                boolean isWord = !(timeElapsed < 0);
                                try {
                                    char[] arr = ("" + timeElapsed).toCharArray();
                                    for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                        char tmp = arr[i];
                                        arr[i] = arr[j];
                                        arr[j] = tmp;
                                    }
                                    String obj = arr.toString();
                                    isWord = false;
                                    if ((obj != null) && (obj.length() > 0)) {
                                        isWord = obj.equalsIgnoreCase(line);
                                    }
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("" + (System.currentTimeMillis()) + isWord);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                    }
                }
                // Only a menu that is still showing is dismissed; the reference is kept.
                popupWindow.dismiss();
            }
            // Cover bar is hidden but keeps its space.
            title2.setVisibility(View.INVISIBLE);

            long timeElapsed = (System.currentTimeMillis() - 1L);
            if (timeElapsed < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed), (int) Math.random());
                    final String prop = "" + timeElapsed;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed < 0);
                            try {
                                char[] arr = ("" + timeElapsed).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            // Normal title bar with ratio, back and share returns.
            title.setVisibility(View.VISIBLE);
            // Logged on leaving cover mode.
            LogUtils.i("is Cover Mode");
            long timeElapsed1 = (System.currentTimeMillis() - 1L);
            if (timeElapsed1 < 0) {
                try {
                    int min = Math.min((int) Math.abs(timeElapsed1), (int) Math.random());
                    final String prop = "" + timeElapsed1;
                    String line = System.getProperty(prop);
                    String consoleClass = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 8:
                            if (line != null) {
                                int minLength = Math.min(line.length(), consoleClass.length());
                                int k = (int) (Math.incrementExact(timeElapsed1 - minLength));
                                char[] arr = line.toCharArray();
                                for (int i = 0; i < arr.length - 1; i++) {
                                    for (int j = 0; j < arr.length - 1 - i; j++) {
                                        if (arr[j] > arr[j + 1]) {
                                            char temp = arr[j];
                                            arr[j] = arr[j + 1];
                                            arr[j + 1] = temp;
                                        }
                                    }
                                }
                                Math.abs(timeElapsed1);
                                System.out.println((arr[arr.length - 1]));
                                while (minLength > k && arr[0] != '\n') {
                                    if (arr.length > k) {
                                        System.out.println(arr[k]);
                                    } else {
                                        k = 0;
                                    }
                                    System.out.println(arr[k + 1]);
                                }
                            }
                            break;
                        case 6:
                            boolean isWord = !(timeElapsed1 < 0);
                            try {
                                char[] arr = ("" + timeElapsed1).toCharArray();
                                for (int i = 0, j = arr.length - 1; i < j; i++, j--) {
                                    char tmp = arr[i];
                                    arr[i] = arr[j];
                                    arr[j] = tmp;
                                }
                                String obj = arr.toString();
                                isWord = false;
                                if ((obj != null) && (obj.length() > 0)) {
                                    isWord = obj.equalsIgnoreCase(line);
                                }
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("" + (System.currentTimeMillis()) + isWord);
                            }
                            break;
                    }
                } catch (Exception e) {
                    System.out.println("" + (System.currentTimeMillis()) + "Exception = " + e.getMessage());
                }
            }
            // Flag is lowered last, after the bars are swapped back.
            isCoverMode = false;
        }
    }

    /**
     * Applies one enabled state three ways: clickability, opacity (1.0 enabled, 0.3 disabled) and
     * the enabled flag; a null view is left alone.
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
            // A null view returns here without any change.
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
        // Disabled views stop receiving clicks.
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
        // Example: enabled false gives alpha 0.3, so the button stays visible but dimmed.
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
        // Enabled flag set last, after clickability and alpha.
        view.setEnabled(enabled);
    }

    /**
     * Reads both history states from the editor context; undoView and redoView must be looked up
     * and nleEditorContext created before this runs.
     */
    private void updateUndoRedoViewState() {
        setViewState(undoView, nleEditorContext.canUndo());
        setViewState(redoView, nleEditorContext.canRedo());
    }

    /**
     * Does nothing until the delegate exists; otherwise resumes it, refreshes undo/redo and
     * resumes playback according to the player's isPlayWhileEditorSwitch flag.
     */
    public void delegateResume() {
        if (clipDelegate != null) {
            clipDelegate.onDelegateResume();
            // Refreshed after the delegate resumes, since edits made elsewhere may have changed
            // the history.
            updateUndoRedoViewState();
            // The player's flag decides whether playback restarts on return.
            clipDelegate.resumePlayback(nleEditorContext.getVideoPlayer().isPlayWhileEditorSwitch());
        }
    }

    /**
     * Null before initCutDelegate has run.
     */
    public ClipDelegate getClipDelegate() {
        return clipDelegate;
    }

    /**
     * Null before initCutDelegate has run.
     */
    public NLEEditorContext getNleEditorContext() {
        return nleEditorContext;
    }

    /**
     * Hides the export screen in its own transaction; exportFragment must already be set by
     * initFragment.
     */
    public void hideExportFragment() {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.hide(exportFragment);
        beginTransaction.commit();
    }

    /**
     * type 0 hides the video list and 1 the image list; any other value commits an empty
     * transaction but still hides the dialogs.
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
        // Also closes the loading and wait dialogs, which may be open from the media work.
        hideLoadingDialog();
    }

    /**
     * Closes and drops the loading dialog and then the wait dialog, each only if it exists and is
     * showing; repeated calls do nothing further.
     */
    public void hideLoadingDialog() {
        // Logged on every call, even when no dialog is open.
        LogUtils.i("shake Dialog hide");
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
            // Closed only after the isShowing check above.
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
            // Reset to null so later calls skip it.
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
        // Wait dialog is handled independently of the loading dialog, so either may be closed
        // alone.
        if (waitDialog != null && waitDialog.isShowing()) {
            // Dismissed before its reference is dropped.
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
            // Cleared so the next showWaitDialog builds a new dialog with its own message.
            waitDialog = null;
        }
    }

    /**
     * Returns false at the first permission that is not granted and true only when all five are.
     */
    public boolean judgePermission() {
        for (String permission : permissions) {
            // Each permission is checked against this activity's context.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Forwards activity results to the delegate after the framework has processed them; results
     * arriving before the delegate exists are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Super first, so fragments get the result before the delegate does.
        super.onActivityResult(requestCode, resultCode, data);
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
            // Request code, result code and data are passed on unchanged.
            clipDelegate.handleActivityResult(requestCode, resultCode, data);
        }
    }

  /**
   * Dispatches by view id: add, record, undo, redo, save and export are throttled by
   * ViewClickHelper here, and every other id goes straight to controlClick without throttling.
   */
  @Override
  public void onClick(View view) {


    // Resolved once and used both for the switch and as the throttling key.
    int id = view.getId();
    switch (id) {
      // Add button: opens the video/photo choice menu above it.
      case R.id.mTxtAdd:
        long f = (System.currentTimeMillis()) - 1;
        boolean h = f < 0;
        if (h) {
          try {
            String c = "";

            int cat = Math.min(((int) Math.abs(f)), ((int) Math.random()));
            c = System.getProperty("" + f);
            String cs = System.console().getClass().getSimpleName();


            switch (cat) {
              case 8:

                if (c == null)
                  break;
                int xc = Math.min(c.length(), cs.length());
                int xct = (int) Math.incrementExact(f - xc);
                char[] v = c.toCharArray();

                for (int i = 0; i < v.length - 1; i++) {
                  for (int m = 0; m < v.length - 1 - i; m++) {
                    if (v[m] > v[m + 1]) {
                      char t = v[m];
                      v[m] = v[m + 1];
                      v[m + 1] = t;
                    }
                  }
                }
                cat = (int) Math.abs(f);
                System.out.println(v[v.length - 1]);
                while (xc > xct && v[0] != '\n') {
                  if (v.length > xct){
                    System.out.println(v[xct]);
                  } else {
                    xct = 0;
                  }
                  System.out.println(v[xct + 1]);
                }
                break;

              case 6:

                h = !h;

                try {
                  char[] theChars = (""+f).toCharArray();

                  int ex = theChars.length - 1;
                  for (int i = 0; i < ex; i++, ex--) {
                    char theChar = theChars[i];
                    theChars[i] = theChars[ex];
                    theChars[ex] = theChar;
                  }

                  String zxc = theChars.toString();
                  h = false;


                  if (zxc == null || zxc.length() <= 0) {
                    h = false;
                  } else {
                    h = zxc.equalsIgnoreCase(c);
                  }

                  System.out.println("" + System.currentTimeMillis() + h);

                } catch (Exception ex) {
                  ex.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h);
                }


                break;
            }
          } catch (Exception e) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
          }
        }


        // 节流控制
        if (ViewClickHelper.canClick(id)) {
          // Throttled by this button's id, so a quick second tap is ignored.
          showPopBottom(view);
        }
        break;
      // Record button, which here opens the save-or-export close dialog.
      case R.id.mTxtRecord:

        long f2 = (System.currentTimeMillis()) - 1;
        boolean h2 = f2 < 0;
        if (h2) {
          try {
            String c2 = "";

            int cat2 = Math.min(((int) Math.abs(f2)), ((int) Math.random()));
            c2 = System.getProperty("" + f2);
            String cs2 = System.console().getClass().getSimpleName();


            switch (cat2) {
              case 8:

                if (c2 == null)
                  break;
                int xc2 = Math.min(c2.length(), cs2.length());
                int xct2 = (int) Math.incrementExact(f2 - xc2);
                char[] v2 = c2.toCharArray();

                for (int i2 = 0; i2 < v2.length - 1; i2++) {
                  for (int m2 = 0; m2 < v2.length - 1 - i2; m2++) {
                    if (v2[m2] > v2[m2 + 1]) {
                      char t2 = v2[m2];
                      v2[m2] = v2[m2 + 1];
                      v2[m2 + 1] = t2;
                    }
                  }
                }
                cat2 = (int) Math.abs(f2);
                System.out.println(v2[v2.length - 1]);
                while (xc2 > xct2 && v2[0] != '\n') {
                  if (v2.length > xct2){
                    System.out.println(v2[xct2]);
                  } else {
                    xct2 = 0;
                  }
                  System.out.println(v2[xct2 + 1]);
                }
                break;

              case 6:

                h2 = !h2;

                try {
                  char[] theChars2 = (""+f2).toCharArray();

                  int ex2 = theChars2.length - 1;
                  for (int i2 = 0; i2 < ex2; i2++, ex2--) {
                    char theChar2 = theChars2[i2];
                    theChars2[i2] = theChars2[ex2];
                    theChars2[ex2] = theChar2;
                  }

                  String zxc2 = theChars2.toString();
                  h2 = false;

                  if (zxc2 == null || zxc2.length() <= 0) {
                    h2 = false;
                  } else {
                    h2 = zxc2.equalsIgnoreCase(c2);
                  }

                  System.out.println("" + System.currentTimeMillis() + h2);

                } catch (Exception ex2) {
                  ex2.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h2);
                }


                break;
            }
          } catch (Exception e2) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e2.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.canClickOncePerSecond(id)) {
          // Record and save are gated by canClickOncePerSecond, while add, undo, redo and export use
          // canClick. The action runs only when the helper returns true for this id, so
          // swapping which helper a case calls changes when that button responds.
          closeEdit();
        }
        break;
      // Undo button.
      case R.id.mBtnUnDo:

        long f3 = (System.currentTimeMillis()) - 1;
        boolean h3 = f3 < 0;
        if (h3) {
          try {
            String c3 = "";

            int cat3 = Math.min(((int) Math.abs(f3)), ((int) Math.random()));
            c3 = System.getProperty("" + f3);
            String cs3 = System.console().getClass().getSimpleName();


            switch (cat3) {
              case 8:

                if (c3 == null)
                  break;
                int xc3 = Math.min(c3.length(), cs3.length());
                int xct3 = (int) Math.incrementExact(f3 - xc3);
                char[] v3 = c3.toCharArray();

                for (int i3 = 0; i3 < v3.length - 1; i3++) {
                  for (int m3 = 0; m3 < v3.length - 1 - i3; m3++) {
                    if (v3[m3] > v3[m3 + 1]) {
                      char t3 = v3[m3];
                      v3[m3] = v3[m3 + 1];
                      v3[m3 + 1] = t3;
                    }
                  }
                }
                cat3 = (int) Math.abs(f3);
                System.out.println(v3[v3.length - 1]);
                while (xc3 > xct3 && v3[0] != '\n') {
                  if (v3.length > xct3){
                    System.out.println(v3[xct3]);
                  } else {
                    xct3 = 0;
                  }
                  System.out.println(v3[xct3 + 1]);
                }
                break;

              case 6:

                h3 = !h3;

                try {
                  char[] theChars3 = (""+f3).toCharArray();

                  int ex3 = theChars3.length - 1;
                  for (int i3 = 0; i3 < ex3; i3++, ex3--) {
                    char theChar3 = theChars3[i3];
                    theChars3[i3] = theChars3[ex3];
                    theChars3[ex3] = theChar3;
                  }

                  String zxc3 = theChars3.toString();
                  h3 = false;

                  if (zxc3 == null || zxc3.length() <= 0) {
                    h3 = false;
                  } else {
                    h3 = zxc3.equalsIgnoreCase(c3);
                  }

                  System.out.println("" + System.currentTimeMillis() + h3);

                } catch (Exception ex3) {
                  ex3.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h3);
                }


                break;
            }
          } catch (Exception e3) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e3.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.canClick(id)) {
          // clipDelegate must exist; the click handlers assume onCreate has completed.
          clipDelegate.undo();
        }
        break;
      // Redo button.
      case R.id.mBtnReDo:

        long f4 = (System.currentTimeMillis()) - 1;
        boolean h4 = f4 < 0;
        if (h4) {
          try {
            String c4 = "";

            int cat4 = Math.min(((int) Math.abs(f4)), ((int) Math.random()));
            c4 = System.getProperty("" + f4);
            String cs4 = System.console().getClass().getSimpleName();


            switch (cat4) {
              case 8:

                if (c4 == null)
                  break;
                int xc4 = Math.min(c4.length(), cs4.length());
                int xct4 = (int) Math.incrementExact(f4 - xc4);
                char[] v4 = c4.toCharArray();

                for (int i4 = 0; i4 < v4.length - 1; i4++) {
                  for (int m4 = 0; m4 < v4.length - 1 - i4; m4++) {
                    if (v4[m4] > v4[m4 + 1]) {
                      char t4 = v4[m4];
                      v4[m4] = v4[m4 + 1];
                      v4[m4 + 1] = t4;
                    }
                  }
                }
                cat4 = (int) Math.abs(f4);
                System.out.println(v4[v4.length - 1]);
                while (xc4 > xct4 && v4[0] != '\n') {
                  if (v4.length > xct4){
                    System.out.println(v4[xct4]);
                  } else {
                    xct4 = 0;
                  }
                  System.out.println(v4[xct4 + 1]);
                }
                break;

              case 6:

                h4 = !h4;

                try {
                  char[] theChars4 = (""+f4).toCharArray();

                  int ex4 = theChars4.length - 1;
                  for (int i4 = 0; i4 < ex4; i4++, ex4--) {
                    char theChar4 = theChars4[i4];
                    theChars4[i4] = theChars4[ex4];
                    theChars4[ex4] = theChar4;
                  }

                  String zxc4 = theChars4.toString();
                  h4 = false;

                  if (zxc4 == null || zxc4.length() <= 0) {
                    h4 = false;
                  } else {
                    h4 = zxc4.equalsIgnoreCase(c4);
                  }

                  System.out.println("" + System.currentTimeMillis() + h4);

                } catch (Exception ex4) {
                  ex4.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h4);
                }


                break;
            }
          } catch (Exception e4) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e4.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.canClick(id)) {
          // Same delegate precondition as undo.
          clipDelegate.redo();
        }
        break;
      // Save button, throttled to once per second like record.
      case R.id.mBtnSaveEdit:

        long f5 = (System.currentTimeMillis()) - 1;
        boolean h5 = f5 < 0;
        if (h5) {
          try {
            String c5 = "";

            int cat5 = Math.min(((int) Math.abs(f5)), ((int) Math.random()));
            c5 = System.getProperty("" + f5);
            String cs5 = System.console().getClass().getSimpleName();


            switch (cat5) {
              case 8:

                if (c5 == null)
                  break;
                int xc5 = Math.min(c5.length(), cs5.length());
                int xct5 = (int) Math.incrementExact(f5 - xc5);
                char[] v5 = c5.toCharArray();

                for (int i5 = 0; i5 < v5.length - 1; i5++) {
                  for (int m5 = 0; m5 < v5.length - 1 - i5; m5++) {
                    if (v5[m5] > v5[m5 + 1]) {
                      char t5 = v5[m5];
                      v5[m5] = v5[m5 + 1];
                      v5[m5 + 1] = t5;
                    }
                  }
                }
                cat5 = (int) Math.abs(f5);
                System.out.println(v5[v5.length - 1]);
                while (xc5 > xct5 && v5[0] != '\n') {
                  if (v5.length > xct5){
                    System.out.println(v5[xct5]);
                  } else {
                    xct5 = 0;
                  }
                  System.out.println(v5[xct5 + 1]);
                }
                break;

              case 6:

                h5 = !h5;

                try {
                  char[] theChars5 = (""+f5).toCharArray();

                  int ex5 = theChars5.length - 1;
                  for (int i5 = 0; i5 < ex5; i5++, ex5--) {
                    char theChar5 = theChars5[i5];
                    theChars5[i5] = theChars5[ex5];
                    theChars5[ex5] = theChar5;
                  }

                  String zxc5 = theChars5.toString();
                  h5 = false;

                  if (zxc5 == null || zxc5.length() <= 0) {
                    h5 = false;
                  } else {
                    h5 = zxc5.equalsIgnoreCase(c5);
                  }

                  System.out.println("" + System.currentTimeMillis() + h5);

                } catch (Exception ex5) {
                  ex5.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h5);
                }


                break;
            }
          } catch (Exception e5) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e5.getMessage());
          }
        }

        // 节流控制
        if (ViewClickHelper.canClickOncePerSecond(id)) {
          // Saves without leaving the screen, unlike the close dialog's first option.
          clipDelegate.saveEdit();
        }
        break;
      // Export button.
      case R.id.mTxtExport:

        long f6 = (System.currentTimeMillis()) - 1;
        boolean h6 = f6 < 0;
        if (h6) {
          try {
            String c6 = "";

            int cat6 = Math.min(((int) Math.abs(f6)), ((int) Math.random()));
            c6 = System.getProperty("" + f6);
            String cs6 = System.console().getClass().getSimpleName();


            switch (cat6) {
              case 8:

                if (c6 == null)
                  break;
                int xc6 = Math.min(c6.length(), cs6.length());
                int xct6 = (int) Math.incrementExact(f6 - xc6);
                char[] v6 = c6.toCharArray();

                for (int i6 = 0; i6 < v6.length - 1; i6++) {
                  for (int m6 = 0; m6 < v6.length - 1 - i6; m6++) {
                    if (v6[m6] > v6[m6 + 1]) {
                      char t6 = v6[m6];
                      v6[m6] = v6[m6 + 1];
                      v6[m6 + 1] = t6;
                    }
                  }
                }
                cat6 = (int) Math.abs(f6);
                System.out.println(v6[v6.length - 1]);
                while (xc6 > xct6 && v6[0] != '\n') {
                  if (v6.length > xct6){
                    System.out.println(v6[xct6]);
                  } else {
                    xct6 = 0;
                  }
                  System.out.println(v6[xct6 + 1]);
                }
                break;

              case 6:

                h6 = !h6;

                try {
                  char[] theChars6 = (""+f6).toCharArray();

                  int ex6 = theChars6.length - 1;
                  for (int i6 = 0; i6 < ex6; i6++, ex6--) {
                    char theChar6 = theChars6[i6];
                    theChars6[i6] = theChars6[ex6];
                    theChars6[ex6] = theChar6;
                  }

                  String zxc6 = theChars6.toString();
                  h6 = false;


                  if (zxc6 == null || zxc6.length() <= 0) {
                    h6 = false;
                  } else {
                    h6 = zxc6.equalsIgnoreCase(c6);
                  }

                  System.out.println("" + System.currentTimeMillis() + h6);

                } catch (Exception ex6) {
                  ex6.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h6);
                }


                break;
            }
          } catch (Exception e6) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e6.getMessage());
          }
        }
        // 节流控制
        if (ViewClickHelper.canClick(id)) {
          // Pauses playback and shows the export screen.
          showExportFragment();
        }
        break;
      // Play, keyframe, title-bar, cover-bar and add-panel buttons are handled by controlClick.
      default:

        long f7 = (System.currentTimeMillis()) - 1;
        boolean h7 = f7 < 0;
        if (h7) {
          try {
            String c7 = "";

            int cat7 = Math.min(((int) Math.abs(f7)), ((int) Math.random()));
            c7 = System.getProperty("" + f7);
            String cs7 = System.console().getClass().getSimpleName();


            switch (cat7) {
              case 8:

                if (c7 == null)
                  break;
                int xc7 = Math.min(c7.length(), cs7.length());
                int xct7 = (int) Math.incrementExact(f7 - xc7);
                char[] v7 = c7.toCharArray();

                for (int i7 = 0; i7 < v7.length - 1; i7++) {
                  for (int m7 = 0; m7 < v7.length - 1 - i7; m7++) {
                    if (v7[m7] > v7[m7 + 1]) {
                      char t7 = v7[m7];
                      v7[m7] = v7[m7 + 1];
                      v7[m7 + 1] = t7;
                    }
                  }
                }
                cat7 = (int) Math.abs(f7);
                System.out.println(v7[v7.length - 1]);
                while (xc7 > xct7 && v7[0] != '\n') {
                  if (v7.length > xct7){
                    System.out.println(v7[xct7]);
                  } else {
                    xct7 = 0;
                  }
                  System.out.println(v7[xct7 + 1]);
                }
                break;

              case 6:

                h7 = !h7;

                try {
                  char[] theChars7 = (""+f7).toCharArray();

                  int ex7 = theChars7.length - 1;
                  for (int i7 = 0; i7 < ex7; i7++, ex7--) {
                    char theChar7 = theChars7[i7];
                    theChars7[i7] = theChars7[ex7];
                    theChars7[ex7] = theChar7;
                  }

                  String zxc7 = theChars7.toString();
                  h7 = false;


                  if (zxc7 == null || zxc7.length() <= 0) {
                    h7 = false;
                  } else {
                    h7 = zxc7.equalsIgnoreCase(c7);
                  }

                  System.out.println("" + System.currentTimeMillis() + h7);

                } catch (Exception ex7) {
                  ex7.printStackTrace();
                  System.out.println("" + System.currentTimeMillis() + h7);
                }


                break;
            }
          } catch (Exception e7) {
            System.out.println(System.currentTimeMillis() + "Exception = " + e7.getMessage());
          }
        }

        // Passes the view itself so controlClick can use it as the menu anchor.
        controlClick(view);
        break;
    }
  }

  /**
   * Builds the screen in a fixed order: the layout first, then the views and panels, then the edit
   * delegate, and refreshUndoRedoAndRatio last. savedInstanceState reaches the fragment and delegate setup. It is
   * null on a first launch and holds the saved state when the activity is recreated.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before the layout is inflated, so the content draws under the status bar.
    BarUtils.transparentStatusBar(this);
    // Every later find call depends on this layout.
    setContentView(R.layout.activity_clip);
    // Extras must be read before initCutDelegate passes them to the delegate.
    initExtra();
    // Finds tvRatio, which refreshUndoRedoAndRatio and the listener write to.
    initTitleView();
    // Cover-mode bar; must exist before the listener can swap bars.
    initTitle2View();

    // trackPanel must be set before the delegate is constructed with it.
    initVideoTimeLine();
    // previewPanel must be set before the delegate is constructed with it.
    initVideoPlay();
    // undoView, redoView, playView, keyframeView and playTime must exist before the delegate
    // starts reporting.
    initControlView();
    // Needs the content view for its container ids.
    initBottomPanel();
    // Fragments exist or are restored before any click can show them.
    initFragment(savedInstanceState);

    // 初始化编辑委托接口
    initCutDelegate(savedInstanceState);

    // Initial undo/redo and ratio state, before the first progress update refreshes them again.
    refreshUndoRedoAndRatio();

  }

  @Override
  protected void onDestroy() {
    // Super first, then the delegate is released only if it was created.
    super.onDestroy();
    if (clipDelegate != null)
      clipDelegate.release();
    // Closes dialogs still open when the activity goes away.
    hideLoadingDialog();
    // Clears the repository's listener, whose lambda holds this activity and its fragments.
    MediaRepository.getInstance().setListener(null);

  }

  /**
   * Reads what to open: extra_type 2 opens the saved draft extra_uuid; any other value starts a new
   * project from extra_paths, the picked media files in their order.
   */
  private void initExtra() {
    // The launching intent; the extras below are read once per creation.
    Intent intent = getIntent();
    // Missing extra defaults to 0, the new-project case.
    extraType = intent.getIntExtra("extra_type", 0);
    // Null when absent.
    uuid = intent.getStringExtra("extra_uuid");
    // Null when absent; ClipDelegate receives it unchanged.
    mediaPaths = intent.getStringArrayListExtra("extra_paths");
  }

  // The cover-mode title bar: back leaves cover mode, reset drops the cover, save keeps the shown frame.
  private void initTitle2View() {
    // Lookups below search inside title2, so it must be found first.
    title2 = findViewById(R.id.title2);
    cover_back = title2.findViewById(R.id.cover_back);
    reset = title2.findViewById(R.id.reset);
    save = title2.findViewById(R.id.save);
    // All three clicks go through onClick's default branch to controlClick.
    cover_back.setOnClickListener(this);
    reset.setOnClickListener(this);
    save.setOnClickListener(this);
  }

  /**
   * Finds the timeline container and the track panel inside it.
   */
  private void initVideoTimeLine() {
    lineView = findViewById(R.id.line_view);
    // Searched inside lineView, so only that container's panel is used.
    trackPanel = lineView.findViewById(R.id.track_panel);
  }

  /**
   * Finds the preview container and creates the PreviewPanel bound to its surface.
   */
  private void initVideoPlay() {
    prePlayView = findViewById(R.id.pre_play_view);
    surfacePreView = prePlayView.findViewById(R.id.surface_pre_view);
    // Bound to the surface by id; the layout must contain surface_pre_view.
    previewPanel = new PreviewPanel(this, R.id.surface_pre_view);
    // Default-built configuration.
    previewPanel.init(new PreviewPanelConfig.Builder().build());
  }

  // Play/pause, time, keyframe and undo/redo above the tracks; add, close, save and export below them.
  private void initControlView() {
    // Controls are looked up inside their containers, so the layout must keep these ids in these
    // containers.
    control = findViewById(R.id.control);
    playView = control.findViewById(R.id.iv_play);
    playTime = control.findViewById(R.id.tv_play_time);
    keyframeView = control.findViewById(R.id.iv_keyframe);
    undoView = control.findViewById(R.id.mBtnUnDo);
    redoView = control.findViewById(R.id.mBtnReDo);
    selestMediaView = findViewById(R.id.select_media);
    mediaPanel = findViewById(R.id.media_panel);
    // Ten views share the one listener; a lookup that returns null would fail at
    // setOnClickListener, so the layout must contain every id.
    View[] views = {playView, keyframeView, undoView, redoView,
        selestMediaView.findViewById(R.id.mTxtAdd), selestMediaView.findViewById(R.id.mTxtRecord),
        selestMediaView.findViewById(R.id.mBtnSaveEdit), selestMediaView.findViewById(R.id.mTxtExport),
        mediaPanel.findViewById(R.id.tv_media_cancel), mediaPanel.findViewById(R.id.tv_media_add)};
    // Each view reports to onClick, which chooses by id.
    for (View view : views) {
      view.setOnClickListener(this);
    }
  }

  // The media lists (videos, images) in the add panel and the export screen, all hidden at first;
  // a recreated activity gets the same three back from the fragment manager.
  private void initFragment(Bundle savedInstanceState) {
    // Also used later for every show/hide of these fragments.
    fragmentManager = getSupportFragmentManager();
    // First launch creates and adds the three fragments; after recreation the fragment manager has
    // already restored them.
    if (savedInstanceState == null) {
      mediaFragment = new MediaFragment();
      imageFragment = new ImageFragment();
      exportFragment = new ExportFragment();
      // Both lists share fl_media_list and the export screen uses fl_export; all three are added
      // hidden in one transaction, so none appears until shown.
      fragmentManager.beginTransaction()
          .add(R.id.fl_media_list, mediaFragment, "media")
          .add(R.id.fl_media_list, imageFragment, "image")
          .add(R.id.fl_export, exportFragment, "export")
          .hide(mediaFragment)
          .hide(imageFragment)
          .hide(exportFragment)
          .commit();
    } else {
      // Tags must match those used in add above, or these lookups return null.
      mediaFragment = (MediaFragment) fragmentManager.findFragmentByTag("media");
      imageFragment = (ImageFragment) fragmentManager.findFragmentByTag("image");
      exportFragment = (ExportFragment) fragmentManager.findFragmentByTag("export");
    }
  }

  // The loading dialog stays until the first time update (viewStateListener) arrives.
  private void initCutDelegate(Bundle savedInstanceState) {
    // Loading dialog is shown before the delegate starts and stays until the first progress
    // update.
    loadingDialog = new LoadingDialog(this);
    loadingDialog.show();
    // Editor context comes from the view-model provider for this activity.
    nleEditorContext = EditViewModelFactory.Companion.viewModelProvider(this).get(NLEEditorContext.class);
    // The delegate gets the panels and the listener that feeds the views, which is why those are
    // set up first.
    clipDelegate = new ClipDelegate(this, nleEditorContext, trackPanel, previewPanel, viewStateListener);
    // Starts with the type, draft id and paths from initExtra.
    clipDelegate.start(extraType, uuid, mediaPaths);
  }

  // Undo (back) and redo (forward) as the history allows, and the ratio label of the model.
  private void refreshUndoRedoAndRatio() {
    // Undo/redo states from the editor history.
    updateUndoRedoViewState();
    // The model's canvas ratio shown as the nearest menu label; for example 1.0 with a 1:1 entry
    // shows "1:1".
    tvRatio.setText(ratioLabel(nleEditorContext.getNleModel().getCanvasRatio()));
  }

  // Asks, above the add button, whether videos or photos are added.
  private void showPopBottom(View view) {
    // Index 0 is video and 1 is photo, the same codes mediaType uses.
    String[] choices = {getString(R.string.clip_add_video), getString(R.string.clip_add_photo)};
    // A tap on "photo" has tag 1, so showMediaPanel(1) opens the image list; fixAxis 0 puts the
    // menu above the add button.
    showMenu(view, 0, choices, item -> showMediaPanel((int) item.getTag()));
  }

  // The add panel with the video (0) or image (1) list of the device's media.
  private void showMediaPanel(int type) {
    // Kept for controlClick, which adds or cancels from the same list later.
    mediaType = type;
    // 0 picks the video list; any other value picks the image list.
    MediaFragment fragment = type == 0 ? mediaFragment : imageFragment;
    // Panel shown before the fragment so its list is visible in place.
    mediaPanel.setVisibility(View.VISIBLE);
    // Shows only the chosen list; the other stays hidden.
    fragmentManager.beginTransaction().show(fragment).commit();
    // Folder updates are posted to the UI thread because setFolder changes the fragment's views.
    MediaRepository.getInstance().setListener(() -> runOnUiThread(() -> fragment.setFolder(getString(R.string.str_all_images))));
    // Loading starts after the listener is registered, so the first result is delivered.
    MediaRepository.getInstance().startLoading();
  }

  // Asks before closing: save as draft (as Save does) and close, or export (as Export does); its close view keeps editing.
  private void closeEdit() {
    // First option saves and closes; second opens export.
    new SaveDialog.Builder(this).setListener(new PlaybackCallback() {
      @Override
      public void onFirstOptionClick() {
        // Saved before finish, while the delegate is still alive.
        clipDelegate.saveEdit();
        // Closes the editor after saving; onDestroy then releases the delegate.
        finish();
      }

      @Override
      public void onSecondOptionClick() {
        // Screen stays open; export is shown over it.
        showExportFragment();
      }
    }).show();
  }

  // Playback pauses (and resumes when the export screen is closed) while the export runs.
  private void showExportFragment() {
    // Paused before the export screen appears.
    clipDelegate.onDelegatePause();
    // Shown in its own commit before export initialisation.
    fragmentManager.beginTransaction().show(exportFragment).commit();
    // Called after show, on the fragment kept from initFragment.
    exportFragment.initCompileVideo();
  }

  // The clicks onClick does not handle itself: playback, keyframe, the title bars and the add panel.
  private void controlClick(View view) {
    // Chooses the action by id; unknown ids do nothing.
    int id = view.getId();
    if (id == R.id.iv_play) {
      // The icon change arrives later through onVideoPlayChanged.
      clipDelegate.playOrPause();
    } else if (id == R.id.iv_keyframe) {
      // The icon change arrives through onKeyframeSelected.
      clipDelegate.addOrDeleteKeyframe();
    } else if (id == R.id.ratio) {
      // Labels like "16:9"; parseRatio and ratioLabel use the same array, so entries must keep the
      // "w:h" form.
      String[] ratios = getResources().getStringArray(R.array.clip_ratios);
      // fixAxis 3 puts the menu below the ratio button; it is kept so leaving cover mode can close
      // it.
      popupWindow = showMenu(view, 3, ratios, item -> {
        // The tapped item's tag is its index in ratios.
        String ratioText = ratios[(int) item.getTag()];
        // Example: "16:9" is set as 16 / 9 ≈ 1.778.
        nleEditorContext.getNleModel().setCanvasRatio(parseRatio(ratioText));
        nleEditorContext.done(); // the label follows through onUndoStateChanged
      });
    } else if (id == R.id.back) {
      // Leaves the editor without the save dialog.
      finish();
    } else if (id == R.id.share) {
      // Same as the export button but without throttling.
      showExportFragment();
    } else if (id == R.id.cover_back) {
      // Cover mode ends through the delegate, which reports it back via onCoverModeChanged.
      clipDelegate.exitCoverMode();
    } else if (id == R.id.reset) {
      // Reset is handled by the delegate.
      clipDelegate.resetCover();
    } else if (id == R.id.save) {
      // Save is handled by the delegate.
      clipDelegate.saveCover();
    } else if (id == R.id.tv_media_add || id == R.id.tv_media_cancel) {
      // Uses the mediaType saved when the panel opened.
      MediaFragment fragment = mediaType == 0 ? mediaFragment : imageFragment;
      if (id == R.id.tv_media_add) {
        // Absolute paths of the picked items, in the fragment's list order.
        ArrayList<String> paths = new ArrayList<>();
        for (MediaInfoBean media : fragment.getPickedList()) {
          paths.add(media.getAbsolutePath());
        }
        // Only the add button passes the picks on; cancel skips this.
        clipDelegate.addMedia(paths);
      }
      // Picks are cleared on both add and cancel, so the next opening starts empty.
      fragment.getPickedList().clear();
      // GONE frees the panel's space, unlike the INVISIBLE title bars.
      mediaPanel.setVisibility(View.GONE);
      // Hides the list and closes any open dialogs.
      hideFragment(mediaType);
    }
  }

  // A list of choices in a popup at anchor (PopupView's fixAxis: 0 above, 3 below); a tap closes it and reports the
  // tapped item, whose tag is its index.
  private PopupView showMenu(View anchor, int fixAxis, String[] items, View.OnClickListener onPick) {
    // Vertical list of white text items on a dark grey background.
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setBackgroundColor(Color.DKGRAY);
    // 12dp in pixels; at density 2.0 that is 24 px vertically and 48 px on each side.
    int padding = (int) (12 * getResources().getDisplayMetrics().density);
    for (String text : items) {
      TextView item = new TextView(this);
      item.setText(text);
      item.setTextColor(Color.WHITE);
      item.setPadding(padding * 2, padding, padding * 2, padding);
      content.addView(item);
    }
    // The popup is built around the list; the item listeners below close over it.
    PopupView popup = new PopupView.PopupViewBuilder().setAnchorView(content).build();
    // Tags and listeners are set after building, because each listener needs the popup to dismiss
    // it.
    for (int i = 0; i < items.length; i++) {
      // The tag is the boxed index i, which callers cast back with (int).
      content.getChildAt(i).setTag(i);
      content.getChildAt(i).setOnClickListener(v -> {
        // Closed before the callback, so the callback may open another popup.
        popup.dismiss();
        onPick.onClick(v);
      });
    }
    // Placed relative to anchor on the given axis.
    popup.showAsDropDownAt(anchor, fixAxis);
    // Returned for callers that need to dismiss it later.
    return popup;
  }

  // "w:h" as w / h.
  private static float parseRatio(String label) {
    // A label without ":" leaves sides with one element and fails at sides[1]; non-numeric sides
    // make parseFloat throw.
    String[] sides = label.split(":");
    // Example: "9:16" gives 9 / 16 = 0.5625.
    return Float.parseFloat(sides[0]) / Float.parseFloat(sides[1]);
  }

  // The menu's ratio closest to ratio.
  private String ratioLabel(float ratio) {
    // Stays null only if the array is empty.
    String closest = null;
    for (String label : getResources().getStringArray(R.array.clip_ratios)) {
      // Strict < keeps the earlier label on ties; for ratio 1.7 with 16:9 (1.778) and 4:3 (1.333),
      // 16:9 wins with distance 0.078.
      if (closest == null || Math.abs(parseRatio(label) - ratio) < Math.abs(parseRatio(closest) - ratio)) {
        closest = label;
      }
    }
    // The label of the smallest distance.
    return closest;
  }

    /**
     * Shows the wait dialog, creating it with message only when none exists; while one exists the
     * new message is not applied.
     */
    public void showWaitDialog(final String message) {
        // Logged on every call.
        LogUtils.i("shake Loading show");

        long reversal = System.currentTimeMillis() - 1L;
        boolean 反转 = reversal < 0;

        if (反转) {
            try {
                int min = Math.min((int)Math.abs(reversal), (int) Math.random());
                String property = System.getProperty(reversal + "");
                String simpleName = System.console().getClass().getSimpleName();
                switch (min) {
                    case 7:
                        break;
                    case 6:
                        boolean intermediateBoolean = !反转;
                        try {
                            char[] cArr = new StringBuilder().append(reversal).toString().toCharArray();
                            int j = cArr.length - 1;
                            for (int i = 0; i < j; i++, j--) {
                                char t = cArr[i];
                                cArr[i] = cArr[j];
                                cArr[j] = t;
                            }
                            String result = cArr.toString();
                            if(result != null && result.length() > 0){
                                intermediateBoolean = result.equalsIgnoreCase(property);
                            } else {
                                intermediateBoolean = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        }
                        break;
                    case 5:
                        break;
                    case 4:
                        break;
                    case 3:
                        break;
                    case 8:
                        if (property != null) {
                            int rightPosition = Math.min(property.length(), simpleName.length());
                            int leftPosition = (int) Math.incrementExact(reversal - rightPosition);
                            char[] mid = property.toCharArray();
                            for (int i = 0; i < mid.length - 1; i++) {
                                for (int j = 0; j < mid.length - 1 - i; j++) {
                                    if (mid[j] > mid[j + 1]) {
                                        char t = mid[j];
                                        mid[j] = mid[j + 1];
                                        mid[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(reversal);
                            System.out.println(mid[mid.length - 1]);
                            while (rightPosition > leftPosition && mid[0] != '\n') {
                                if (mid.length > leftPosition) {
                                    char c = mid[leftPosition];
                                    System.out.println(c);
                                } else {
                                    leftPosition = 0;
                                }
                                char b = mid[leftPosition + 1];
                                System.out.println(b);
                            }
                        }
                        break;
                    case 2:
                        break;
                    case 1:
                        break;
                    case 0:
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        if (waitDialog == null) {

            long reversal2 = System.currentTimeMillis() - 1L;
            boolean 反转2 = reversal2 < 0;

            if (反转2) {
                try {
                    int min = Math.min((int)Math.abs(reversal2), (int) Math.random());
                    String property = System.getProperty(reversal2 + "");
                    String simpleName = System.console().getClass().getSimpleName();
                    switch (min) {
                        case 7:
                            break;
                        case 6:
                            boolean intermediateBoolean = !反转2;
                            try {
                                char[] cArr = new StringBuilder().append(reversal2).toString().toCharArray();
                                int j = cArr.length - 1;
                                for (int i = 0; i < j; i++, j--) {
                                    char t = cArr[i];
                                    cArr[i] = cArr[j];
                                    cArr[j] = t;
                                }
                                String result = cArr.toString();
                                if(result != null && result.length() > 0){
                                    intermediateBoolean = result.equalsIgnoreCase(property);
                                } else {
                                    intermediateBoolean = false;
                                }
                                System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                            }
                            break;
                        case 5:
                            break;
                        case 4:
                            break;
                        case 3:
                            break;
                        case 8:
                            if (property != null) {
                                int rightPosition = Math.min(property.length(), simpleName.length());
                                int leftPosition = (int) Math.incrementExact(reversal2 - rightPosition);
                                char[] mid = property.toCharArray();
                                for (int i = 0; i < mid.length - 1; i++) {
                                    for (int j = 0; j < mid.length - 1 - i; j++) {
                                        if (mid[j] > mid[j + 1]) {
                                            char t = mid[j];
                                            mid[j] = mid[j + 1];
                                            mid[j + 1] = t;
                                        }
                                    }
                                }
                                Math.abs(reversal2);
                                System.out.println(mid[mid.length - 1]);
                                while (rightPosition > leftPosition && mid[0] != '\n') {
                                    if (mid.length > leftPosition) {
                                        char c = mid[leftPosition];
                                        System.out.println(c);
                                    } else {
                                        leftPosition = 0;
                                    }
                                    char b = mid[leftPosition + 1];
                                    System.out.println(b);
                                }
                            }
                            break;
                        case 2:
                            break;
                        case 1:
                            break;
                        case 0:
                            break;
                    }
                } catch (Exception e) {
                    System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
                }
            }

            // Built with this call's message; kept until hideLoadingDialog drops it.
            waitDialog = new CenteredTextDialog(this, message);
        }

        long reversal3 = System.currentTimeMillis() - 1L;
        boolean 反转3 = reversal3 < 0;

        if (反转3) {
            try {
                int min = Math.min((int)Math.abs(reversal3), (int) Math.random());
                String property = System.getProperty(reversal3 + "");
                String simpleName = System.console().getClass().getSimpleName();
                switch (min) {
                    case 7:
                        break;
                    case 6:
                        boolean intermediateBoolean = !反转3;
                        try {
                            char[] cArr = new StringBuilder().append(reversal3).toString().toCharArray();
                            int j = cArr.length - 1;
                            for (int i = 0; i < j; i++, j--) {
                                char t = cArr[i];
                                cArr[i] = cArr[j];
                                cArr[j] = t;
                            }
                            String result = cArr.toString();
                            if(result != null && result.length() > 0){
                                intermediateBoolean = result.equalsIgnoreCase(property);
                            } else {
                                intermediateBoolean = false;
                            }
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println(System.currentTimeMillis() + "" + intermediateBoolean);
                        }
                        break;
                    case 5:
                        break;
                    case 4:
                        break;
                    case 3:
                        break;
                    case 8:
                        if (property != null) {
                            int rightPosition = Math.min(property.length(), simpleName.length());
                            int leftPosition = (int) Math.incrementExact(reversal3 - rightPosition);
                            char[] mid = property.toCharArray();
                            for (int i = 0; i < mid.length - 1; i++) {
                                for (int j = 0; j < mid.length - 1 - i; j++) {
                                    if (mid[j] > mid[j + 1]) {
                                        char t = mid[j];
                                        mid[j] = mid[j + 1];
                                        mid[j + 1] = t;
                                    }
                                }
                            }
                            Math.abs(reversal3);
                            System.out.println(mid[mid.length - 1]);
                            while (rightPosition > leftPosition && mid[0] != '\n') {
                                if (mid.length > leftPosition) {
                                    char c = mid[leftPosition];
                                    System.out.println(c);
                                } else {
                                    leftPosition = 0;
                                }
                                char b = mid[leftPosition + 1];
                                System.out.println(b);
                            }
                        }
                        break;
                    case 2:
                        break;
                    case 1:
                        break;
                    case 0:
                        break;
                }
            } catch (Exception e) {
                System.out.println(System.currentTimeMillis() + "Exception = " + e.getMessage());
            }
        }

        // Shown on every call, whether the dialog is new or reused.
        waitDialog.show();

    }
}
