/*
 * Holds a panel name with its hot, basic and env category strings.
 */
package com.ss.ugc.android.editor.base.resource.base

data class VideoEffectResConfig(
    val panel : String,
    val categoryHot : String,
    val categoryBasic : String,
    val categoryEnv : String
)
