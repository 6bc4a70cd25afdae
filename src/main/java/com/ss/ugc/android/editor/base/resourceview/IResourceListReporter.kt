/*
 * Declares two reporting hooks, each receiving a resource item and the index of the tab showing
 * it.
 */
package com.ss.ugc.android.editor.base.resourceview

import com.ss.ugc.android.editor.base.resource.ResourceItem

interface IResourceListReporter {
    //素材展示
    fun resourceItemShow(resourceItem: ResourceItem, tabIndex: Int)

    //素材点击
    fun resourceItemClick(resourceItem: ResourceItem, tabIndex: Int)

}
