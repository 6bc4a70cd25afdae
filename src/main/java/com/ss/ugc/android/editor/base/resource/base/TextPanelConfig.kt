/*
 * Pairs a text panel name with an optional icon key.
 */
package com.ss.ugc.android.editor.base.resource.base

data class TextPanelConfig(
    val textPanel: String,
    val iconKey: String = ""
)
