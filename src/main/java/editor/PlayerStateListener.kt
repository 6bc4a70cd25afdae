package editor

/**
 * Hears the player's prepare, play, pause and destroy.
 */
interface PlayerStateListener {
    fun onPrepared()

    fun onPlay()

    fun onPause()

    fun onDestroy()
}
