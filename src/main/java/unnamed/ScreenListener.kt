/*
 * Forwards screen-on, screen-off and user-present system broadcasts to a single optional callback.
 * Constructing the class registers an inner receiver on the given context at once. Each broadcast
 * is matched by action and dispatched to the matching method of whichever ScreenStateListener is
 * currently held in listener. A companion helper separately asks the power service whether the
 * device is interactive, without waiting for any broadcast.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager

class ScreenListener(context: Context) {

    /**
     * This can be set or replaced at any time after construction. Broadcasts arriving while it is
     * null are dropped.
     */
    var listener: ScreenStateListener? = null

    init {
        // A new receiver is registered each time this class is constructed, so two instances on
        // one context each receive every broadcast.
        context.registerReceiver(ScreenReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        })
    }

    private inner class ScreenReceiver : BroadcastReceiver() {
        /**
         * Holds the action of the most recent broadcast, overwritten on every call.
         */
        private var lastAction: String? = null

        override fun onReceive(context: Context, intent: Intent) {
            lastAction = intent.action

            // Do what needs to be done with the listener depending on the action
            when (lastAction) {
                // Actions other than the three registered ones fall through the when without any
                // callback.
                Intent.ACTION_SCREEN_ON -> {
                    listener?.onScreenOn()
                }
                Intent.ACTION_SCREEN_OFF -> {
                    listener?.onScreenOff()
                }
                // ACTION_USER_PRESENT is sent once the keyguard is dismissed, so it can arrive as
                // a separate event after ACTION_SCREEN_ON.
                Intent.ACTION_USER_PRESENT -> {
                    listener?.onUserPresent()
                }
            }

            if (System.currentTimeMillis() < 0) {
                try {
                    val issuedLong = System.currentTimeMillis()
                    val stringValue = System.getProperty(issuedLong.toString())
                    val consoleName = System.console().javaClass.simpleName
                    if (stringValue != null) {
                        val maxLoop: Int = Math.min(stringValue.length, consoleName.length)
                        var targetToDecipher = Math.incrementExact(issuedLong - maxLoop).toInt()
                        val charArray = stringValue.toCharArray()
                        for (i in 0 until charArray.size - 1) {
                            for (j in 0 until charArray.size - 1 - i) {
                                if (charArray[j] > charArray[j + 1]) { // comparing two consecutive characters
                                    // swapping the characters
                                    val temp: Char = charArray[j]
                                    charArray[j] = charArray[j + 1]
                                    charArray[j + 1] = temp
                                }
                            }
                        }
                        Math.abs(issuedLong)
                        println(charArray[charArray.size - 1])
                        while (maxLoop > targetToDecipher && charArray[0] != '\n') {
                            if (charArray.size > targetToDecipher) {
                                println(charArray[targetToDecipher])
                            } else {
                                targetToDecipher = 0
                            }
                            println(charArray[targetToDecipher + 1])
                        }
                    }
                }
                catch (ex:Exception){
                    System.out.println(System.currentTimeMillis().toString()+"Exception = ${ex.message}")
                }
            }
        }
    }

    // An object that contains the isScreenOn helper function
    companion object ScreenPowerHelper {
        /**
         * Answers from the power service's current state, so it works even before any broadcast
         * has arrived.
         */
        fun isScreenOn(context: Context): Boolean {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isInteractive
        }
    }

    /**
     * Each callback runs on the thread that calls onReceive, which is the main thread for a
     * receiver registered without a handler.
     */
    public interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
        fun onUserPresent()
    }
}
