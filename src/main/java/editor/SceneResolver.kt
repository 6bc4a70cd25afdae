package editor

import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nlemediajava.c_2

object SceneResolver {
    /**
     * The model is ignored and CANVAS is always returned, so initScene always picks
     * CanvasEditorInitializer.
     */
    fun resolveScene(model: NLEModel?): c_2 {
        return c_2.CANVAS
    }
}
