/* Stand-in for the UGC editor kit's SelectSlotEvent: the slot now selected (null for none) and whether the change comes from the cover. */
package com.ss.ugc.android.editor.core.event

import com.bytedance.ies.nle.editor_jni.NLETrackSlot

class SelectSlotEvent(val slot: NLETrackSlot?, val isFromCover: Boolean)
