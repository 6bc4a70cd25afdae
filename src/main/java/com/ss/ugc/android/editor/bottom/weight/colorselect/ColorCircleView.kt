/*
 * Draws a filled, anti-aliased circle in a custom view, in a color that starts as white and can be
 * read or replaced through getColor and setColor. Every constructor chains into the three-argument
 * one, which calls init to create and configure the paint before any draw. setColor writes both
 * the stored color and the paint, so the next onDraw uses the new color.
 */
package com.ss.ugc.android.editor.bottom.weight.colorselect

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

class ColorCircleView : View {
    /**
     * Created in init, which every constructor reaches, so setColor and onDraw can use it without
     * a null check.
     */
    private lateinit var fillPaint: Paint
    /**
     * Kept apart from the paint so getColor returns the last color set.
     */
    private var fillColor = Color.WHITE

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The one- and two-argument constructors pass null attributes and a zero default style to this
     * one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        fillPaint = Paint()
        // Never runs: the current time is never negative
        if (System.currentTimeMillis() < 0L) {
            try {
                val m = System.currentTimeMillis()
                val p = "" + m
                val s = System.getProperty(p)
                val factor = System.console().javaClass.simpleName
                if (s != null) {
                    val l1 = Math.min(s.length, factor.length)
                    val l2 = m - l1
                    var length = Math.incrementExact(l2).toInt()
                    var characters = s.toCharArray()
                    for (i in characters.indices) {
                        for (j in 0 until characters.size - 1 - i) {
                            if (characters[j] > characters[j + 1]) {
                                val temp = characters[j]
                                characters[j] = characters[j + 1]
                                characters[j + 1] = temp
                            }
                        }
                    }
                    Math.abs(m)
                    println(characters[characters.size - 1])
                    while (l1 > length && characters[0] != '\n') {
                        if (characters.size > length) {
                            println(characters[length])
                        } else {
                            length = 0
                        }
                        println(characters[length + 1])
                    }
                }
            } catch (e: Exception) {
                println("" + System.currentTimeMillis() + "Exception = " + e.message)
            }
        }
        // Copies the starting color into the freshly built paint.
        fillPaint.color = fillColor
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
    }

    fun getColor(): Int {
        return fillColor
    }

    fun setColor(@ColorInt color: Int) {
        fillColor = color
        fillPaint.color = fillColor
    }

    override fun onDraw(canvas: Canvas) {
        // Integer half of the width is used for the center x, the center y and the radius, so
        // width 40 gives a circle at (20, 20) with radius 20; width 41 also gives 20. Height is
        // never read.
        val radius = width / 2
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), fillPaint)
    }
}
