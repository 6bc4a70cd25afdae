/* Stand-in for AndroidX fragment's FragmentManager (not served): keeps an activity's added fragments and moves them with the activity's state. */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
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

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.getTag())) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.getId() == id) {
                return fragment;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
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

    void addFragment(Fragment fragment, int containerId, String tag) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.fragmentManager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.added = true;
        added.add(fragment);
        fragment.moveToState(hostState);
    }

    void replaceFragment(Fragment fragment, int containerId, String tag) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId && old != fragment) {
                removeFragment(old);
            }
        }
        if (!added.contains(fragment)) {
            addFragment(fragment, containerId, tag);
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
