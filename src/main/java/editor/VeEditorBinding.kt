package editor

import com.ss.android.vesdk.VEEditor

/**
 * The editor currently bound to the player; unbinding stops its playback before it is released.
 */
class VeEditorBinding {
    private var editor: VEEditor? = null

    fun bind(editor: VEEditor) {
        this.editor = editor
    }

    fun unbind() {
        editor?.pause()
        editor = null
    }
}
