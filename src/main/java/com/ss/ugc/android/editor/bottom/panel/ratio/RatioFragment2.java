/*
 * Runs the bottom panel for canvas ratio, rotation and mirroring, keeping the toggle state in a
 * RatioViewModel and applying each change straight to the video editor. On view creation it seeds
 * the toggles from the editor once, fills a horizontal ratio list and wires click handlers. Ratio
 * picks go through the view model's updateCanvasResolution. The four toggles flip a view-model
 * flag, repaint their icon and text, and call the editor's rotate or mirror method. Reset undoes
 * only the active transforms and goes back to ratio index 0. After each change, refreshResetState
 * sets the reset button's look and clickability from the same view-model flags.
 */
package com.ss.ugc.android.editor.bottom.panel.ratio;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.base.fragment.BaseUndoRedoFragment;
import com.ss.ugc.android.editor.base.utils.CommonUtils;
import com.ss.ugc.android.editor.bottom.CoreUtils;
import com.ss.ugc.android.editor.bottom.R;
import com.ss.ugc.android.editor.core.api.canvas.ORIGINAL;
import com.ss.ugc.android.editor.core.api.video.IVideoEditor;
import com.ss.ugc.android.editor.core.vm.EditViewModelFactory;

public class RatioFragment2 extends BaseUndoRedoFragment<RatioViewModel>  implements View.OnClickListener {
        private CorpAdapter corpAdapter;
        private RelativeLayout resetButton;
        private TextView tvResetButton;
        private ImageView iv_panel_reset;
        private ImageView ivTLeft, ivTRight, ivHFlip, ivVFlip;
        private TextView tvHFlip, tvVFlip, tvTLeft, tvTRight;
        private int wColor; //白色
        private int aColor; //强调色
        private IVideoEditor videoEditor;
        private RatioViewModel vm;
        private RecyclerView rvCorp;


        @Override
        public RatioViewModel provideEditorViewModel() {
                // The view model comes from the editor's own factory, scoped to this fragment, so
                // its flags and saved index last as long as that scope and not just this view.
                return EditViewModelFactory.Companion.viewModelProvider(this).get(RatioViewModel.class);
        }

        @Override
        public int getContentViewLayoutId() {
                return R.layout.btm_panel_ratio_m;
        }

        private void initVMRotate() {
                // -1 marks rotation state as not yet read, so the flags are seeded from the editor
                // only the first time a view is built. A rebuilt view keeps the toggles the user
                // already set.
                if (vm.getRotateInit() == -1) {
                        //初始化旋转角度
                        vm.setRotateInit(videoEditor.getRotate());
                        // Java's % keeps the sign, so a rotation of 450 gives 90 and sets
                        // turn-right, 630 gives 270 and sets turn-left, and 0, 180 or a negative
                        // value such as -90 set neither flag.
                        if (vm.getRotateInit() % 360 == 90) {
                                vm.setTRight(true);
                        } else if (vm.getRotateInit() % 360 == 270) {
                                vm.setTLeft(true);
                        }
                        vm.setHFlip(videoEditor.getMirrorX());
                        vm.setVFlip(videoEditor.getMirrorY());
                }
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                vm = getViewModel();
                videoEditor = vm.getNleEditorContext().getVideoEditor();
                initVMRotate();
                aColor = ColorUtils.getColor(R.color.colorAccent);
                wColor = ColorUtils.getColor(R.color.white);
                hidePanelName();
                resetButton = view.findViewById(R.id.reset_container);
                tvResetButton = view.findViewById(R.id.tv_reset);
                iv_panel_reset = view.findViewById(R.id.iv_panel_reset);
                resetButton.setVisibility(View.VISIBLE);

                View tailorTLeft = view.findViewById(R.id.cl_turn_left);
                View tailorTRight = view.findViewById(R.id.cl_turn_right);
                View tailorHFlip = view.findViewById(R.id.cl_h_flip);
                View tailorVFlip = view.findViewById(R.id.cl_v_flip);
                ivTLeft = view.findViewById(R.id.iv_turn_left);
                ivTRight = view.findViewById(R.id.iv_turn_right);
                ivHFlip = view.findViewById(R.id.iv_h_flip);
                ivVFlip = view.findViewById(R.id.iv_v_flip);
                tvTLeft = view.findViewById(R.id.tv_turn_left);
                tvTRight = view.findViewById(R.id.tv_turn_right);
                tvHFlip = view.findViewById(R.id.tv_h_flip);
                tvVFlip = view.findViewById(R.id.tv_v_flip);
                rvCorp = view.findViewById(R.id.rv_corp);

                tailorTLeft.setOnClickListener(this);
                tailorTRight.setOnClickListener(this);
                tailorHFlip.setOnClickListener(this);
                tailorVFlip.setOnClickListener(this);
                // The business ratio list must be loaded before the optional original entry is
                // inserted, and both happen before the adapter is built.
                vm.setBusinessRatioList();
                if (EditorSDK.getInstance().config.getBusinessCanvasRatioList().contains((ORIGINAL.INSTANCE))) {
                        vm.insertOriginal();
                }
                LinearLayoutManager corpLayoutManger = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                corpAdapter = new CorpAdapter();
                rvCorp.setAdapter(corpAdapter);
                rvCorp.setLayoutManager(corpLayoutManger);
                // The index from the list is passed unchanged to updateCanvasResolution. The reset
                // state is then recomputed because a non-zero saved index alone enables reset.
                corpAdapter.setOnItemClickListener((position, title, index) -> {
                        LogUtils.i("CorpAdapter ItemClick select : " + title);
                        vm.updateCanvasResolution(index);
                        refreshResetState();
                });
                // Restores the highlighted ratio from the view model's saved index instead of
                // always starting at the first item.
                corpAdapter.setSelect(vm.getSavedIndex());
                resetButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // Drops rapid repeat taps so one reset cannot undo the same
                                // transforms twice.
                                if (CommonUtils.isFastClick()) {
                                        return;
                                }
                                // Same condition as refreshResetState. Reset does anything only
                                // when the ratio index is not 0 or at least one toggle is on.
                                if (vm.getSavedIndex() != 0 || vm.getTLeft() || vm.getTRight() || vm.getHFlip() || vm.getVFlip()) {
                                        vm.updateCanvasResolution(0);
                                        resetTailor();
                                }
                        }
                });
                videoEditor = vm.getNleEditorContext().getVideoEditor();
                // Paints only the toggles that are on, using the accent icon and text. Toggles
                // that are off are left as the views already show them.
                updateTailor();
                refreshResetState();
        }

        private void refreshResetState() {
                // Reset is offered when anything differs from the default: a saved ratio index
                // other than 0, or any rotate or flip toggle on.
                boolean isShow = vm.getSavedIndex() != 0 || vm.getTLeft() || vm.getTRight() || vm.getHFlip() || vm.getVFlip();
                resetButton.setClickable(isShow);
                tvResetButton.setTextColor(isShow ? wColor : ColorUtils.getColor(R.color.colorGrey));
                iv_panel_reset.setImageResource(isShow ? R.drawable.ic_reset_white : R.drawable.ic_reset_gray);
        }

        private void resetTailor() {
                // Null checks let this run even if the list was never set up.
                if (corpAdapter != null) {
                        corpAdapter.setSelect(0);
                }
                if (rvCorp != null) {
                        rvCorp.scrollToPosition(0);
                }
                // Each branch makes the same editor call as switching that toggle off in onClick.
                // When both turn toggles are on, no call is made, because left-on calls rotate2
                // and right-on calls rotate, which the toggles treat as undoing each other.
                if (vm.getTLeft() && !vm.getTRight()) {
                        videoEditor.rotate();
                } else if (!vm.getTLeft() && vm.getTRight()) {
                        videoEditor.rotate2();
                }
                // Mirror calls act as toggles here, so calling the same method again clears an
                // active flip.
                if (vm.getHFlip()) {
                        videoEditor.mirror();
                }
                if (vm.getVFlip()) {
                        videoEditor.mirror2();
                }
                CoreUtils.imageUrl(ivTLeft, R.mipmap.icon_left_tw);
                tvTLeft.setTextColor(wColor);
                CoreUtils.imageUrl(ivTRight, R.mipmap.icon_right_tw);
                tvTRight.setTextColor(wColor);
                CoreUtils.imageUrl(ivHFlip, R.mipmap.icon_flip_hw);
                tvHFlip.setTextColor(wColor);
                CoreUtils.imageUrl(ivVFlip, R.mipmap.icon_flip_vw);
                tvVFlip.setTextColor(wColor);
        // Flags are cleared only after the undo calls above have read them. Clearing them first
        // would skip every undo.
        vm.setTLeft(false);
        vm.setTRight(false);
        vm.setHFlip(false);
        vm.setVFlip(false);
        refreshResetState();
    }

    private void updateTailor() {
        if (vm.getTLeft()) {
            CoreUtils.imageUrl(ivTLeft, R.mipmap.icon_left_tt);
            tvTLeft.setTextColor(aColor);
        }
        if (vm.getTRight()) {
            CoreUtils.imageUrl(ivTRight, R.mipmap.icon_right_tt);
            tvTRight.setTextColor(aColor);
        }
        if (vm.getHFlip()) {
            CoreUtils.imageUrl(ivHFlip, R.mipmap.icon_flip_ht);
            tvHFlip.setTextColor(aColor);
        }
        if (vm.getVFlip()) {
            CoreUtils.imageUrl(ivVFlip, R.mipmap.icon_flip_vt);
            tvVFlip.setTextColor(aColor);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cl_turn_left) {
            // Each toggle is gated per view id with a 400 ms window, so a double tap does not
            // apply and then undo the same transform.
            if (CoreUtils.notRepeatClick(viewId, 400L)) {
                boolean newTLeft = !vm.getTLeft();
                vm.setTLeft(newTLeft);
                CoreUtils.imageUrl(ivTLeft, newTLeft ? R.mipmap.icon_left_tt : R.mipmap.icon_left_tw);
                tvTLeft.setTextColor(newTLeft ? aColor : wColor);
                if (newTLeft) {
                    // Turn-left on calls rotate2 and off calls rotate. Turn-right below uses the
                    // opposite pairing, and resetTailor depends on that pairing.
                    videoEditor.rotate2();
                } else {
                    videoEditor.rotate();
                }
            }
        } else if (viewId == R.id.cl_turn_right) {
            if (CoreUtils.notRepeatClick(viewId, 400L)) {
                boolean newTRight = !vm.getTRight();
                vm.setTRight(newTRight);
                CoreUtils.imageUrl(ivTRight, newTRight ? R.mipmap.icon_right_tt : R.mipmap.icon_right_tw);
                tvTRight.setTextColor(newTRight ? aColor : wColor);
                if (newTRight) {
                    videoEditor.rotate();
                } else {
                    videoEditor.rotate2();
                }
            }
        } else if (viewId == R.id.cl_h_flip) {
            if (CoreUtils.notRepeatClick(viewId, 400L)) {
                boolean newHFlip = !vm.getHFlip();
                vm.setHFlip(newHFlip);
                CoreUtils.imageUrl(ivHFlip, newHFlip ? R.mipmap.icon_flip_ht : R.mipmap.icon_flip_hw);
                tvHFlip.setTextColor(newHFlip ? aColor : wColor);
                // The flag and the icon alternate, but the editor call is the same both ways,
                // since mirror itself toggles the flip.
                videoEditor.mirror();
            }
        } else if (viewId == R.id.cl_v_flip) {
            if (CoreUtils.notRepeatClick(viewId, 400L)) {
                boolean newVFlip = !vm.getVFlip();
                vm.setVFlip(newVFlip);
                CoreUtils.imageUrl(ivVFlip, newVFlip ? R.mipmap.icon_flip_vt : R.mipmap.icon_flip_vw);
                tvVFlip.setTextColor(newVFlip ? aColor : wColor);
                videoEditor.mirror2();
            }
        }
        // Runs after every click, including ones the repeat gate dropped. Those change no flags,
        // so the recomputed state stays the same.
        refreshResetState();
    }

    @Override
    public void onUpdateUI() {
        // Re-selects the view model's saved ratio index when the base fragment asks for a UI
        // refresh, keeping the list in step with state changed outside this panel.
        corpAdapter.setSelect(vm.getSavedIndex());
    }
}
