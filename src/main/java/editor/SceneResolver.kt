/*
 * Maps any model, null included, to the CANVAS scene.
 */
package editor

import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nlemediajava.NLEEditorHolder

object SceneResolver {
    fun resolveScene(model: NLEModel?): NLEEditorHolder {
        return NLEEditorHolder.CANVAS
    }
}
