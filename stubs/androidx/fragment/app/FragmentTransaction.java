/* Stand-in for AndroidX fragment's FragmentTransaction (not served): collects add/replace/show/hide/remove and runs them at once on commit. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.replaceFragment(fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(() -> manager.setHidden(fragment, false));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(() -> manager.setHidden(fragment, true));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    /** Runs the operations now; there is no back stack, so the id is always negative. */
    public int commit() {
        // This stub runs the operations at once, whereas the real commit only schedules them and
        // throws IllegalStateException on a second commit or after state is saved.
        run();
        return -1;
    }

    private void run() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }
}
