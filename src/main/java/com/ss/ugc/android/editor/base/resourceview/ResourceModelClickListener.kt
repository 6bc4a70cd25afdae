/*
 * Click callback giving the clicked resource model and its position.
 */
package com.ss.ugc.android.editor.base.resourceview

import com.ss.ugc.android.editor.base.resource.ResourceModel

interface ResourceModelClickListener {

    fun onItemClick(resourceModel: ResourceModel, position: Int)
}
