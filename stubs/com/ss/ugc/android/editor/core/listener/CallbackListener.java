/* Stand-in for the UGC editor kit's CallbackListener: a callback without arguments. */
package com.ss.ugc.android.editor.core.listener;

public interface CallbackListener {
    void callback();
}
