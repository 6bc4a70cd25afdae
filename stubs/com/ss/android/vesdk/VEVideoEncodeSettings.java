/* Stand-in for the VE SDK's video encoder settings: keeps what its builder is given. */
package com.ss.android.vesdk;

public class VEVideoEncodeSettings {
    public int usage;
    public int resizeMode;
    public int fps;
    public int width;
    public int height;
    public int bps;
    public VEWatermarkParam watermarkParam;
    public String externalSettings;
    public ENCODE_BITRATE_MODE bitrateMode;

    public enum ENCODE_BITRATE_MODE {
        ENCODE_BITRATE_VBR
    }

    public static class Builder {
        private final VEVideoEncodeSettings settings = new VEVideoEncodeSettings();

        public Builder(int usage) {
            settings.usage = usage;
        }

        public Builder setResizeMode(int mode) {
            settings.resizeMode = mode;
            return this;
        }

        public Builder setFps(int fps) {
            settings.fps = fps;
            return this;
        }

        public Builder setVideoRes(int width, int height) {
            settings.width = width;
            settings.height = height;
            return this;
        }

        public Builder setWatermarkParam(VEWatermarkParam param) {
            settings.watermarkParam = param;
            return this;
        }

        public Builder setBps(int bps) {
            settings.bps = bps;
            return this;
        }

        public Builder setExternalSettings(String json) {
            settings.externalSettings = json;
            return this;
        }

        public Builder setVideoBitrateMode(ENCODE_BITRATE_MODE mode) {
            settings.bitrateMode = mode;
            return this;
        }

        public VEVideoEncodeSettings build() {
            return settings;
        }
    }
}
