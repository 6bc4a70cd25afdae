/*
 * Callback contract that delivers the picked color's ResourceItem to a listener.
 */
package com.ss.ugc.android.editor.bottom.weight.colorselect

import com.ss.ugc.android.editor.base.resource.ResourceItem

interface OnColorSelectedListener {
    fun onColorSelected(item: ResourceItem)
}
