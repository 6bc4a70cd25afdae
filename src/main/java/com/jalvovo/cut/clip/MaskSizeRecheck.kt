/*
 * Function adapter that hands a track slot to the delegate's mask checker to recheck its mask
 * size.
 */
package com.jalvovo.cut.clip

import com.bytedance.ies.nle.editor_jni.NLETrackSlot

internal class MaskSizeRecheck(private val clip: ClipDelegate) : (NLETrackSlot) -> Unit {  override fun invoke(slot: NLETrackSlot) { clip.maskChecker.recheckMaskSize(slot) }
}
