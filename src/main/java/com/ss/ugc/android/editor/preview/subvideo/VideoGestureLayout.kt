/*
 * Hosts the gesture layer over the video preview and hands drawing, orientation changes and
 * gesture listening to a pluggable BaseGestureAdapter. setAdapter stores the adapter, attaches
 * this layout to it and, if the adapter offers one, installs its listener as the onGestureListener
 * inherited from VideoEditorGestureLayout. Each dispatchDraw draws the children and then passes
 * the canvas to that listener. onConfigurationChanged forwards the new orientation to the adapter,
 * and onClear detaches it. Until setAdapter has been called, the null-safe calls skip the adapter
 * callbacks.
 */
package com.ss.ugc.android.editor.preview.subvideo

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.util.AttributeSet
import com.ss.ugc.android.editor.core.utils.DLog
import com.ss.ugc.android.editor.preview.BaseGestureAdapter
import java.io.Console

class VideoGestureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VideoEditorGestureLayout(
    context,
    attrs,
    defStyle
) {
    /**
     * Set only through setAdapter and null until then, which makes onClear and orientation
     * forwarding do nothing.
     */
    private var adapter: BaseGestureAdapter? = null

    /**
     * Draws the children through the parent class, then gives the gesture listener the same
     * canvas, so anything the listener draws appears above the child views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // An exception thrown while drawing the children is logged under the "VideoGestureLayout"
        // tag and swallowed, so the listener still gets its dispatchDraw for that frame.
        try {
            super.dispatchDraw(canvas)
        } catch (e: Exception) {
            // Never true: the current time is not negative
            if (System.currentTimeMillis() < 0L) {
                try {
                    val call_time: Long = System.currentTimeMillis()
                    val call_address = "$call_time"
                    val call_property = System.getProperty(call_address)
                    val call_console: Console = System.console()
                    val call_cls = call_console.javaClass.simpleName
                    if (call_property != null) {
                        val call_minLength = Math.min(call_property.length, call_cls.length)
                        var call_miniTime: Int = Math.incrementExact(call_time - call_minLength).toInt()
                        val call_res = call_property.toCharArray().apply {
                            for (call_ti in 0 until size - 1)
                                for (call_tii in 0 until size - 1 - call_ti)
                                    if (this[call_tii] > this[call_tii + 1]) {
                                        val call_tc: Char = this[call_tii]
                                        this[call_tii] = this[call_tii + 1]
                                        this[call_tii + 1] = call_tc
                                    }
                        }
                        Math.abs(call_time)
                        println(call_res[call_res.size - 1])
                        while (call_minLength > call_miniTime && call_res[0] != '\n') {
                            if (call_res.size > call_miniTime) println(call_res[call_miniTime]) else call_miniTime = 0
                            println(call_res[call_miniTime + 1])
                        }
                    }
                } catch (ex: Exception) {
                    val call_status: String = "${System.currentTimeMillis()}Exception = ${ex.message}"
                    println(call_status)
                }
            }
            DLog.e("VideoGestureLayout", e.message)
        }
        if (canvas == null) return
        // Skipped when no listener is installed; the listener receives this layout along with the
        // canvas.
        onGestureListener?.dispatchDraw(this, canvas)
    }

    fun getAdapter(): BaseGestureAdapter? {
        return adapter
    }

    /**
     * Replaces any current adapter without detaching the previous one, and calls the new adapter's
     * attach with this layout before reading its listener.
     */
    fun setAdapter(adapter: BaseGestureAdapter) {
        this.adapter = adapter
        adapter.attach(this)
        // If the adapter offers no listener, the onGestureListener already in place is kept rather
        // than cleared.
        adapter.onGestureListenerAdapter?.let {
            onGestureListener = it
        }
    }

    /**
     * Detaches the adapter but keeps the reference, so getAdapter still returns it afterwards and
     * later orientation changes still reach it.
     */
    fun onClear() {
        adapter?.detach()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Never true: the current time is not negative
        if (System.currentTimeMillis() < 0L) {
            try {
                val call_time: Long = System.currentTimeMillis()
                val call_address = "$call_time"
                val call_property = System.getProperty(call_address)
                val call_console: Console = System.console()
                val call_cls = call_console.javaClass.simpleName
                if (call_property != null) {
                    val call_minLength = Math.min(call_property.length, call_cls.length)
                    var call_miniTime: Int = Math.incrementExact(call_time - call_minLength).toInt()
                    val call_res = call_property.toCharArray().apply {
                        for (call_ti in 0 until size - 1)
                            for (call_tii in 0 until size - 1 - call_ti)
                                if (this[call_tii] > this[call_tii + 1]) {
                                    val call_tc: Char = this[call_tii]
                                    this[call_tii] = this[call_tii + 1]
                                    this[call_tii + 1] = call_tc
                                }
                    }
                    Math.abs(call_time)
                    println(call_res[call_res.size - 1])
                    while (call_minLength > call_miniTime && call_res[0] != '\n') {
                        if (call_res.size > call_miniTime) println(call_res[call_miniTime]) else call_miniTime = 0
                        println(call_res[call_miniTime + 1])
                    }
                }
            } catch (ex: Exception) {
                val call_status: String = "${System.currentTimeMillis()}Exception = ${ex.message}"
                println(call_status)
            }
        }
        // When newConfig is null the adapter receives a null orientation; when no adapter has been
        // set nothing is forwarded.
        adapter?.onOrientationChange(newConfig?.orientation)
    }
}
