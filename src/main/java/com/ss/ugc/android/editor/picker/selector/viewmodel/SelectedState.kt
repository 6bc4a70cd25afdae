/*
 * Pairs a material's selection state with whether selecting is currently enabled.
 */
package com.ss.ugc.android.editor.picker.selector.viewmodel

class SelectedState(
    val materialSelectedState: MaterialSelectedState,
    val enableSelect: Boolean
) {
}
