/*
 * Immutable value holding a text template's file path, display name and resource id.
 */
package com.ss.ugc.android.editor.core.api.sticker

data class TextTemplateParam(
    val templatePath: String,
    val name: String,
    val resourceId: String
)
