/* Stand-in for AndroidX fragment's FragmentManager (not served): keeps an activity's added fragments and moves them with the activity's state. */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private int hostState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void dispatchState(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(state);
        }
    }

    ViewGroup findContainer(int containerId, Fragment fragment) {
        View container = host.findViewById(containerId);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                    + " for fragment " + fragment);
        }
        return (ViewGroup) container;
    }

    void addFragment(Fragment fragment, int containerId) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.fragmentManager = this;
        fragment.containerId = containerId;
        fragment.added = true;
        added.add(fragment);
        fragment.moveToState(hostState);
    }

    void replaceFragment(Fragment fragment, int containerId) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId && old != fragment) {
                removeFragment(old);
            }
        }
        if (!added.contains(fragment)) {
            addFragment(fragment, containerId);
        }
    }

    void removeFragment(Fragment fragment) {
        if (added.remove(fragment)) {
            fragment.added = false;
            fragment.moveToState(Fragment.INITIALIZING);
        }
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.hidden != hidden) {
            fragment.hidden = hidden;
            View view = fragment.getView();
            if (view != null) {
                view.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
            fragment.onHiddenChanged(hidden);
        }
    }
}
