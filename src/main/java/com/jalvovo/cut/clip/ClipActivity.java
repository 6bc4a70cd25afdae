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

import com.blankj.utilcode.util.o_2;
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

public class ClipActivity extends AppCompatActivity implements View.OnClickListener {


    private TextView tvRatio;//比例
    private ConstraintLayout prePlayView;
    private ImageView back;
    private ImageView undoView;
    private ImageView share;
    private TextView reset;
    private TextView save;
    private ConstraintLayout ratio;/*比例按钮*/

    private ImageView cover_back;


    private ConstraintLayout title;
    private ConstraintLayout title2;
    private ConstraintLayout selestMediaView;/*中间那部分布局*/
    private LoadingDialog loadingDialog;
    private PopupView popupWindow; //比例菜单
    private IBottomPanel bottomPanel;
    private FrameLayout surfacePreView;
    private ConstraintLayout control;
    private ConstraintLayout lineView;
    private ImageView redoView; /*重做*/
    private CenteredTextDialog waitDialog;

    private TrackPanel trackPanel;


    private boolean isCoverMode = false;//是否是封面模式
    private boolean isVideoPlay = false;
    private boolean isFirstEntry = true;//是否是第一次进入
    private ClipDelegate clipDelegate = null;
    private PreviewPanel previewPanel = null;
    private MediaManager mediaManager = null;
    private NLEEditorContext nleEditorContext = null;

    private  int extraType;
    private MediaFragment mediaFragment;
    private ImageFragment imageFragment;
    private ExportFragment exportFragment;
    private TextView playTime;
    private ImageView playView;/*播放及暂停象*/
    private FragmentManager fragmentManager;
    private String uuid;



    /**
     * 编辑关键帧
     */
    private ImageView keyframeView;

    private NLETrackSlot currentKeyframe = null;

    private TrackSlotListener viewStateListener = new TrackSlotListener() {
        @Override
        public void onVideoPlayChanged(boolean isPlay) {
            isVideoPlay =  isPlay;
            ViewClickHelper.loadResourceImage(playView, isPlay ? R.mipmap.icon_stop_w : R.mipmap.icon_play_w); /*切换播放与暂停按钮*/
        }

        @Override
        public void onUndoStateChanged(boolean isFullScreen) {
            setViewState(undoView, isFullScreen);
        }

        @Override
        public void onRedoStateChanged(boolean isFullScreen) {
            setViewState(redoView, isFullScreen);
        }

        @Override
        public void onKeyframeVisibilityChanged(boolean show) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE, so nearby views don't
            // move when it hides.
            keyframeView.setVisibility(show ? View.VISIBLE: View.INVISIBLE);
        }

        @Override
        public void onKeyframeSelected(NLETrackSlot selectSlot) {
            // The icon turns into delete only when a slot is selected and none was selected
            // before. Moving from one selected slot to another keeps the current icon. Clearing
            // the selection always brings back the add icon.
            if (selectSlot != null && currentKeyframe == null) { /* 有选中，且当前没有关键帧选中 */
                keyframeView.setImageResource(R.mipmap.icon_keyframe_delete); /*成为删除按钮*/
            }else if(selectSlot == null){/*没有选中*/
                keyframeView.setImageResource(R.mipmap.icon_keyframe_add);
            }
            // The current selection is updated on every callback, including null, so the next call
            // compares against the latest state.
            currentKeyframe = selectSlot; /*关联上*/
        }

        @Override
        public void onSeekProgressUpdated(String current, String total) {
            o_2.i("update seek progress/" + current + " + " + total);
            // Runs only on the first progress update. That one call closes the loading dialog and
            // runs initRAndF, and later updates only refresh the time text.
            if (isFirstRefresh) {
                isFirstRefresh = false;
                hideLoadingDialog();
                initRAndF();
            }
            // For example, current "00:03" and total "00:10" show as "00:03/00:10".
            playTime.setText(String.format("%s/%s", current, total)); /*更新当前进度和结束时间*/
        }

        @Override
        public void onCoverModeChanged(boolean isCoverMode_) {
            setCoverModeState(isCoverMode_);
        }

    };

    /**
     * This is declared after the listener, which is fine because the listener reads it only when a
     * callback runs.
     */
    private boolean isFirstRefresh = true;

    private static final String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
    };
    private static final int APP_CLICK_GROUP = 628993;
}
