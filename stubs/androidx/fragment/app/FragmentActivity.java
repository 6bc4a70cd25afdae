/* Stand-in for AndroidX fragment's FragmentActivity (not served): an Activity with a lifecycle, a ViewModelStore and a FragmentManager for its fragments, which a recreated activity gets back. */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * This stub extends plain Activity, whereas the real FragmentActivity extends ComponentActivity.
 */
public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {

    private static final String FRAGMENTS = "android:support:fragments";

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private ViewModelStore viewModelStore;

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // This stub also makes a store before onCreate, whereas the real activity throws
        // IllegalStateException when a ViewModelStore is asked for before it is attached to its
        // Application.
        if (viewModelStore == null) {
            // A store kept over a configuration change comes back through the non-config instance.
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fragmentManager.dispatchState(Fragment.CREATED);
        if (savedInstanceState != null) {
            fragmentManager.restoreState(savedInstanceState.getBundle(FRAGMENTS));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS, fragmentManager.saveState());
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatchState(Fragment.STARTED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchState(Fragment.RESUMED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        fragmentManager.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        fragmentManager.dispatchState(Fragment.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        fragmentManager.dispatchState(Fragment.INITIALIZING);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
