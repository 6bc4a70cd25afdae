/*
 * Chooses an H.264 level for the given encoding parameters from a table of per-level limits.
 * findBestMatchedAVCLevel walks the table from the lowest level upward. For each level it scales
 * the macroblock rate limit to pixels per second and the bitrate cap by a profile factor, then
 * returns the first level that both the pixel load and the requested bitrate fit into. The search
 * never goes past the caller's target level: reaching that level, or running off the end of the
 * table, returns the target level unchanged.
 */
package com.ss.android.medialib;

import android.media.MediaCodecInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

class MediaCodecUtils {
    private static final int AVCProfileConstrainedBaseline = 0x10000;
    private static final int AVCProfileConstrainedHigh     = 0x80000;
    private static final int AVCLevel52 = 0x10000;
    private static final int AVCLevel6  = 0x20000;
    private static final int AVCLevel61 = 0x40000;
    private static final int AVCLevel62 = 0x80000;


    /**
     * Entries must stay in ascending level order, because the search returns the first entry that
     * fits. The second value is the level's macroblocks-per-second limit and the third is its
     * bitrate limit before profile scaling.
     */
    private static final AVCLevel[] AVCLevels = new AVCLevel[]{
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel22, 20250, 4000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel3, 40500, 10000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel31, 108000, 14000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel32, 216000, 20000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel4, 245760, 20000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel41, 245760, 50000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel42, 522240, 50000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel5, 589824, 135000),
            new AVCLevel(MediaCodecInfo.CodecProfileLevel.AVCLevel51, 983040, 240000),
            new AVCLevel(AVCLevel52, 2073600, 240000),
            new AVCLevel(AVCLevel6, 4177920, 240000),
            new AVCLevel(AVCLevel61, 8355840, 480000),
            new AVCLevel(AVCLevel62, 16711680, 800000)
    };

    private static class AVCLevel {
        int mediaCodecLevel;
        int maxBlocksPerSecond;
        int maxBitrate;

        AVCLevel(int mediaCodecLevel, int blocksPerSecond, int bitrate) {
            this.mediaCodecLevel = mediaCodecLevel;
            this.maxBlocksPerSecond = blocksPerSecond;
            this.maxBitrate = bitrate;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    static int findBestMatchedAVCLevel(@NonNull MediaCodecInfo.CodecProfileLevel targetProfileLevel, int width, int height,
                                               int fps, int bitrate) {
        // Computed as a long so large width, height and fps products cannot overflow int. This is
        // a pixel rate, so it is compared against macroblocks times 256 pixels.
        final long blocksPerSecond = ((long)width) * height * fps;
        for(AVCLevel level : AVCLevels) {
            // The comparison uses >= on the level flag values. Once the table reaches the caller's
            // level, the target is returned even if the stream does not fit, so no level above the
            // target is ever chosen.
            if (level.mediaCodecLevel >= targetProfileLevel.level)
                return targetProfileLevel.level;

            long maxBlocksPerSecond = (long) level.maxBlocksPerSecond *
                    (16 /*mb width*/ * 16 /* mb height */);
            long maxBitrate;
            // The per-profile factor is 1250 for High, 3000 for High10 and 4000 for High 4:2:2 and
            // 4:4:4; every other profile uses 1000.
            switch (targetProfileLevel.profile) {
                case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:
                    maxBitrate = 1000L * level.maxBitrate;
                    break;
                case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                    maxBitrate = 1250L * level.maxBitrate;
                    break;
                case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10:
                    maxBitrate = 3000L * level.maxBitrate;
                    break;
                case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422:
                case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444:
                    maxBitrate = 4000L * level.maxBitrate;
                    break;
                case AVCProfileConstrainedBaseline:
                    maxBitrate = level.maxBitrate * 1000L;
                    break;
                case AVCProfileConstrainedHigh:
                    maxBitrate = level.maxBitrate * 1250L;
                    break;
                default:
                    maxBitrate = level.maxBitrate * 1000L;
                    break;
            }

            // Example: 1280x720 at 30 fps is 27,648,000 pixels per second. Level 3 allows
            // 40500*256 = 10,368,000, which is too small. Level 3.1 allows exactly 27,648,000, and
            // for the Main profile its cap is 14,000,000 bit/s. So a 4,000,000 bit/s request
            // returns AVCLevel31, provided the target level is above 3.1.
            if (blocksPerSecond <= maxBlocksPerSecond && bitrate <= maxBitrate) {
                return level.mediaCodecLevel;
            }
        }

        // best effort
        return targetProfileLevel.level;
    }
}
