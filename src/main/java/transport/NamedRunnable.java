/*
 * Runs a subclass's execute() with the current thread renamed to a name formatted once at
 * construction, then puts the thread's previous name back.
 */
package transport;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {
    protected final String threadName;

    protected abstract void execute();

    public NamedRunnable(String str, Object... objArr) {
        this.threadName = Util.format(str, objArr);
    }

    public final void run() {
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(this.threadName);
        try {
            execute();
        } finally {
            // Because this sits in finally, the old name comes back even when execute() throws, so
            // the thread does not keep this task's name.
            currentThread.setName(name);
        }
    }
}
