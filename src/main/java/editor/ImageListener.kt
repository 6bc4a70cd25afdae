package editor

/**
 * Receives fetched frames as RGBA bytes.
 */
interface ImageListener {
    fun onGetImageData(data: ByteArray, index: Int, width: Int, height: Int, percent: Float): Int
}
