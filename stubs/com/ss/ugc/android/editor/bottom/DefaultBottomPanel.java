/* Stand-in for the UGC editor kit's DefaultBottomPanel: the function bar EditorConfig's IFunctionBarConfig builds (children open a level, Back goes up), the selected track's menu, and tapped items handed to the first handler that takes them. */
package com.ss.ugc.android.editor.bottom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.nle.editor_jni.NLESegmentFilter;
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.bytedance.ies.nle.editor_jni.NLETrackType;
import com.ss.ugc.android.editor.base.EditorConfig;
import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.base.functions.BaseFunctionHandler;
import com.ss.ugc.android.editor.base.functions.FunctionItem;
import com.ss.ugc.android.editor.bottom.handler.impl.AnimationHandler;
import com.ss.ugc.android.editor.bottom.panel.adjust.AdjustFragment2;
import com.ss.ugc.android.editor.bottom.panel.ratio.RatioFragment2;
import com.ss.ugc.android.editor.bottom.theme.BottomPanelConfig;
import com.ss.ugc.android.editor.core.NLEEditorContext;
import com.ss.ugc.android.editor.core.vm.EditViewModelFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class DefaultBottomPanel implements IBottomPanel {
    private final FragmentActivity activity;
    private final int navContainerId;
    private final int layerContainerId;
    private final List<BaseFunctionHandler> handlers = new ArrayList<>();
    /** The item lists shown, the top level at the bottom. */
    private final Deque<List<FunctionItem>> levels = new ArrayDeque<>();
    private EditorConfig.IFunctionBarConfig barConfig;
    private LinearLayout itemList;
    private View backView;

    public DefaultBottomPanel(FragmentActivity activity, int navContainerId, int layerContainerId) {
        this.activity = activity;
        this.navContainerId = navContainerId;
        this.layerContainerId = layerContainerId;
    }

    @Override
    public void init(BottomPanelConfig config) {
        handlers.add(new AnimationHandler(activity, layerContainerId));
        handlers.add(new ClipPanelHandler(activity, layerContainerId));
        ViewGroup nav = activity.findViewById(navContainerId);
        View bar = LayoutInflater.from(activity).inflate(R.layout.btm_function_bar, nav, false);
        nav.addView(bar);
        itemList = bar.findViewById(R.id.ll_function_items);
        backView = bar.findViewById(R.id.tv_function_back);
        backView.setOnClickListener(v -> {
            levels.pop();
            showLevel();
        });
        barConfig = EditorSDK.getInstance().config.getFunctionBarConfig();
        levels.push(new ArrayList<>(barConfig.createFunctionItemList()));
        showLevel();
        NLEEditorContext editorContext = EditViewModelFactory.Companion.viewModelProvider(activity).get(NLEEditorContext.class);
        editorContext.getSlotSelectChangeEvent().observe(activity, event -> showTrackMenu(editorContext));
    }

    private void showLevel() {
        itemList.removeAllViews();
        backView.setVisibility(levels.size() > 1 ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (FunctionItem item : levels.peek()) {
            View view = inflater.inflate(R.layout.btm_function_item, itemList, false);
            if (item.icon != 0) {
                ((ImageView) view.findViewById(R.id.iv_function_icon)).setImageResource(item.icon);
            }
            if (item.title != 0) {
                ((TextView) view.findViewById(R.id.tv_function_title)).setText(item.title);
            }
            view.setOnClickListener(v -> onItemClicked(item));
            itemList.addView(view);
        }
    }

    private void onItemClicked(FunctionItem item) {
        if (item.children != null && !item.children.isEmpty()) {
            levels.push(item.children);
            showLevel();
            return;
        }
        for (BaseFunctionHandler handler : handlers) {
            if (handler.isNeedHandle(item)) {
                handler.onHandleClicked(item);
                return;
            }
        }
    }

    /** The selected track's menu in place of the shown level; no selection goes back to the top level. */
    private void showTrackMenu(NLEEditorContext editorContext) {
        while (levels.size() > 1) {
            levels.pop();
        }
        NLETrack track = editorContext.getSelectedNleTrack();
        NLETrackSlot slot = editorContext.getSelectedNleTrackSlot();
        List<FunctionItem> menu = track == null || slot == null ? null : trackMenu(track, slot);
        if (menu != null && !menu.isEmpty()) {
            levels.push(menu);
        }
        showLevel();
    }

    /** A video clip gets the edit ("cut") items; other tracks the menu the bar config gives for their type. */
    private List<FunctionItem> trackMenu(NLETrack track, NLETrackSlot slot) {
        String selectType;
        if (track.getTrackType() == NLETrackType.VIDEO) {
            for (FunctionItem item : levels.getLast()) {
                if ("cut".equals(item.type)) {
                    return item.children;
                }
            }
            return null;
        } else if (track.getTrackType() == NLETrackType.AUDIO) {
            selectType = "audio_selected";
        } else if (track.getTrackType() == NLETrackType.STICKER) {
            selectType = NLESegmentTextSticker.dynamicCast(slot.getMainSegment()) != null
                    ? "text_sticker_selected" : "sticker_selected";
        } else {
            selectType = NLESegmentFilter.dynamicCast(slot.getMainSegment()) != null
                    ? "type_filter_select" : "type_video_effect_select";
        }
        FunctionItem menu = barConfig.expendFuncItemOnTrackSelected(selectType);
        return menu == null ? null : menu.children;
    }

    /** The clip panels of the edit items: "ratio" opens RatioFragment2, "cut_adjust" AdjustFragment2. */
    private static final class ClipPanelHandler extends BaseFunctionHandler {
        ClipPanelHandler(FragmentActivity activity, int containerId) {
            super(activity, containerId);
        }

        @Override
        public boolean isNeedHandle(FunctionItem funcItem) {
            return "ratio".equals(funcItem.type) || "cut_adjust".equals(funcItem.type);
        }

        @Override
        public void onHandleClicked(FunctionItem funcItem) {
            showFragment("ratio".equals(funcItem.type) ? new RatioFragment2() : new AdjustFragment2());
        }
    }
}
