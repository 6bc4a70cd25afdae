/* Stand-in for the VE SDK's info/error callback. */
package com.ss.android.vesdk;

public interface VECommonCallback {
    void onCallback(int type, int ext, float value, String msg);
}
