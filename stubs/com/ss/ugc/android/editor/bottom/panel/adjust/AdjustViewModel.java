/* Stand-in for the UGC editor kit's AdjustViewModel: the adjust panel's filters on the clip (the selected video slot, else the main-track slot under the play position): one filter per adjustment name with its resource and intensity. */
package com.ss.ugc.android.editor.bottom.panel.adjust;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import editor.NleEditorImpl;

import com.bytedance.ies.nle.editor_jni.NLEFilter;
import com.bytedance.ies.nle.editor_jni.NLEResourceNode;
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter;
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.ss.ugc.android.editor.base.viewmodel.BaseEditorViewModel;
import com.ss.ugc.android.editor.core.NLEEditorContext;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdjustViewModel extends BaseEditorViewModel {
    /** The folder of the adjust panel's resources: a filter with a resource there is an adjustment. */
    private static final String ADJUST_PANEL = "adjust_panel";

    /** Last chosen position, for the clip [0] and for the global adjust [1]. */
    private final int[] savePositions = {-1, -1};
    private final MutableLiveData<Object> keyframeEvent = new MutableLiveData<>();

    public int getSavePosition(boolean fromFunction) {
        return savePositions[fromFunction ? 1 : 0];
    }

    public void savePosition(boolean fromFunction, int position) {
        savePositions[fromFunction ? 1 : 0] = position;
    }

    public LiveData<Object> getKeyframeEvent() {
        return keyframeEvent;
    }

    /** Whether there is a clip to adjust. */
    public boolean hasSlots() {
        return targetSlot() != null;
    }

    /** Whether the clip carries any adjustment. */
    public boolean hasEffectSlots() {
        NLETrackSlot slot = targetSlot();
        if (slot != null) {
            for (NLEFilter filter : slot.getFilters()) {
                if (isAdjustment(filter)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts the adjustment called name (resource path, intensity) on the clip; done() commits it. */
    public void setFilter(String path, boolean fromFunction, float intensity, String name, int position) {
        NLETrackSlot slot = targetSlot();
        if (slot == null) {
            return;
        }
        NLEFilter filter = findFilter(slot, name);
        if (filter == null) {
            filter = new NLEFilter();
            NLESegmentFilter segment = new NLESegmentFilter();
            segment.setFilterName(name);
            filter.setSegment(segment);
            slot.addFilter(filter);
        }
        NLEResourceNode resource = new NLEResourceNode();
        resource.setResourceFile(path);
        filter.getSegment().setEffectSDKFilter(resource);
        filter.getSegment().setIntensity(intensity);
        savePosition(fromFunction, position);
    }

    /** The intensity of the adjustment called name, 0 when the clip has none. */
    public float getSaveIntensity(boolean fromFunction, String name) {
        NLETrackSlot slot = targetSlot();
        NLEFilter filter = slot == null ? null : findFilter(slot, name);
        return filter == null ? 0f : filter.getSegment().getIntensity();
    }

    /** Takes the named adjustments (with the "_global" suffix when fromFunction) off the clip and commits. */
    public void resetAllFilterIntensity(boolean fromFunction, HashSet<String> names) {
        NLETrackSlot slot = targetSlot();
        if (slot == null) {
            return;
        }
        Set<String> keys = new HashSet<>();
        for (String name : names) {
            keys.add(fromFunction ? name + "_global" : name);
        }
        slot.getFilters().removeIf(filter -> keys.contains(filter.getSegment().getFilterName()));
        done();
    }

    public void done() {
        getNleEditorContext().done();
    }

    /** The selected video slot, or else the main-track slot under the play position (the first one past the end). */
    private NLETrackSlot targetSlot() {
        NLEEditorContext editorContext = getNleEditorContext();
        NLETrackSlot selected = editorContext.getSelectedNleTrackSlot();
        if (selected != null && NLESegmentVideo.dynamicCast(selected.getMainSegment()) != null) {
            return selected;
        }
        for (NLETrack track : editorContext.getNleModel().getTracks()) {
            if (track.getMainTrack()) {
                List<NLETrackSlot> slots = track.getSortedSlots();
                NleEditorImpl player = editorContext.getVideoPlayer().getPlayer();
                long position = player == null ? 0L : player.getCurrentPosition();
                for (NLETrackSlot slot : slots) {
                    if (position >= slot.getStartTime() && position < slot.getEndTime()) {
                        return slot;
                    }
                }
                return slots.isEmpty() ? null : slots.get(0);
            }
        }
        return null;
    }

    private static NLEFilter findFilter(NLETrackSlot slot, String name) {
        for (NLEFilter filter : slot.getFilters()) {
            if (filter.getSegment() != null && name.equals(filter.getSegment().getFilterName())) {
                return filter;
            }
        }
        return null;
    }

    private static boolean isAdjustment(NLEFilter filter) {
        NLEResourceNode resource = filter.getSegment() == null ? null : filter.getSegment().getEffectSDKFilter();
        if (resource == null || resource.getResourceFile() == null) {
            return false;
        }
        File parent = new File(resource.getResourceFile()).getParentFile();
        return parent != null && ADJUST_PANEL.equals(parent.getName());
    }
}
