package editor

/**
 * Makes uncaught failures of the player's threads reach NleLogger before the handler that was there before.
 */
object ErrorHandler {
    @Volatile
    private var installed = false

    @Synchronized
    fun initialize() {
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            NleLogger.error(throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }
}
