package editor

/**
 * Hears that a seek has finished, with the engine's result code.
 */
interface SeekListener {
    fun onSeekDone(result: Int)
}
