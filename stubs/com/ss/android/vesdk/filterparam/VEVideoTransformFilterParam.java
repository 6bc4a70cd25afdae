/* Stand-in for the VE SDK's clip transform parameter: animation, translation, scale, rotation, mirror, blend and alpha. */
package com.ss.android.vesdk.filterparam;

public class VEVideoTransformFilterParam extends VEBaseFilterParam {
    public String animPath;
    public int animStartTime;
    public int animEndTime;
    public int transformType;
    public float transX;
    public float transY;
    public float scaleFactor = 1f;
    public float degree;
    public int mirror;
    public String blendModePath;
    public float alpha = 1f;

    public enum paramType {
        UPDATE_VIDEO_ANIMATION,
        UPDATE_VIDEO_TRANSFORM,
        UPDATE_VIDEO_ANIMATION_AND_ANIMATION
    }
}
