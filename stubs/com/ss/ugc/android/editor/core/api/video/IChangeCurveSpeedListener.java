/* Stand-in for the UGC editor kit's IChangeCurveSpeedListener: the listener ChangeCurveSpeedParam carries (the app calls none of its methods). */
package com.ss.ugc.android.editor.core.api.video;

public interface IChangeCurveSpeedListener {
}
