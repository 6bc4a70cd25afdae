/* Stand-in for the VE SDK's clip source parameter: source type and file. */
package com.ss.android.vesdk.clipparam;

public class VEClipSourceParam {
    public int sourceType;
    public String clipFilePath;

}
