/* Stand-in for the VE SDK's watermark parameter: images, timing, size, corner, offsets and mask. */
package com.ss.android.vesdk;

public class VEWatermarkParam {
    public boolean needExtFile;
    public int duration;
    public int interval;
    public int height;
    public int width;
    public VEWaterMarkPosition position = VEWaterMarkPosition.TL;
    public int rotation;
    public int xOffset;
    public int yOffset;
    public String[] images;
    public String[] secondHalfImages;
    public VEWatermarkMask mask;

    public static class VEWatermarkMask {
        public int height;
        public int width;
        public int xOffset;
        public int yOffset;
        public String maskImage;
    }
}
