/* Stand-in for the UGC editor kit's BaseUndoRedoFragment: a bottom panel (name, Done, the content layout) whose view model works on the activity's NLEEditorContext. */
package com.ss.ugc.android.editor.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.base.R;
import com.ss.ugc.android.editor.base.resource.base.IResourceProvider;
import com.ss.ugc.android.editor.base.viewmodel.BaseEditorViewModel;
import com.ss.ugc.android.editor.core.NLEEditorContext;
import com.ss.ugc.android.editor.core.vm.EditViewModelFactory;

public abstract class BaseUndoRedoFragment<VM extends BaseEditorViewModel> extends Fragment {
    private VM viewModel;
    private TextView tvPanelName;

    public abstract VM provideEditorViewModel();

    public abstract int getContentViewLayoutId();

    /** Shows the panel again from its view model's state. */
    public abstract void onUpdateUI();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frame = inflater.inflate(R.layout.btm_panel_frame, container, false);
        tvPanelName = frame.findViewById(R.id.tv_panel_name);
        frame.findViewById(R.id.tv_panel_done).setOnClickListener(v -> closePanel());
        inflater.inflate(getContentViewLayoutId(), frame.findViewById(R.id.fl_panel_content), true);
        return frame;
    }

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = provideEditorViewModel();
            viewModel.setNleEditorContext(
                    EditViewModelFactory.Companion.viewModelProvider(this).get(NLEEditorContext.class));
        }
        return viewModel;
    }

    public void setPanelName(String name) {
        tvPanelName.setText(name);
        tvPanelName.setVisibility(View.VISIBLE);
    }

    public void hidePanelName() {
        tvPanelName.setVisibility(View.GONE);
    }

    public IResourceProvider getResourceProvider() {
        return EditorSDK.getInstance().config.getResourceProvider();
    }

    /** Done: the panel leaves its container, which is hidden again. */
    private void closePanel() {
        View container = (View) getView().getParent();
        requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        container.setVisibility(View.GONE);
    }
}
