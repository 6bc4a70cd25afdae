package api

/**
 * Hears a video reverse: its progress (0..1) and its result (0 when done).
 */
interface ReverseListener {
    fun onReverseDone(result: Int)

    fun onReverseProgress(progress: Double)
}
