/*
 * Callback with no arguments or result, so implementers learn only that it was called.
 */
package com.jalvovo.cut.home;

public interface SimpleCallback {
    void onComplete();
}
