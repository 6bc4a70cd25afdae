/*
 * Builds a fresh VEUserConfig for an NLEEditorHolder scene by adding fixed VEUserConfigItem
 * entries in sequence. Every scene gets two items: GraphRefactor on and EnableAudioGBURefactor
 * off. When the scene equals CANVAS, 23 more items follow, mixing boolean switches with integer
 * limits for readers, texture buffers and texture pools. Nothing is cached, so each call returns a
 * new object that the caller owns.
 */
package editor

import com.bytedance.ies.nlemediajava.NLEEditorHolder
import com.ss.android.vesdk.VEUserConfig

object VeUserConfigFactory {

    /**
     * The suppression silences the hint that this member could be private, keeping it callable
     * from outside.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun createConfig(scene: NLEEditorHolder): VEUserConfig {
        // Items are only appended and never removed, so the order here is the order in which they
        // are added.
        val config = VEUserConfig()
        config.addConfig(
            VEUserConfig.VEUserConfigItem(
                VEUserConfig.ConfigID.ConfigID_GraphRefactor, true
            )
        )
        // Both base items are added before the scene check, so canvas configs contain them too.
        config.addConfig(
            VEUserConfig.VEUserConfigItem(
                VEUserConfig.ConfigID.ConfigID_EnableAudioGBURefactor, false
            )
        )
        // Any other scene returns with only the two items above.
        if (scene == NLEEditorHolder.CANVAS) {
            // This item takes the integer 1 rather than a boolean.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_UseNewEngineEffectOpt, 1
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_EnableGlobalEffect, false
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_EnableFileInfoCache, false
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_PinRefactor, false
                )
            )
            // From here to the end, every canvas item except the integer limits is a boolean set
            // to true.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_UseImageAllocator, true
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_UseMultiEffectOpt, true
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_UseGaussianOpt, true
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_UseRefaCanvasWrap, true
                )
            )
            // Software reader caps are 9 for the video reader setting and 2 for the free reader
            // setting below.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_MaxSoftwareVideoReaderCount, 9
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_MaxSoftwareFreeReaderCount, 2
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_MaxImageTextureBufferCount, 10
                )
            )
            // The width and height limits are both 2200.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_MaxImageTextureBufferWidth, 2200
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_MaxImageTextureBufferHeight, 2200
                )
            )
            // ForceDropFrameWithoutAudio is switched on only for canvas.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_ForceDropFrameWithoutAudio, true
                )
            )
            // Int.MAX_VALUE is passed as the audio reader cap, the largest value an Int item can
            // carry.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_MaxAudioReaderCount, Int.MAX_VALUE
                )
            )
            // The texture pool clean count, 35, is set below the pool maximum of 50.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_MaxTexturePoolCount, 50
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_TexturePoolCleanCount, 35
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_UseEffectTransiton, true
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_ForceDetectFace, true
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_EnableStickerAmazing, true
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_LoadImageOptimize, true
                )
            )
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_EnableHighSpeedChange, true
                )
            )
            // This is the final item; the canvas block adds 23 in total.
            config.addConfig(
                VEUserConfig.VEUserConfigItem(
                    VEUserConfig.ConfigID.ConfigID_EnableVideoOutputCallback,
                    true,
                )
            )
        }
        // The config is returned without being stored here.
        return config
    }
}
