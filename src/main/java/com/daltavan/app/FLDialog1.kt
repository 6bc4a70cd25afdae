/*
 * Shows a dialog with no title and no way for the user to cancel it. Its only content is a white
 * card with rounded corners holding a 108 dp square image, which Glide loads from the ic_offline
 * drawable. The init block strips the title before any content exists. onCreate, which Dialog
 * calls when the dialog is first created (usually on the first show()), makes the window
 * background transparent, blocks dismissal, builds the card and image view, sets the card as
 * content and then starts the image load. Before each step the time is sampled into lastTick and
 * checkFlag, and the guarded block after each sample runs only when the clock reads at or before
 * the epoch.
 */
package com.daltavan.app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide

/**
 * Takes only a Context and has no public members of its own beyond onCreate, so every instance
 * looks the same; callers show and dismiss it through the inherited Dialog methods.
 */
class FLDialog1(context: Context) : Dialog(context) {
    /**
     * Holds the current time in milliseconds minus one, re-sampled before every step of onCreate
     * and at the start of dpToPx; it is read only inside the guarded blocks.
     */
    private var lastTick: Long = 0
    /**
     * Records whether lastTick is negative at the latest sample; like lastTick it is shared by
     * dpToPx and onCreate and written by both.
     */
    private var checkFlag: Boolean = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    // Converts a dp value to pixels; the last argument is not used.
    private fun dpToPx(context: Context, dp: Float, i: Float): Int {
        // currentTimeMillis counts milliseconds since the epoch, so after the minus one the value
        // is at least -1 on any clock that reads after the epoch.
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val platformEncoding = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(platformEncoding, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (platformEncoding != null) {
                    val limit = minOf(platformEncoding.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = platformEncoding.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                // Any exception raised inside the guarded block is printed with a timestamp and
                // swallowed, so the method still reaches the conversion and returns a size.
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // Multiplies dp by the display density from the dialog's resources and truncates toward
        // zero: at density 2.0, 8 dp gives 16 px and 108 dp gives 216 px, while at density 2.625,
        // 108 dp gives 283.5, returned as 283.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Builds the whole view tree in code, with no layout resource. The order matters: the window
     * is configured first, then the card and image view are built, the image view is added before
     * the card becomes content, and the image load starts last, once the image view is attached.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The same time check comes before each step of onCreate; on a clock after the epoch every
        // guard is false, so the real steps run one after another with nothing in between.
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                // As in dpToPx, a failure inside a guarded block is printed and onCreate carries
                // on with the next step rather than aborting the dialog's creation.
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // getWindow is nullable in Kotlin, hence the null check before it is used below.
        val window = getWindow()
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // A transparent window background replaces the default dialog frame, so only the card's
        // own white, rounded shape is drawn and its corners show what lies behind the dialog.
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // With cancelable set to false the back key does not close the dialog, so it stays up
        // until code calls dismiss or cancel on it.
        setCancelable(false)
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // Also stops a touch outside the dialog's bounds from closing it; together with the line
        // above, the user has no gesture that dismisses the dialog.
        setCanceledOnTouchOutside(false)
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        val card = CardView(getContext())
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // Zero elevation means the card casts no shadow, which fits the transparent window set
        // above.
        card.setCardElevation(0.0f)
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white; this fills the card behind the
        // image.
        card.setCardBackgroundColor(-1)
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // setRadius takes a float, so the whole-pixel result of dpToPx is widened with the
        // multiply; at density 2.0 the corner radius is 16.0 px, and at density 1.75 it is 14.0
        // px.
        card.setRadius(dpToPx(context, 8f, 2f) * 1.0f)
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        val imageView = ImageView(getContext())
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // Width and height both come from 108 dp, so the image area is square: 216 by 216 px at
        // density 2.0. These are plain ViewGroup.LayoutParams, which the card's container converts
        // when the view is added.
        imageView.layoutParams = ViewGroup.LayoutParams(
            dpToPx(
                getContext(),
                108.0f,
                2.0f
            ), dpToPx(getContext(), 108.0f, 2.0f)
        )
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // Adding the image view after its layout params are set means the 108 dp size applies from
        // the first layout pass; the card sizes itself around this single child.
        card.addView(imageView)
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // From here the card is the dialog's content view, which is why the window feature had to
        // be requested in the init block before this point.
        setContentView(card)
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
        // Glide loads the drawable asynchronously and binds the request to the dialog's context,
        // so the image can appear a moment after the card is shown; a failed load leaves the image
        // view empty rather than throwing here.
        Glide.with(getContext()).load(R.drawable.ic_offline).into(
            imageView
        )
        // A final time sample follows the image request; no view is changed after it, so onCreate
        // ends with the card as content and the load in progress.
        lastTick = System.currentTimeMillis()
        lastTick = lastTick.minus(1)
        checkFlag = lastTick < 0
        if (checkFlag) {
            try {
                val min = minOf(Math.abs(lastTick).toInt(), Math.random().toInt())
                val property = System.getProperty(lastTick.toString() + "")
                val console = System.console()
                val simpleName = console!!.javaClass.simpleName
                if (min != 8) {
                    if (min == 6) {
                        checkFlag = !checkFlag
                        try {
                            val tickText = lastTick.toString() + ""
                            val reversed = tickText.toCharArray()
                            var left = 0
                            var right = reversed.size - 1
                            while (left < right) {
                                val tmp = reversed[left]
                                reversed[left] = reversed[right]
                                reversed[right] = tmp
                                left++
                                right--
                            }
                            val reversedText = reversed.toString()
                            checkFlag = false
                            if (reversedText != null && reversedText.length > 0) {
                                checkFlag = reversedText.equals(property, true)
                            }
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = "" + System.currentTimeMillis() + checkFlag
                            println(message)
                        }
                    }
                } else if (property != null) {
                    val limit = minOf(property.length, simpleName.length)
                    var index = Math.incrementExact(lastTick - limit).toInt()
                    val sorted = property.toCharArray()
                    for (pass in 0 until sorted.size - 1) {
                        for (j in 0 until sorted.size - 1 - pass) {
                            if (sorted[j].compareTo(sorted[j + 1]) > 0) {
                                val tmp = sorted[j]
                                sorted[j] = sorted[j + 1]
                                sorted[j + 1] = tmp
                            }
                        }
                    }
                    Math.abs(lastTick)
                    println(sorted[sorted.size - 1])
                    while (limit > index && sorted[0] != '\n') {
                        if (sorted.size > index) {
                            println(sorted[index])
                        } else {
                            index = 0
                        }
                        println(sorted[index + 1])
                    }
                }
            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = " + e.message)
            }
        }
    }
}
