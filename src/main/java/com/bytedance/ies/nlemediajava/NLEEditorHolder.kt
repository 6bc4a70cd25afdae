package com.bytedance.ies.nlemediajava

/**
 * The scene a VE editor is built for; it picks the editor's configuration and its first set-up.
 */
enum class NLEEditorHolder {
    CANVAS
}
