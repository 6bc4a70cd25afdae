/*
 * Draws a rectangular progress bar as a stroked border inside a RelativeLayout, optionally with a
 * centred percentage label. The constructor reads styled attributes into the public fields and
 * builds two stroke paints from them; setProgress stores a value on a 0..1000 scale and
 * invalidates. On each draw the whole border is painted in the track colour, then drawProgress
 * turns the progress into a distance along the border's centre line and hands it to one of four
 * walkers, chosen by startPoint. Each walker calls the four edge helpers in turn. The orientation
 * field sets both the travel direction and where each edge helper starts its line, so walkers and
 * helpers must agree on it.
 */
package com.jalvovo.cut.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalvovo.cut.R

class RecProgressLayout : RelativeLayout {
    /**
     * Stroke width in pixels; besides the thickness, it is the inset every edge helper starts
     * from, and four times it is taken off the perimeter.
     */
    var progressWidth = 0f
    var progressColor = Color.GREEN
    var progressBgColor = Color.TRANSPARENT
    /**
     * Chooses the starting corner, traced through the walkers: 0 starts at top-left, 1 at
     * top-right, 2 at bottom-right and 3 at bottom-left, in either orientation.
     */
    var startPoint = 0
    /**
     * 0 makes progress run clockwise; any other value runs it counter-clockwise from the same
     * corner.
     */
    var orientation = 0
    var textColor = Color.BLACK
    /**
     * Zero means no label: the constructor only creates textView when this is non-zero.
     */
    var textSize = 0f
    /**
     * Progress on a 0..1000 scale: drawProgress divides by 1000 and the label divides by 10, so
     * 1000 is a full border and shows 100%.
     */
    var currentProgress = 0
    private lateinit var backgroundPaint: Paint
    private lateinit var progressPaint: Paint
    var textView: TextView? = null
    lateinit var textLayoutParams: LayoutParams
    /**
     * Starts at the bottom-left corner: clockwise goes up the left edge, counter-clockwise goes
     * right along the bottom. A finished edge is drawn to the view's edge coordinate, so its
     * stroke also covers the next corner. The middle test uses currentProgress >= 500 because half
     * of length, width + height - 2 * progressWidth, is exactly where the second corner is
     * reached.
     */
    private fun drawProgressFromBottom(canvas: Canvas, length: Float, pos: Float) {
        if (orientation == 0) {
            if (pos >= height - progressWidth) {
                drawLeftLine(canvas, progressPaint, 0f)
                if (currentProgress >= 500) {
                    drawTopLine(canvas, progressPaint, width.toFloat())
                    // Third corner, for example at 2*100 + 200 - 30 = 370 for a 200 by 100 view
                    // with a 10 px stroke.
                    if (pos >= 2 * height + width - 3 * progressWidth) {
                        drawRightLine(canvas, progressPaint, height.toFloat())
                        if (currentProgress == 1000) {
                            drawBottomLine(canvas, progressPaint, 0f)
                        } else {
                            // The bottom line starts at width - progressWidth and shrinks toward 0
                            // as the remaining distance length - pos falls.
                            drawBottomLine(canvas, progressPaint, length - pos)
                        }
                    } else {
                        drawRightLine(
                            canvas, progressPaint,
                            pos + 3 * progressWidth - height - width
                        )
                    }
                } else {
                    drawTopLine(
                        canvas,
                        progressPaint,
                        pos - height + 2 * progressWidth
                    )
                }
            } else {
                drawLeftLine(canvas, progressPaint, height - pos - progressWidth)
            }
        } else {
            if (pos >= width - progressWidth) {
                drawBottomLine(canvas, progressPaint, width.toFloat())
                if (currentProgress >= 500) {
                    drawRightLine(canvas, progressPaint, 0f)
                    if (pos >= 2 * width + height - progressWidth * 3) {
                        drawTopLine(canvas, progressPaint, 0f)
                        if (currentProgress == 1000) {
                            drawLeftLine(canvas, progressPaint, height.toFloat())
                        } else {
                            drawLeftLine(
                                canvas, progressPaint,
                                height - (length - pos)
                            )
                        }
                    } else {
                        drawTopLine(
                            canvas, progressPaint,
                            width * 2 + height - (pos + progressWidth * 3)
                        )
                    }
                } else {
                    drawRightLine(
                        canvas, progressPaint,
                        height + width - (pos + 2 * progressWidth)
                    )
                }
            } else {
                drawBottomLine(canvas, progressPaint, pos + progressWidth)
            }
        }
    }

    /**
     * Starts at the top-left corner. With width 200, height 100 and stroke 10, length is 560, and
     * progress 600 gives pos 336. That is past the first corner (190) and past half (280), but not
     * the third corner (470). So top and right are drawn in full, and the bottom runs from 190 to
     * 2*200 + 100 - 30 - 336 = 134, which is 56 px, or pos minus 280.
     */
    private fun drawProgressFromTop(canvas: Canvas, length: Float, pos: Float) {
        if (orientation == 0) {
            if (pos >= width - progressWidth) {
                drawTopLine(canvas, progressPaint, width.toFloat())
                if (currentProgress >= 500) {
                    drawRightLine(canvas, progressPaint, height.toFloat())
                    if (pos >= 2 * width + height - 3 * progressWidth) {
                        drawBottomLine(canvas, progressPaint, 0f)
                        // At full progress the closing edge is drawn straight to the corner
                        // coordinate instead of through length - pos.
                        if (currentProgress == 1000) {
                            drawLeftLine(canvas, progressPaint, 0f)
                        } else {
                            drawLeftLine(canvas, progressPaint, length - pos)
                        }
                    } else {
                        drawBottomLine(
                            canvas, progressPaint,
                            width * 2 + height - progressWidth * 3 - pos
                        )
                    }
                } else {
                    drawRightLine(
                        canvas, progressPaint,
                        pos - width + 2 * progressWidth
                    )
                }
            } else {
                // Before the first corner the top line runs from x = progressWidth to pos +
                // progressWidth; pos 140 ends at 150.
                drawTopLine(canvas, progressPaint, pos + progressWidth)
            }
        } else {
            if (pos >= height - progressWidth) {
                drawLeftLine(canvas, progressPaint, height.toFloat())
                if (currentProgress >= 500) {
                    drawBottomLine(canvas, progressPaint, width.toFloat())
                    if (pos >= 2 * height + width - 3 * progressWidth) {
                        drawRightLine(canvas, progressPaint, 0f)
                        if (currentProgress == 1000) {
                            drawTopLine(canvas, progressPaint, 0f)
                        } else {
                            drawTopLine(canvas, progressPaint, length - pos)
                        }
                    } else {
                        drawRightLine(
                            canvas, progressPaint,
                            height * 2 + width - (pos + progressWidth * 3)
                        )
                    }
                } else {
                    drawBottomLine(
                        canvas, progressPaint,
                        pos + 2 * progressWidth - height
                    )
                }
            } else {
                drawLeftLine(canvas, progressPaint, pos + progressWidth)
            }
        }
    }

    /**
     * Starts at the bottom-right corner: clockwise runs left along the bottom from width -
     * progressWidth, counter-clockwise runs up the right edge from height - progressWidth.
     */
    private fun drawProgressFromRight(canvas: Canvas, length: Float, pos: Float) {
        if (orientation == 0) {
            if (pos >= width - progressWidth) {
                drawBottomLine(canvas, progressPaint, 0f)
                if (currentProgress >= 500) {
                    drawLeftLine(canvas, progressPaint, 0f)
                    if (pos >= 2 * width + height - 3 * progressWidth) {
                        drawTopLine(canvas, progressPaint, width.toFloat())
                        if (currentProgress == 1000) {
                            drawRightLine(canvas, progressPaint, height.toFloat())
                        } else {
                            drawRightLine(canvas, progressPaint, height - (length - pos))
                        }
                    } else {
                        drawTopLine(
                            canvas,
                            progressPaint,
                            pos + progressWidth * 3 - width - height
                        )
                    }
                } else {
                    // The left line rises from height - progressWidth by the distance past the
                    // first corner, pos - (width - progressWidth), which simplifies to this
                    // expression.
                    drawLeftLine(canvas, progressPaint, width + height - pos - 2 * progressWidth)
                }
            } else {
                drawBottomLine(canvas, progressPaint, width - progressWidth - pos)
            }
        } else {
            if (pos >= height - progressWidth) {
                drawRightLine(canvas, progressPaint, 0f)
                if (currentProgress >= 500) {
                    drawTopLine(canvas, progressPaint, 0f)
                    if (pos >= 2 * height + width - 3 * progressWidth) {
                        drawLeftLine(canvas, progressPaint, height.toFloat())
                        if (currentProgress == 1000) {
                            drawBottomLine(canvas, progressPaint, width.toFloat())
                        } else {
                            drawBottomLine(
                                canvas, progressPaint,
                                width - (length - pos)
                            )
                        }
                    } else {
                        drawLeftLine(
                            canvas,
                            progressPaint,
                            pos + progressWidth * 3 - width - height
                        )
                    }
                } else {
                    drawTopLine(canvas, progressPaint, height + width - pos - 2 * progressWidth)
                }
            } else {
                drawRightLine(canvas, progressPaint, height - pos - progressWidth)
            }
        }
    }

    /**
     * Starts at the top-right corner: clockwise runs down the right edge, counter-clockwise runs
     * left along the top edge, then both follow the same corner-by-corner pattern as the other
     * walkers.
     */
    private fun drawProgressFromLeft(canvas: Canvas, length: Float, pos: Float) {
        if (orientation == 0) {
            if (pos >= height - progressWidth) {
                drawRightLine(canvas, progressPaint, height.toFloat())
                if (currentProgress >= 500) {
                    drawBottomLine(canvas, progressPaint, 0f)
                    if (pos >= 2 * height + width - 3 * progressWidth) {
                        drawLeftLine(canvas, progressPaint, 0f)
                        if (currentProgress == 1000) {
                            drawTopLine(canvas, progressPaint, width.toFloat())
                        } else {
                            drawTopLine(canvas, progressPaint, width - (length - pos))
                        }
                    } else {
                        drawLeftLine(
                            canvas, progressPaint,
                            height * 2 + width - 3 * progressWidth - pos
                        )
                    }
                } else {
                    drawBottomLine(canvas, progressPaint, width + height - pos - 2 * progressWidth)
                }
            } else {
                drawRightLine(canvas, progressPaint, pos + progressWidth)
            }
        } else {
            if (pos >= width - progressWidth) {
                drawTopLine(canvas, progressPaint, 0f)
                if (currentProgress >= 500) {
                    drawLeftLine(canvas, progressPaint, height.toFloat())
                    if (pos >= 2 * width + height - 3 * progressWidth) {
                        drawBottomLine(canvas, progressPaint, width.toFloat())
                        if (currentProgress == 1000) {
                            drawRightLine(canvas, progressPaint, 0f)
                        } else {
                            drawRightLine(canvas, progressPaint, length - pos)
                        }
                    } else {
                        drawBottomLine(
                            canvas,
                            progressPaint,
                            pos + progressWidth * 3 - width - height
                        )
                    }
                } else {
                    // Past the first corner the left line grows down from y = progressWidth by pos
                    // - (width - progressWidth), giving pos + 2 * progressWidth - width.
                    drawLeftLine(canvas, progressPaint, pos + 2 * progressWidth - width)
                }
            } else {
                drawTopLine(canvas, progressPaint, width - progressWidth - pos)
            }
        }
    }

    /**
     * Draws half a stroke up from the bottom, so the stroke stays inside the view. It starts
     * progressWidth in from the right corner when clockwise and from the left corner otherwise,
     * and ends at endX. A null canvas draws nothing.
     */
    private fun drawBottomLine(canvas: Canvas?, paint: Paint, endX: Float) {
        if (orientation == 0) {
            canvas?.drawLine(
                width - progressWidth,
                height - progressWidth / 2f,
                endX,
                height - progressWidth / 2f,
                paint
            )
        } else {
            canvas?.drawLine(
                progressWidth,
                height - progressWidth / 2f,
                endX,
                height - progressWidth / 2f,
                paint
            )
        }
    }

    /**
     * Left-edge counterpart: clockwise goes up from y = height - progressWidth, counter-clockwise
     * goes down from y = progressWidth, toward endY.
     */
    private fun drawLeftLine(canvas: Canvas?, paint: Paint, endY: Float) {
        if (orientation == 0) {
            canvas?.drawLine(
                progressWidth / 2f,
                height - progressWidth,
                progressWidth / 2f,
                endY,
                paint
            )
        } else {
            canvas?.drawLine(
                progressWidth / 2f,
                progressWidth,
                progressWidth / 2f,
                endY,
                paint
            )
        }
    }

    /**
     * length is the stroke's centre-line perimeter, 2*(width - progressWidth) + 2*(height -
     * progressWidth); for 200 by 100 with stroke 10 that is 560, and progress 250 gives pos 140.
     */
    private fun drawProgress(canvas: Canvas) {
        val length = (width + height) * 2 - 4 * progressWidth
        val pos = length * (currentProgress / 1000f)
        // startPoint: 0 top, 1 left, 2 right, 3 bottom; other values draw nothing
        when (startPoint) {
            0 -> drawProgressFromTop(canvas, length, pos)
            1 -> drawProgressFromLeft(canvas, length, pos)
            2 -> drawProgressFromRight(canvas, length, pos)
            3 -> drawProgressFromBottom(canvas, length, pos)
        }
    }

    /**
     * Paints all four edges in the track paint, using the same endpoints as the walkers' full-edge
     * calls, so progress strokes lie exactly over the track.
     */
    private fun drawBackground(canvas: Canvas) {
        if (orientation == 0) {
            drawTopLine(canvas, backgroundPaint, width.toFloat())
            drawRightLine(canvas, backgroundPaint, height.toFloat())
            drawBottomLine(canvas, backgroundPaint, 0f)
            drawLeftLine(canvas, backgroundPaint, 0f)
        } else {
            drawTopLine(canvas, backgroundPaint, 0f)
            drawRightLine(canvas, backgroundPaint, 0f)
            drawBottomLine(canvas, backgroundPaint, width.toFloat())
            drawLeftLine(canvas, backgroundPaint, height.toFloat())
        }
    }

    /**
     * Right-edge counterpart: clockwise goes down from y = progressWidth, counter-clockwise goes
     * up from y = height - progressWidth, toward endY.
     */
    private fun drawRightLine(canvas: Canvas?, paint: Paint, endY: Float) {
        if (orientation == 0) {
            canvas?.drawLine(
                width - progressWidth / 2f,
                progressWidth,
                width - progressWidth / 2f,
                endY,
                paint
            )
        } else {
            canvas?.drawLine(
                width - progressWidth / 2f,
                height - progressWidth,
                width - progressWidth / 2f,
                endY,
                paint
            )
        }
    }

    /**
     * The text is currentProgress scaled from the 0..1000 range to a percent, with "%" appended.
     * The view is removed before being re-added because adding a view that already has a parent
     * throws.
     */
    @SuppressLint("NewApi")
    private fun updateProgressText() {
        // Runs from onDraw, so the label is detached and re-attached on every draw.
        removeView(textView)
        // Integer division truncates, so 655 shows 65%.
        val progressText = (currentProgress / 10).toString() + "%"
        textView?.text = progressText
        textLayoutParams.addRule(CENTER_IN_PARENT)
        textView?.layoutParams = textLayoutParams
        addView(textView)
    }

    /**
     * Top-edge counterpart: clockwise runs right from x = progressWidth, counter-clockwise runs
     * left from x = width - progressWidth, toward endX.
     */
    private fun drawTopLine(canvas: Canvas?, paint: Paint, endX: Float) {
        if (orientation == 0) {
            canvas?.drawLine(
                progressWidth,
                progressWidth / 2f,
                endX,
                progressWidth / 2f,
                paint
            )
        } else {
            canvas?.drawLine(
                width - progressWidth,
                progressWidth / 2f,
                endX,
                progressWidth / 2f,
                paint
            )
        }
    }

    /**
     * The track goes first so the progress strokes paint over it; the label is refreshed only when
     * a TextView exists.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
        if (textView != null) {
            updateProgressText()
        }
    }

    /**
     * The value is stored without clamping, and invalidate schedules onDraw to repaint the border
     * and label.
     */
    fun setProgress(progress: Int) {
        currentProgress = progress
        invalidate()
    }

    /**
     * Attributes are read by position in the RecProgressLayout styleable array, so the indices
     * must follow that array's order. The defaults are a 1 px stroke, green progress, a
     * transparent track, black text, no label and zero progress.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecProgressLayout)
        progressWidth = typedArray.getDimension(4, 1f)
        progressColor =
            typedArray.getColor(3, Color.GREEN)
        progressBgColor =
            typedArray.getColor(2, Color.TRANSPARENT)
        startPoint = typedArray.getInteger(5, 0)
        orientation = typedArray.getInteger(1, 0)
        textColor = typedArray.getColor(6, Color.BLACK)
        textSize = typedArray.getDimension(7, 0f)
        currentProgress = typedArray.getInteger(0, 0)
        // The paints below take colour and stroke width once. Later writes to progressColor,
        // progressBgColor or progressWidth don't reach them, though progressWidth still moves the
        // geometry.
        typedArray.recycle()
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = progressBgColor
        backgroundPaint.strokeWidth = progressWidth
        backgroundPaint.style = Paint.Style.STROKE
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.color = progressColor
        progressPaint.strokeWidth = progressWidth
        progressPaint.style = Paint.Style.STROKE
        if (textSize != 0f) {
            textView = TextView(context)
            textView?.setTextColor(textColor)
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        textLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // ViewGroups skip onDraw by default; without this the border would never be painted.
        setWillNotDraw(false)
    }
}
