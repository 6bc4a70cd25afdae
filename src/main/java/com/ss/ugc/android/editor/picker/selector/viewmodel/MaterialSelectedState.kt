/*
 * Two-valued selection flag for a material, with a boolean check and a flip to the opposite state.
 */
package com.ss.ugc.android.editor.picker.selector.viewmodel

enum class MaterialSelectedState {
    SELECTED, NON_SELECTED;

    fun isSelected(): Boolean {
        return this == SELECTED
    }

    fun toggle(): MaterialSelectedState {
        return when (this) {
            SELECTED -> NON_SELECTED
            NON_SELECTED -> SELECTED
        }
    }
}
