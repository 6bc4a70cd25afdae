/*
 * Holds what applying a transition needs; isOverlap defaults to true when omitted.
 */
package com.ss.ugc.android.editor.core.api.transition

data class TransitionParam(
    val position: Int,
    val transition: String,
    val duration: Long,
    val isOverlap: Boolean = true,
    val resourceId: String
)
