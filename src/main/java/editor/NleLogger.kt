package editor

import android.util.Log

/**
 * Log of the engine bridge: messages at debug and info level, failures at error and warning level.
 */
object NleLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun error(t: Throwable) {
        Log.e("NLE2VEEditor", t.message ?: t.toString(), t)
    }

    fun warn(t: Throwable) {
        Log.w("NLE2VEEditor", t.message ?: t.toString(), t)
    }
}
