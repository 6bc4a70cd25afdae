/*
 * Declares operations to apply, re-time, check and preview transitions, plus duration bounds, with
 * Boolean results from apply and update.
 */
package com.ss.ugc.android.editor.core.api.transition

interface ITransitionEditor {

    val minDuration: Long

    val maxDuration: Long

    val lastTransitionPosition: Int

    val defaultDuration: Long

    fun applyTransition(param: TransitionParam): Boolean

    fun updateTransition(duration: Long): Boolean

    fun hasTransition(): Boolean

    fun playTransition(position: Long)
}
