package editor

import com.bytedance.ies.nle.editor_jni.NLEModel
import com.ss.android.vesdk.VEEditor

/**
 * First set-up of a new VEEditor from a model; returns the editor's result code.
 */
interface EditorInitializer {
    fun initialize(veEditor: VEEditor, nleModel: NLEModel): Int
}
