/* Stand-in for the VE SDK's canvas (background) parameter: source, colour, blur radius, image and size. */
package com.ss.android.vesdk.filterparam;

public class VECanvasFilterParam extends VEBaseFilterParam {
    public int sourceType;
    public int color;
    public int radius;
    public int width;
    public int height;
    public String imagePath;
    public int filterDurationType;

    public enum SourceType {
        COLOR,
        IMAGE,
        VIDEOFRAME
    }
}
