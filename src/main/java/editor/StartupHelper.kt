package editor

import android.util.Log

/**
 * Last step of the app's start-up.
 */
class StartupHelper {
    companion object {
        fun init() {
            Log.i("StartupHelper", "editor start-up done")
        }
    }
}
