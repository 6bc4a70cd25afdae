/* Stand-in for the VE SDK's clip timeline parameter: trims (ms), speed and speed curve. */
package com.ss.android.vesdk.clipparam;

public class VEClipTimelineParam {
    public int trimIn;
    public int trimOut;
    public float speed = 1f;
    public float[] curveSpeedPointX;
    public float[] curveSpeedPointY;

}
