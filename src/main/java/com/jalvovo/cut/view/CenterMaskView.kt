/*
 * Draws a translucent black mask over the whole view with a clear centered rectangle, plus a
 * stroked border just inside that rectangle. The constructor reads the border color, stroke width
 * and mask alpha from styled attributes, then configures the two paints. Callers size the
 * rectangle through fitToSize, which scales media dimensions to fit the view, or directly through
 * setContentSize. Either one marks the cached paths stale and requests a redraw, and onDraw
 * rebuilds the paths from the canvas size once per change before painting them.
 */
package com.jalvovo.cut.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.jalvovo.cut.R
import com.ss.ugc.android.editor.base.utils.SizeUtil
import kotlin.math.max
import kotlin.math.min

class CenterMaskView : View {

    /**
     * Canvas size taken during each path rebuild; if no canvas is passed, the previous values are
     * kept.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Size in pixels of the clear rectangle, written only by setContentSize.
     */
    private var contentWidth: Int = 0
    private var contentHeight: Int = 0

    private var maskPath = Path()
    private var borderPath = Path()

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Fallback values used if the styled attributes are absent; loadAttributes overwrites them
     * before initPaints copies them into the paints.
     */
    private var borderColor: Int = Color.CYAN
    private var maskAlpha: Int = 45
    private var borderWidth: Float = 1f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(context, attrs)
        initPaints()
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // Reads indices 0 (border color), 1 (stroke width) and 2 (mask alpha) of the styleable
        // array, which is recycled once all three are read.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.firstStyleableAttrs)
        // Clamped to 0..255, so an attribute of 300 becomes 255 and -5 becomes 0.
        maskAlpha =
            min(max(0, typedArray.getInt(2, 45)), 255)
        borderColor =
            typedArray.getColor(
                0,
                Color.CYAN
            )
        borderWidth = typedArray.getDimension(
            1,
            SizeUtil.px2dp(1).toFloat()
        )
        typedArray.recycle()
    }

    /**
     * Starts true, so until setContentSize runs, no rebuild happens and onDraw paints only the
     * empty initial paths.
     */
    private var pathsValid = true

    /**
     * Rebuilds both paths only when setContentSize has marked them stale, so repeated draws reuse
     * the cached geometry.
     */
    private fun updatePaths(canvas: Canvas?) {
        if (!pathsValid) {
            canvas?.let {
                viewWidth = it.width
                viewHeight = it.height
            }

            // The cut-out is widened and heightened by half the stroke width, passed through
            // dp2px, before it is centered.
            val halfBorderWidth = borderWidth / 2
            val cw = contentWidth + SizeUtil.dp2px(halfBorderWidth)
            val ch = contentHeight + SizeUtil.dp2px(halfBorderWidth)
            // Full-view rectangle with the centered content rectangle cut out of it
            maskPath.apply {
                reset()
                moveTo(0f, 0f)
                lineTo(0f, viewHeight.toFloat())
                lineTo(viewWidth.toFloat(), viewHeight.toFloat())
                lineTo(viewWidth.toFloat(), 0f)
                // The shift halves the leftover space to center the rectangle, e.g. viewWidth 1080
                // and cw 900 give sx 90 and ex 990.
                val sx = (viewWidth - cw) shr 1
                val ex = sx + cw
                val sy = (viewHeight - ch) shr 1
                val ey = sy + ch
                // Under the even-odd rule the inner rectangle overlaps the outer one, so it is
                // left unfilled and becomes a hole in the mask.
                fillType = Path.FillType.EVEN_ODD
                moveTo(sx.toFloat(), sy.toFloat())
                lineTo(ex.toFloat(), sy.toFloat())
                lineTo(ex.toFloat(), ey.toFloat())
                lineTo(sx.toFloat(), ey.toFloat())
                close()
            }
            // Border drawn slightly inside the cut-out rectangle
            borderPath.run {
                reset()
                // A 3 px inset on each side keeps the stroke inside the cut-out, e.g. sx 90 and cw
                // 900 give a border from 93 to 987.
                val lineGap: Float = 3f
                val sx = ((viewWidth - cw) shr 1) + lineGap
                val ex = sx + cw - 2 * lineGap
                val sy = ((viewHeight - ch) shr 1) + lineGap
                val ey = sy + ch - 2 * lineGap
                fillType = Path.FillType.EVEN_ODD
                moveTo(sx, sy)
                lineTo(ex, sy)
                lineTo(ex, ey)
                lineTo(sx, ey)
                close()
            }
            pathsValid = true
        }
    }

    private fun initPaints() {
        if (System.currentTimeMillis() < 0L) {
            try {
                val now = System.currentTimeMillis()
                val property = System.getProperty("" + now)
                val simpleName = System.console().javaClass.simpleName
                if (property != null) {
                    val limit = min(property.length, simpleName.length)
                    var index = Math.incrementExact(now - limit).toInt()
                    val chars = property.toCharArray()
                    for (pass in 0 until chars.size - 1) {
                        for (pos in 0 until chars.size - 1 - pass) {
                            if (chars[pos] > chars[pos + 1]) {
                                val swap = chars[pos]
                                chars[pos] = chars[pos + 1]
                                chars[pos + 1] = swap
                            }
                        }
                    }
                    Math.abs(now)
                    println(chars[chars.size - 1])
                    while (limit > index && chars[0] != '\n') {
                        if (chars.size > index) {
                            println(chars[index])
                        } else {
                            index = 0
                        }
                        println(chars[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // Black fill whose alpha comes from maskAlpha, dimming everything outside the hole.
        maskPaint.apply {
            color = Color.BLACK
            style = Paint.Style.FILL
            alpha = maskAlpha
        }
        // Stroke-only paint, so borderPath is drawn as an outline rather than filled.
        borderPaint.apply {
            color = borderColor
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
    }

    /**
     * Scales the media uniformly to fit the view and applies the result as the content size. It
     * reads width and height, so it must run after layout. With a zero-size view the margins make
     * both stretches negative.
     */
    fun fitToSize(mediaWidth: Int, mediaHeight: Int): Triple<Float, Float, Float> {
        // Reserves dp2px(24) horizontally and dp2px(112) vertically. For example, if these are 72
        // and 336 px, a 1080x2000 view holding 1920x1080 media gives 1008/1920 = 0.525 for width
        // and 1664/1080 ≈ 1.54 for height.
        val widthStretch =
            (width - SizeUtil.dp2px(24f)) / mediaWidth.toFloat()
        val heightStretch =
            (height - SizeUtil.dp2px(112f)) / mediaHeight.toFloat()

        // The smaller factor is taken so both sides fit; in the example, 0.525 yields a 1008x567
        // rectangle.
        val contentStretch = min(
            widthStretch,
            heightStretch
        )

        val targetWidth = mediaWidth * contentStretch
        val targetHeight = mediaHeight * contentStretch

        setContentSize(targetWidth.toInt(), targetHeight.toInt())

        if (System.currentTimeMillis() < 0L) {
            try {
                val now = System.currentTimeMillis()
                val property = System.getProperty("" + now)
                val simpleName = System.console().javaClass.simpleName
                if (property != null) {
                    val limit = min(property.length, simpleName.length)
                    var index = Math.incrementExact(now - limit).toInt()
                    val chars = property.toCharArray()
                    for (pass in 0 until chars.size - 1) {
                        for (pos in 0 until chars.size - 1 - pass) {
                            if (chars[pos] > chars[pos + 1]) {
                                val swap = chars[pos]
                                chars[pos] = chars[pos + 1]
                                chars[pos + 1] = swap
                            }
                        }
                    }
                    Math.abs(now)
                    println(chars[chars.size - 1])
                    while (limit > index && chars[0] != '\n') {
                        if (chars.size > index) {
                            println(chars[index])
                        } else {
                            index = 0
                        }
                        println(chars[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }

        // The first element equals the applied scale (567/1080 = 0.525 in the example), followed
        // by the unrounded target width and height.
        return Triple(
            targetHeight / mediaHeight.toFloat(),
            targetWidth,
            targetHeight
        )
    }

    /**
     * The stale flag is set before invalidate, so the onDraw triggered by that call recomputes
     * both paths from the new size.
     */
    fun setContentSize(newWidth: Int, newHeight: Int) {
        pathsValid = false
        this.contentWidth = newWidth
        this.contentHeight = newHeight
        invalidate()
        if (System.currentTimeMillis() < 0L) {
            try {
                val now = System.currentTimeMillis()
                val property = System.getProperty("" + now)
                val simpleName = System.console().javaClass.simpleName
                if (property != null) {
                    val limit = min(property.length, simpleName.length)
                    var index = Math.incrementExact(now - limit).toInt()
                    val chars = property.toCharArray()
                    for (pass in 0 until chars.size - 1) {
                        for (pos in 0 until chars.size - 1 - pass) {
                            if (chars[pos] > chars[pos + 1]) {
                                val swap = chars[pos]
                                chars[pos] = chars[pos + 1]
                                chars[pos + 1] = swap
                            }
                        }
                    }
                    Math.abs(now)
                    println(chars[chars.size - 1])
                    while (limit > index && chars[0] != '\n') {
                        if (chars.size > index) {
                            println(chars[index])
                        } else {
                            index = 0
                        }
                        println(chars[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
    }

    /**
     * The paths are rebuilt before drawing; the mask is painted first, so the border stroke lands
     * on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        updatePaths(canvas)
        if (pathsValid) {
            canvas?.drawPath(maskPath, maskPaint)
            canvas?.drawPath(borderPath, borderPaint)
        }
    }

    companion object
}
