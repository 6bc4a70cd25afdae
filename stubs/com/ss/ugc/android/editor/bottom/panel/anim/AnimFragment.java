/* Stand-in for the UGC editor kit's AnimFragment: the animation panel of the function type it is given (in, out or combo), named for that type. */
package com.ss.ugc.android.editor.bottom.panel.anim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ss.ugc.android.editor.bottom.R;

public class AnimFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frame = inflater.inflate(R.layout.btm_panel_frame, container, false);
        String type = getArguments() == null ? null : getArguments().getString("key_function_type");
        int name = "anim_in".equals(type) ? R.string.str_anim_in_panel
                : "anim_out".equals(type) ? R.string.str_anim_out_panel : R.string.str_anim_all_panel;
        ((TextView) frame.findViewById(R.id.tv_panel_name)).setText(name);
        frame.findViewById(R.id.tv_panel_done).setOnClickListener(v -> {
            View panelContainer = (View) getView().getParent();
            requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            panelContainer.setVisibility(View.GONE);
        });
        return frame;
    }
}
