/*
 * Holds a panel name with its in, out and loop category strings.
 */
package com.ss.ugc.android.editor.base.resource.base

data class TextAnimationResConfig(
    val panel: String,
    val categoryIn: String,
    val categoryOut: String,
    val categoryLoop: String
)
