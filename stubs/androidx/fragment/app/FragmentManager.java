/* Stand-in for AndroidX fragment's FragmentManager (not served): keeps an activity's added fragments, moves them with the activity's state, and brings them back when the activity is recreated. */
package androidx.fragment.app;

import android.os.Bundle;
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

    /** The fragment added last to the container, or null. */
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    /** The added fragment with this tag, or null. */
    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : added) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** The added fragments' classes, containers, tags and hidden flags, for a recreated activity. */
    Bundle saveState() {
        // Only class, container, tag and hidden flag are saved, whereas the real FragmentManager
        // also saves each fragment's arguments and saved instance state, so restored fragments
        // here get no arguments.
        Bundle state = new Bundle();
        ArrayList<String> classes = new ArrayList<>();
        ArrayList<String> tags = new ArrayList<>();
        int[] containers = new int[added.size()];
        boolean[] hidden = new boolean[added.size()];
        for (int i = 0; i < added.size(); i++) {
            Fragment fragment = added.get(i);
            classes.add(fragment.getClass().getName());
            tags.add(fragment.tag);
            containers[i] = fragment.containerId;
            hidden[i] = fragment.hidden;
        }
        state.putStringArrayList("classes", classes);
        state.putStringArrayList("tags", tags);
        state.putIntArray("containers", containers);
        state.putBooleanArray("hidden", hidden);
        return state;
    }

    /**
     * Makes new instances of the saved fragments and adds them; their views are made when the
     * activity starts, after its own onCreate has set its content.
     */
    void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList<String> classes = state.getStringArrayList("classes");
        ArrayList<String> tags = state.getStringArrayList("tags");
        int[] containers = state.getIntArray("containers");
        boolean[] hidden = state.getBooleanArray("hidden");
        for (int i = 0; i < classes.size(); i++) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(classes.get(i), true, host.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // This stub throws IllegalStateException, whereas the real fragment code throws
                // Fragment.InstantiationException for a class that can't be instantiated.
                throw new IllegalStateException("Unable to instantiate fragment " + classes.get(i), e);
            }
            fragment.fragmentManager = this;
            fragment.containerId = containers[i];
            fragment.tag = tags.get(i);
            fragment.hidden = hidden[i];
            fragment.added = true;
            added.add(fragment);
        }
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
