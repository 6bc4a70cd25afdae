/* Stand-in for the VE SDK's timeline parameter: the video files of a timeline. */
package com.ss.android.vesdk;

public class VETimelineParams {
    public String[] videoFilePaths;

    public VETimelineParams(String[] videoFilePaths) {
        this.videoFilePaths = videoFilePaths;
    }
}
