package util

/**
 * Hears that playback reached the end.
 */
interface PlayEndListener {
    fun onPlayToEnd()
}
