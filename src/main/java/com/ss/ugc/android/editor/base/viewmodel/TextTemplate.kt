/*
 * Holds a text template's placement, timing and text entries, and converts their bounding boxes
 * from -1..1 coordinates into normalized 0..1 sizes and rectangles with y pointing down. Boxes
 * without exactly four values are skipped.
 */
package com.ss.ugc.android.editor.base.viewmodel

import android.annotation.SuppressLint
import android.graphics.RectF
import android.util.SizeF

data class TextTemplate(
    val position: List<Float> = listOf(0f, 0f),
    /**
     * 文字旋转角度
     */
    val rotation: Double = 0.0,
    val scale: List<Double> = listOf(0.0, 0.0),
    /**
     *  属于第几张图层
     */
    val order_in_layer: Int = 0,
    val start_time: Float = 0f,
    val duration: Double = 0.0,
    /**
     * 整体文字显示区域，四个值依次为 left, bottom, right, top（范围 -1~1）
     */
    val bounding_box: List<Double> = listOf(0.0, 0.0, 0.0, 0.0),

    /**
     * text_list 存放的是文字列表
     */
    val text_list: List<TextContent> = listOf(TextContent(), TextContent()),
){

    /**
     * 返回整体文字区域的归一化宽高，bounding_box 不是四个值时返回 null
     */
    @SuppressLint("NewApi")
    fun boundingBox(): SizeF? {
        if (bounding_box.size != 4) return null
       // Each edge maps as v/2 + 0.5 (x) or 0.5 - v/2 (y); e.g. left -0.5, right 0.5 gives width
       // 0.75 - 0.25 = 0.5, and height is positive when top exceeds bottom.
       return  SizeF(
            (bounding_box[2].toFloat() / 2f + 0.5f) - (bounding_box[0].toFloat() / 2f + 0.5f),
            (0.5f - bounding_box[1].toFloat() / 2f) - (0.5f - bounding_box[3].toFloat() / 2f))
    }

    /**
     * 按段落序号获取文字内容，找不到时返回空字符串
     */
    fun textContent(index: Int): String {
        // The range check also admits text_list.size itself; matching uses each entry's index
        // field, not list position, and the first match wins.
        if (index !in 0..text_list.size) return ""
        text_list.forEach {
            if (it.index == index) return it.value
        }
        return ""
    }

    /**
     * 每段文字的 boundingBox，转换为 0~1 的归一化坐标（y 轴向下）
     * bounding_box 不是四个值的文字会被跳过
     */
    fun textsBounds(): List<RectF> {
        val boundingBoxList = mutableListOf<RectF>()
        text_list.forEach {
            // Top reads bounding_box[3] and bottom bounding_box[1] because the y flip reverses
            // their order.
            val result = if (it.bounding_box.size != 4) null else{
                RectF(
                    // left
                    it.bounding_box[0].toFloat() / 2f + 0.5f,
                    // top
                    0.5f - it.bounding_box[3].toFloat() / 2f,
                    // right
                    it.bounding_box[2].toFloat() / 2f + 0.5f,
                    // bottom
                    0.5f - it.bounding_box[1].toFloat() / 2f)
            }
            result?.also {r ->
                boundingBoxList.add(r)
            }
        }
        return boundingBoxList
    }
}
