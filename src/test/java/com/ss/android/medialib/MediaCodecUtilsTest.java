/*
 * Checks that findBestMatchedAVCLevel returns the lowest H.264 level whose limits carry the given
 * width, height, frame rate and bitrate for the target's profile, and never a level above the
 * target's.
 */
package com.ss.android.medialib;

import static android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel4;
import static android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel41;
import static android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel51;
import static android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel52;
import static android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
import static android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
import static org.junit.Assert.assertEquals;

import android.media.MediaCodecInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaCodecUtilsTest {

    /**
     * The target's profile chooses the bitrate limits, and its level is the ceiling for the
     * answer.
     */
    private static MediaCodecInfo.CodecProfileLevel target(int profile, int level) {
        MediaCodecInfo.CodecProfileLevel target = new MediaCodecInfo.CodecProfileLevel();
        target.profile = profile;
        target.level = level;
        return target;
    }

    @Test
    public void lowestLevelThatCarriesTheStream() {
        // 1080p30 is 243,000 macroblocks a second: level 4 (245,760), not 3.2 (216,000)
        assertEquals(AVCLevel4, MediaCodecUtils.findBestMatchedAVCLevel(target(AVCProfileHigh, AVCLevel52), 1920, 1080, 30, 10_000_000));
        // 4K30 is 972,000 macroblocks a second: level 5.1 (983,040)
        assertEquals(AVCLevel51, MediaCodecUtils.findBestMatchedAVCLevel(target(AVCProfileHigh, AVCLevel52), 3840, 2160, 30, 40_000_000));
    }

    @Test
    public void bitrateLimitScalesWithTheProfile() {
        // level 4 carries 20 Mbit/s in Baseline but 25 Mbit/s in High
        assertEquals(AVCLevel41, MediaCodecUtils.findBestMatchedAVCLevel(target(AVCProfileBaseline, AVCLevel52), 1920, 1080, 30, 25_000_000));
        // The same stream moves from 4.1 in Baseline to 4 in High, so the profile alone changes
        // the result.
        assertEquals(AVCLevel4, MediaCodecUtils.findBestMatchedAVCLevel(target(AVCProfileHigh, AVCLevel52), 1920, 1080, 30, 25_000_000));
    }

    @Test
    public void neverAboveTheTargetLevel() {
        // 4K30 needs 5.1, yet a target capped at 4 returns 4 even though the stream does not fit.
        assertEquals(AVCLevel4, MediaCodecUtils.findBestMatchedAVCLevel(target(AVCProfileHigh, AVCLevel4), 3840, 2160, 30, 40_000_000));
    }
}
