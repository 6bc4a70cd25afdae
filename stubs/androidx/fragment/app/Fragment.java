/* Stand-in for AndroidX fragment's Fragment (not served): a piece of an activity's screen with its own view, lifecycle and ViewModelStore, driven by its FragmentManager. */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {

    static final int INITIALIZING = 0;
    /** Attached, created, and its view (if any) created in its container. */
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    int state = INITIALIZING;
    FragmentManager fragmentManager;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;

    private FragmentActivity host;
    private Bundle arguments;
    private View view;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner viewLifecycleOwner;
    private ViewModelStore viewModelStore;

    public Fragment() {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    /** This stand-in has no detach operation, so a fragment is never in the detached state. */
    public final boolean isDetached() {
        return false;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The lifecycle of the fragment's view: from after onViewCreated until onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when "
                    + "getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // A store is made even for a fragment that is not attached, whereas the real Fragment
        // throws IllegalStateException when ViewModels are asked for from a detached fragment.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Runs the lifecycle callbacks one step at a time until the fragment reaches target. */
    void moveToState(int target) {
        while (state < target) {
            if (state == INITIALIZING) {
                create();
            } else if (state == CREATED) {
                onStart();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
                state = STARTED;
            } else {
                onResume();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
                state = RESUMED;
            }
        }
        while (state > target) {
            if (state == RESUMED) {
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                onPause();
                state = STARTED;
            } else if (state == STARTED) {
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                onStop();
                state = CREATED;
            } else {
                destroy();
            }
        }
    }

    private void create() {
        host = fragmentManager.host;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        onAttach(host);
        // Saved state is always null here, and also for onCreateView and onViewCreated below,
        // whereas the real Fragment passes the saved bundle to a fragment recreated with its
        // activity.
        onCreate(null);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ViewGroup container = containerId != 0 ? fragmentManager.findContainer(containerId, this) : null;
        viewLifecycleOwner = new ViewLifecycleOwner();
        view = onCreateView(host.getLayoutInflater(), container, null);
        if (view == null) {
            viewLifecycleOwner = null;
        } else {
            if (container != null) {
                container.addView(view);
            }
            if (hidden) {
                view.setVisibility(View.GONE);
            }
            onViewCreated(view, null);
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        state = CREATED;
    }

    private void destroy() {
        if (view != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroyView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
            viewLifecycleOwner = null;
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        // This stub clears the store on every destroy, including one caused by a configuration
        // change, whereas the real Fragment keeps its ViewModels across a configuration change.
        if (viewModelStore != null) {
            viewModelStore.clear();
            viewModelStore = null;
        }
        onDetach();
        host = null;
        state = INITIALIZING;
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
