/*
 * Callback a resource list calls with the clicked item, its position and a flag.
 */
package com.ss.ugc.android.editor.base.resourceview

import com.ss.ugc.android.editor.base.resource.ResourceItem

/**
 * 素材列表点击事件
 */
interface ResourceItemClickListener {

    fun onItemClick(resourceItem: ResourceItem, position: Int, boolean: Boolean)

}
