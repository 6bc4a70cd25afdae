/* Stand-in for the UGC editor kit's BaseFunctionHandler: a handler of function bar items; it says which items it takes and opens their panel in its container. */
package com.ss.ugc.android.editor.base.functions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFunctionHandler {
    protected final FragmentActivity activity;
    protected final int containerId;

    public BaseFunctionHandler(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public abstract boolean isNeedHandle(FunctionItem funcItem);

    public abstract void onHandleClicked(FunctionItem funcItem);

    /** Shows the panel in the container, in place of the panel shown there before. */
    protected void showFragment(Fragment fragment) {
        View container = activity.findViewById(containerId);
        container.setVisibility(View.VISIBLE);
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
