/*
 * Opens the animation panel for bottom-bar function items whose type is one of three animation
 * types. isNeedHandle answers true only for those types. onHandleClicked then builds a fresh
 * AnimFragment, stores the clicked item's type in its arguments, and passes it to the base class's
 * showFragment. The activity and container id go only to BaseFunctionHandler, and the fixed type
 * list is the only state this class keeps.
 */
package com.ss.ugc.android.editor.bottom.handler.impl

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ss.ugc.android.editor.base.functions.BaseFunctionHandler
import com.ss.ugc.android.editor.base.functions.FunctionItem
import com.ss.ugc.android.editor.bottom.panel.anim.AnimFragment

class AnimationHandler(activity: FragmentActivity, @IdRes containerId: Int) :
    BaseFunctionHandler(activity, containerId) {

    /**
     * Matching is exact and case-sensitive, so a type of "anim_in" is handled but "Anim_In" is
     * not.
     */
    private val handleTypeList = listOf(
        "anim_in",
        "anim_out",
        "anim_all"
    )

    override fun isNeedHandle(funcItem: FunctionItem): Boolean {
        // Never runs: the current time is never negative.
        if (System.currentTimeMillis() < 0L) {
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val property = System.getProperty("" + currentTimeMillis)
                val simpleName = System.console().javaClass.simpleName
                if (property != null) {
                    val min = Math.min(property.length, simpleName.length)
                    var index = Math.incrementExact(currentTimeMillis - min).toInt()
                    val chars = property.toCharArray()
                    for (pass in 0 until chars.size - 1) {
                        var position = 0
                        while (position < chars.size - 1 - pass) {
                            val current = chars[position]
                            val next = position + 1
                            if (current.compareTo(chars[next]) > 0) {
                                val swapped = chars[position]
                                chars[position] = chars[next]
                                chars[next] = swapped
                            }
                            position = next
                        }
                    }
                    Math.abs(currentTimeMillis)
                    val last = chars[chars.size - 1]
                    println(last)
                    while (min > index && chars[0] != '\n') {
                        if (chars.size > index) {
                            val atIndex = chars[index]
                            println(atIndex)
                        } else {
                            index = 0
                        }
                        val afterIndex = chars[index + 1]
                        println(afterIndex)
                    }
                }
            } catch (e: Exception) {
                val message = System.currentTimeMillis().toString() + "Exception = " + e.message
                println(message)
            }
        }
        // The answer is a plain membership test on handleTypeList, so adding a type string to that
        // list is enough for this handler to accept it.
        return handleTypeList.contains(funcItem.type)
    }

    override fun onHandleClicked(funcItem: FunctionItem) {
        // A new AnimFragment is built on every click, so this handler carries no panel state from
        // one click to the next.
        val fragment: Fragment = AnimFragment()
        val bundle = Bundle()
        // One fragment class serves the in, out and combined cases, told apart only by the type
        // stored under this key, which any reader must use unchanged.
        bundle.putString("key_function_type", funcItem.type)
        fragment.arguments = bundle
        // The arguments are set before the fragment is handed to showFragment, so they are already
        // in place when it is shown.
        showFragment(fragment)
    }
}
