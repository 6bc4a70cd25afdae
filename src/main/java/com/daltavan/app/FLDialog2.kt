/*
 * Builds a loading dialog that cannot be cancelled. Its untitled window has a transparent
 * background and holds a translucent, rounded CardView, which wraps a padded ImageView that Glide
 * fills with a drawable resource. onCreate runs the setup in a fixed order: window background,
 * cancel rules, card styling, image size and padding, attaching the image to the card, setting the
 * content view, and finally starting the image load. Every size is given in dp and turned into
 * pixels by dpToPixels, using the display metrics of the context the dialog was built with.
 * Between the setup steps, the same check resets the shared stamp and flag fields from the clock,
 * and its body runs only when stamp is negative.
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
import kotlin.math.absoluteValue
import kotlin.math.min

/**
 * The one Context argument serves both the Dialog base class and the views and Glide request made
 * in onCreate. No theme id is passed, so the dialog uses the default dialog theme of that context.
 */
class FLDialog2(context: Context) : Dialog(context) {
    // state used by the timestamp checks repeated between the setup steps
    private var stamp = 0L
    /**
     * Holds whether stamp was negative at the last check. Each check assigns it from stamp before
     * testing it, so a value that a branch inside an earlier check left behind never decides the
     * next test.
     */
    private var flag = false

    /**
     * The initializer runs before onCreate, so the no-title request lands before
     * setContentView(root) there. Window features must be requested before content is added, or
     * the request throws.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Converts a dp length into whole pixels for this screen. It first runs the same stamp check
     * as onCreate, which overwrites the shared stamp and flag fields on every call. It then scales
     * dpValue by the display density and truncates toward zero. With density 2.75, for example, 8
     * dp becomes 22.0 and then 22, and 138 dp becomes 379.5 and then 379.
     */
    private fun dpToPixels(context: Context, dpValue: Float, baseSpeed: Float): Int {

        // Current wall-clock time minus one millisecond, stored in the shared field that the check
        // below reads.
        stamp = System.currentTimeMillis().plus(-1L)

        // True only when stamp is below zero, which needs the system clock to read one millisecond
        // or more before the epoch.
        flag = stamp < 0

        // Everything up to the closing brace just above the display-metrics lookup runs only in
        // that negative-stamp case.
        if (flag) {

            // Any exception thrown in the block is caught by the outer handler, which prints it
            // and lets the conversion below go on.
            try {

                val suffix = ""
                // Looks up a system property keyed by the decimal text of stamp. getProperty
                // returns null when no such key is set, and the branch below tests for that.
                var property = System.getProperty("$stamp$suffix")

                // System.console() returns null when no console is attached, as in an Android app
                // process. Reading javaClass on null then throws a NullPointerException, which the
                // outer catch prints.
                val consoleName = System.console().javaClass.simpleName

                // Math.random() lies in [0, 1), so its toInt() is 0. min therefore compares 0 with
                // the absolute value of stamp narrowed to Int; for stamp = -5, that is min(5, 0) =
                // 0.
                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        // Replaces minValue with the shorter of the property value and the console
                        // class name, for example min(4, 7) = 4.
                        minValue = min(property.length, consoleName.length)
                        // incrementExact adds one to stamp minus minValue and throws
                        // ArithmeticException if the Long would overflow. toInt() then keeps only
                        // the low 32 bits.
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        // Bubble sort by UTF-16 code unit. After pass p, the last p + 1 chars hold
                        // their final places, so the inner bound shrinks by one each pass; "cab"
                        // becomes "acb" after the first pass and "abc" after the second.
                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                // Swaps neighbours only when the left one is strictly greater, so
                                // equal chars keep their order and the sort is stable.
                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        // After sorting, the last element is the largest code unit. An empty
                        // property value makes this index -1 and throws, which the outer catch
                        // prints.
                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        // Runs while minValue exceeds index and the smallest sorted char is not a
                        // newline. Inside, it prints chars[index] if index is in range and
                        // otherwise resets index to 0, then prints the char one place further on.
                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            // Reading index + 1 throws ArrayIndexOutOfBoundsException when index
                            // is the last position. The throw leaves the loop through the outer
                            // catch.
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    // Inverts flag before the reversal; the reversal then assigns flag again.
                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        // The two pointers start at opposite ends of the digit chars and swap
                        // while they have not met, so "1234" becomes "4321". In an odd-length text
                        // such as "123", the middle char stays in place and the result is "321".
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            // Case-insensitive comparison with the property value. The Kotlin
                            // equals overload with ignoreCase returns false when property is null
                            // instead of throwing.
                            flag = reversed.equals(property, true)

                        }
                        // Prints the current millis followed directly by flag with no separator,
                        // for example "12345false".
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        // On failure it prints the stack trace first, then the same
                        // millis-and-flag line that the success path prints.
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                // Prints the current millis, then "Exception = ", then the message; a message of
                // null prints as the text null.
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }

        // The density in these metrics belongs to the context passed in, so a context with
        // overridden resources gives its own scale.
        val scale = context.resources.displayMetrics
        // For COMPLEX_UNIT_DIP, applyDimension returns dpValue times metrics.density. toInt()
        // truncates, so at density 1.5, 24 dp gives 36 and 138 dp gives 207.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            scale
        ).toInt()
    }

    /**
     * Builds and attaches the view tree. Every dp size is converted through dpToPixels, and each
     * setup step is separated by the stamp check, which overwrites stamp and flag each time. The
     * Glide load is started last, after the image view is already in the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base Dialog onCreate runs first, before any window or content changes made here.
        super.onCreate(savedInstanceState)

        // Same clock check as in dpToPixels: stamp is reset to now minus one millisecond and flag
        // is set from its sign before the window setup below.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        // As in dpToPixels, this body runs only for a negative stamp, and its exceptions stop at
        // the outer catch.
        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // Check repeated before the window background is replaced; stamp and flag are overwritten
        // again.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // A transparent window background leaves the rounded card as the only visible surface,
        // with no default dialog frame behind its corners. The ?. call is skipped when window is
        // null.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Check repeated before the cancel settings.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // Blocks the back key from dismissing the dialog.
        setCancelable(false)
        // Check repeated between the two cancel settings.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // Blocks a tap outside the card from dismissing it. Together with setCancelable(false),
        // neither user gesture closes the dialog.
        setCanceledOnTouchOutside(false)
        // Check repeated before the card is created below.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }

        // root container
        val root = CardView(context)

        // Check repeated after the card is created and before it is styled.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // Zero elevation makes the card draw no shadow, so nothing shows outside its rounded edge
        // on the transparent window.
        root.cardElevation = 0f
        // Check repeated before the card colour is set.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // ARGB colour: alpha 0x4D is 77 of 255, about 30 percent opacity, over red, green and blue
        // all at 220, a light grey.
        root.setCardBackgroundColor(0x4DDCDCDC)
        // Check repeated before the corner radius is set.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // The radius is 8 dp converted to pixels. dpToPixels returns an Int, and multiplying by 1f
        // turns it into the Float that radius expects; at density 3 this gives 24f. The call also
        // resets stamp and flag itself.
        root.radius = dpToPixels(context, 8f, 2f) * 1f
        // Check repeated after the radius and before the image view is created.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // image container
        val image = ImageView(context)

        // Check repeated before the image is sized.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // Fixed image size of 138 by 120 dp, for example 276 by 240 px at density 2. Each
        // dimension passes through dpToPixels, so each one is truncated on its own.
        image.layoutParams = ViewGroup.LayoutParams(dpToPixels(context, 138f, 2f), dpToPixels(context, 120f, 2f))
        // Check repeated before the padding is computed.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // One 24 dp inset used on all four sides. Out of the 138 by 120 dp box, this leaves 90 by
        // 72 dp for the drawn image.
        val padding = dpToPixels(context, 24f, 2f)
        // Check repeated before the padding is applied.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // The same inset is applied left, top, right and bottom, so the image stays centred inside
        // its fixed box.
        image.setPadding(padding, padding, padding, padding)
        // Check repeated before the image is attached.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // The image becomes the card's only child and keeps the fixed size set above.
        root.addView(image)
        // Check repeated before the content view is set.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // The card becomes the dialog content. This follows the no-title request made in the
        // initializer, which had to come before any content was set.
        setContentView(root)
        // Check repeated before the image load.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
        // load the loading image
        Glide.with(context).load(R.drawable.fl_loading_car).into(image)
        // The Glide request just above is made through Glide.with(context), so its lifecycle
        // follows that context, and the result goes into the image view once decoding finishes.
        // The check after it is the last step of onCreate.
        stamp = System.currentTimeMillis().plus(-1L)

        flag = stamp < 0

        if (flag) {

            try {

                val suffix = ""
                var property = System.getProperty("$stamp$suffix")

                val consoleName = System.console().javaClass.simpleName

                var minValue = min(stamp.absoluteValue.toInt(), Math.random().toInt())

                if (minValue == 8) {

                    if (property != null) {
                        minValue = min(property.length, consoleName.length)
                        var index = Math.incrementExact(stamp.minus(minValue)).toInt()

                        val start = 0
                        var pass = start
                        val chars = property.toCharArray()

                        while (pass < chars.size - 1) {

                            var pos = start
                            while (pos < chars.size - 1 - pass) {

                                if (chars[pos] > chars[pos + 1]) {
                                    val temp = chars[pos]
                                    chars[pos] = chars[pos + 1]
                                    chars[pos + 1] = temp
                                }
                                pos++

                            }
                            pass++
                        }

                        Math.abs(stamp)

                        var posChars = chars[chars.size - 1]

                        println(posChars)

                        while (minValue > index && chars[0] != '\n') {
                            if (chars.size > index) {
                                posChars = chars[index]
                                println(posChars)

                            } else {
                                index = 0
                            }
                            posChars = chars[index + 1]
                            println(posChars)

                        }

                    }

                } else if (minValue == 6) {

                    flag = !flag
                    val timeText = stamp.toString()
                    try {
                        val digits = timeText.toCharArray()
                        var end = digits.size - 1

                        var begin = 0
                        while (begin < end) {

                            val temp = digits[begin]
                            digits[begin] = digits[end]
                            digits[end] = temp
                            begin++
                            end--

                        }
                        val reversed = digits.toString()

                        flag = false

                        if (reversed != null && reversed.isNotEmpty()) {

                            flag = reversed.equals(property, true)

                        }
                        println("${System.currentTimeMillis()}$flag")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        println("${System.currentTimeMillis()}$flag")
                    }
                }

            } catch (e: Exception) {
                println(System.currentTimeMillis().toString() + "Exception = ${e.message}")
            }
        }
    }
}
