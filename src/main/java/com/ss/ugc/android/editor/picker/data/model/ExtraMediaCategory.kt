package com.ss.ugc.android.editor.picker.data.model

/**
 * 文件夹分类
 */
data class ExtraMediaCategory(override val name: String) : MediaCategory()
