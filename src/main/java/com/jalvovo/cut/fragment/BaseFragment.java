package com.jalvovo.cut.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is inflated from getContentLayoutId() and which takes the clicks of its
 * views. type tells a subclass which kind of content it shows.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected int type;

    protected abstract int getContentLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayoutId(), container, false);
    }

    public void setType(int type) {
        this.type = type;
    }
}
