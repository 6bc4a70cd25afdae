/* Stand-in for the VE SDK's editor configuration: keeps the items added to it. */
package com.ss.android.vesdk;

import java.util.ArrayList;
import java.util.List;

public class VEUserConfig {
    private final List<VEUserConfigItem> items = new ArrayList<>();

    public void addConfig(VEUserConfigItem item) {
        items.add(item);
    }

    public enum ConfigID {
        ConfigID_GraphRefactor,
        ConfigID_EnableAudioGBURefactor,
        ConfigID_UseNewEngineEffectOpt,
        ConfigID_EnableGlobalEffect,
        ConfigID_EnableFileInfoCache,
        ConfigID_PinRefactor,
        ConfigID_UseImageAllocator,
        ConfigID_UseMultiEffectOpt,
        ConfigID_UseGaussianOpt,
        ConfigID_UseRefaCanvasWrap,
        ConfigID_MaxSoftwareVideoReaderCount,
        ConfigID_MaxSoftwareFreeReaderCount,
        ConfigID_MaxImageTextureBufferCount,
        ConfigID_MaxImageTextureBufferWidth,
        ConfigID_MaxImageTextureBufferHeight,
        ConfigID_ForceDropFrameWithoutAudio,
        ConfigID_MaxAudioReaderCount,
        ConfigID_MaxTexturePoolCount,
        ConfigID_TexturePoolCleanCount,
        ConfigID_UseEffectTransiton,
        ConfigID_ForceDetectFace,
        ConfigID_EnableStickerAmazing,
        ConfigID_LoadImageOptimize,
        ConfigID_EnableHighSpeedChange,
        ConfigID_EnableVideoOutputCallback
    }

    public static class VEUserConfigItem {
        public final ConfigID id;
        public final Object value;

        public VEUserConfigItem(ConfigID id, boolean value) {
            this.id = id;
            this.value = value;
        }

        public VEUserConfigItem(ConfigID id, int value) {
            this.id = id;
            this.value = value;
        }
    }
}
