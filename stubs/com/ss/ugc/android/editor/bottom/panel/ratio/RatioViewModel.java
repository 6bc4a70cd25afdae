/* Stand-in for the UGC editor kit's RatioViewModel: the ratio panel's state (chosen ratio, turn and flip toggles) and the canvas ratio it sets on the NLE model. */
package com.ss.ugc.android.editor.bottom.panel.ratio;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLEResourceNode;
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.base.viewmodel.BaseEditorViewModel;
import com.ss.ugc.android.editor.core.api.canvas.CanvasRatio;
import com.ss.ugc.android.editor.core.api.canvas.FixedRatio;
import com.ss.ugc.android.editor.core.api.canvas.ORIGINAL;

import java.util.ArrayList;
import java.util.List;

public class RatioViewModel extends BaseEditorViewModel {
    private final List<CanvasRatio> ratioList = new ArrayList<>();
    private int savedIndex;
    private int rotateInit = -1;
    private boolean tLeft;
    private boolean tRight;
    private boolean hFlip;
    private boolean vFlip;

    /** The configured fixed ratios, in their order. */
    public void setBusinessRatioList() {
        ratioList.clear();
        for (CanvasRatio ratio : EditorSDK.getInstance().config.getBusinessCanvasRatioList()) {
            if (ratio != ORIGINAL.INSTANCE) {
                ratioList.add(ratio);
            }
        }
    }

    /** The video's own ratio goes first. */
    public void insertOriginal() {
        ratioList.add(0, ORIGINAL.INSTANCE);
    }

    /** Sets the canvas to the ratio at index and commits it. */
    public void updateCanvasResolution(int index) {
        CanvasRatio ratio = ratioList.get(index);
        NLEModel model = getNleEditorContext().getNleModel();
        float value = ratio instanceof FixedRatio ? ((FixedRatio) ratio).getRatio() : mainVideoRatio(model);
        savedIndex = index;
        if (value > 0f) {
            model.setCanvasRatio(value);
            getNleEditorContext().done();
        }
    }

    /** Width over height of the main track's first video, 0 when it is not known. */
    private static float mainVideoRatio(NLEModel model) {
        for (NLETrack track : model.getTracks()) {
            if (track.getMainTrack() && track.getEnable() && !track.getSlots().isEmpty()) {
                NLESegmentVideo video = NLESegmentVideo.dynamicCast(track.getSortedSlots().get(0).getMainSegment());
                NLEResourceNode file = video == null ? null : video.getAvFile();
                if (file != null && file.getWidth() > 0 && file.getHeight() > 0) {
                    return (float) file.getWidth() / file.getHeight();
                }
            }
        }
        return 0f;
    }

    public int getSavedIndex() {
        return savedIndex;
    }

    public int getRotateInit() {
        return rotateInit;
    }

    public void setRotateInit(int rotateInit) {
        this.rotateInit = rotateInit;
    }

    public boolean getTLeft() {
        return tLeft;
    }

    public void setTLeft(boolean tLeft) {
        this.tLeft = tLeft;
    }

    public boolean getTRight() {
        return tRight;
    }

    public void setTRight(boolean tRight) {
        this.tRight = tRight;
    }

    public boolean getHFlip() {
        return hFlip;
    }

    public void setHFlip(boolean hFlip) {
        this.hFlip = hFlip;
    }

    public boolean getVFlip() {
        return vFlip;
    }

    public void setVFlip(boolean vFlip) {
        this.vFlip = vFlip;
    }
}
