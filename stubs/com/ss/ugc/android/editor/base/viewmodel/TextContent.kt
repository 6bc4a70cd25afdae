/* Stand-in for the UGC editor kit's TextContent: one text of a text template (index, value, bounding box), as the template JSON carries it. */
package com.ss.ugc.android.editor.base.viewmodel

data class TextContent(
    val index: Int = 0,
    val value: String = "",
    /** left, bottom, right, top (-1..1) */
    val bounding_box: List<Double> = listOf(0.0, 0.0, 0.0, 0.0),
)
