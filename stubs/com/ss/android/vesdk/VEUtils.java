/* Stand-in for the VE SDK's file utilities: concatenates files byte by byte and answers durations it knows (files the stand-in wrote) or that the platform reads. */
package com.ss.android.vesdk;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VEUtils {
    private static final Map<String, Integer> DURATIONS = new ConcurrentHashMap<>();

    public static class VEVideoFileInfo {
        /** Length in milliseconds. */
        public int duration;
    }

    static void recordDuration(String path, int durationMs) {
        DURATIONS.put(new File(path).getAbsolutePath(), durationMs);
    }

    static Integer knownDuration(String path) {
        return DURATIONS.get(new File(path).getAbsolutePath());
    }

    /** Writes the inputs one after the other into output: 0 on success, -1 without inputs or output, -2 when an input is missing, -3 when writing fails. */
    public static int concatVideo(String[] inputs, String output) {
        if (inputs == null || inputs.length == 0 || output == null) {
            return -1;
        }
        int total = 0;
        boolean allKnown = true;
        for (String input : inputs) {
            if (input == null || !new File(input).isFile()) {
                return -2;
            }
            Integer d = knownDuration(input);
            if (d == null) {
                allKnown = false;
            } else {
                total += d;
            }
        }
        try (OutputStream out = new FileOutputStream(output)) {
            for (String input : inputs) {
                Files.copy(new File(input).toPath(), out);
            }
        } catch (IOException e) {
            return -3;
        }
        if (allKnown) {
            recordDuration(output, total);
        }
        return 0;
    }

    /** The length of a video file, or null when it is neither a file the stand-in wrote nor one the platform can read. */
    public static VEVideoFileInfo getVideoFileInfo(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        Integer duration = knownDuration(path);
        if (duration == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? null : Integer.valueOf(value);
            } catch (RuntimeException e) {
                duration = null;
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }
        if (duration == null) {
            return null;
        }
        VEVideoFileInfo info = new VEVideoFileInfo();
        info.duration = duration;
        return info;
    }
}
