/*
 * Speed change request; speed and tone are nullable, and keepPlay defaults to false.
 */
package com.ss.ugc.android.editor.core.api.video

data class ChangeSpeedParam(
    val speed: Float?,
    val changeTone: Boolean?,
    val keepPlay: Boolean = false,
    val listener: IChangeSpeedListener?
)
