/* Stand-in for AndroidUtilCode's shrunk ThreadUtils: i(n) a fixed pool, m(r) run on the main thread, n(r, ms) run on it later. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class z_2 {
    public static ExecutorService i(int size) {
        return Executors.newFixedThreadPool(size);
    }

    public static void m(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void n(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
