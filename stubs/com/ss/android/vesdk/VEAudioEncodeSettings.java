/* Stand-in for the VE SDK's audio encoder settings: keeps the codec its builder is given. */
package com.ss.android.vesdk;

public class VEAudioEncodeSettings {
    public ENCODE_STANDARD codec;

    public enum ENCODE_STANDARD {
        ENCODE_STANDARD_AAC
    }

    public static class Builder {
        private final VEAudioEncodeSettings settings = new VEAudioEncodeSettings();

        public Builder setCodec(ENCODE_STANDARD codec) {
            settings.codec = codec;
            return this;
        }

        public VEAudioEncodeSettings Build() {
            return settings;
        }
    }
}
