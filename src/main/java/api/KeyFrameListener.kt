package api

/**
 * Hears the keyframe values the engine applies: the index of the keyed filter or sticker and its values as JSON.
 */
interface KeyFrameListener {
    fun onDisplayCallback(slotId: Int, type: Int, value: Int)

    fun onProcessCallback(slotId: Int, type: Int, param: String)
}
