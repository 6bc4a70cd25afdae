/*
 * Deferred action that gives an NLEModel to the track panel, if one exists, and then refreshes the
 * delegate's tracks.
 */
package com.jalvovo.cut.clip

import com.bytedance.ies.nle.editor_jni.NLEModel

internal class ModelUpdateAction(
    private val clip: ClipDelegate,
    private val model: NLEModel,
) : Function0<Unit> {  override fun invoke() {
        clip.trackPanel?.updateNLEModel(model)
        clip.refreshTracks()
    }
}
