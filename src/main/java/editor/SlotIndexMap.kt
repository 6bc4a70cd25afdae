package editor

import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.filterparam.VEBaseFilterParam

/**
 * Where each NLE slot (keyed by its nleSlotId) sits in the VE editor: the video track it is on, its clip on the
 * main track, its sticker, its audio track, the tracks an effect slot covers, and the VE filter index given to each
 * filter key (type, name, track).
 */
class SlotIndexMap {
    private val trackIndexes = HashMap<Int, Int>()

    /** Slot ids in main-track clip order: the position of a slot id is its VE clip index. */
    private val mainClips = ArrayList<Int?>()
    private val stickerIndexes = HashMap<Int, Int>()
    private val audioTrackIndexes = HashMap<Int, Int>()
    private val effectTracks = HashMap<Int, MutableSet<Int>>()
    private val filters = LinkedHashMap<String, Int>()
    private var nextFilterIndex = 1

    /** The editor whose indexes these are. */
    var editor: VEEditor? = null
        private set

    fun attachEditor(editor: VEEditor) {
        this.editor = editor
    }

    fun getTrackIndex(slotId: Int): Int? = trackIndexes[slotId]

    fun setTrackIndex(slotId: Int, index: Int?) {
        if (index == null) trackIndexes.remove(slotId) else trackIndexes[slotId] = index
    }

    fun getClipIndex(slotId: Int): Int? = mainClips.indexOf(slotId).takeIf { it >= 0 }

    /** Records the slot as the main-track clip already at position index. */
    fun putClipIndex(slotId: Int, index: Int) {
        val old = mainClips.indexOf(slotId)
        if (old >= 0) mainClips[old] = null
        while (mainClips.size <= index) mainClips.add(null)
        mainClips[index] = slotId
    }

    /** A clip for the slot was inserted at index: the clips from there on move up by one. */
    fun insertClipIndex(index: Int, slotId: Int) {
        mainClips.add(index.coerceIn(0, mainClips.size), slotId)
    }

    /** The clip at index was removed: the clips after it move down by one. */
    fun removeClipIndex(index: Int) {
        if (index in mainClips.indices) mainClips.removeAt(index)
    }

    fun getStickerIndex(slotId: Int): Int? = stickerIndexes[slotId]

    fun setStickerIndex(slotId: Int, index: Int?) {
        if (index == null) stickerIndexes.remove(slotId) else stickerIndexes[slotId] = index
    }

    fun getAudioTrackIndex(slotId: Int): Int? = audioTrackIndexes[slotId]

    fun putAudioTrackIndex(slotId: Int, index: Int?) {
        if (index == null) audioTrackIndexes.remove(slotId) else audioTrackIndexes[slotId] = index
    }

    /** Each VE audio track holds the one clip of its slot, so a slot with an audio track has audio clip 0. */
    fun getAudioClipIndex(slotId: Int): Int? = audioTrackIndexes[slotId]?.let { 0 }

    /** The tracks an effect slot is applied on (live set). */
    fun getTrackIndexSet(slotId: Int): MutableSet<Int> = effectTracks.getOrPut(slotId) { LinkedHashSet() }

    fun setEffectFilterIndexes(slotId: Int, tracks: MutableSet<Int>?) {
        if (tracks == null) effectTracks.remove(slotId) else effectTracks[slotId] = tracks
    }

    private fun filterKey(type: Int, name: String, trackIndex: Int) = "$name|$type|$trackIndex"

    /** The VE filter index of the key, given out (from 1) the first time the key is asked for. */
    @Suppress("UNUSED_PARAMETER")
    fun getOrCreateFilterIndex(type: Int, name: String, trackIndex: Int, param: VEBaseFilterParam?): Int =
        filters.getOrPut(filterKey(type, name, trackIndex)) { nextFilterIndex++ }

    /** As getOrCreateFilterIndex, and the attached editor gets the filter's time range (ms) when it ends after 0. */
    fun getOrCreateTimedFilterIndex(type: Int, name: String, trackIndex: Int, param: VEBaseFilterParam?, startMs: Int, endMs: Int): Int {
        val index = getOrCreateFilterIndex(type, name, trackIndex, param)
        if (endMs > 0) editor?.updateTrackFilterTime(index, startMs, endMs)
        return index
    }

    /** The VE filter index of the key, null when none was given out. */
    @Suppress("UNUSED_PARAMETER")
    fun findFilterIndex(type: Int, name: String, trackIndex: Int, param: VEBaseFilterParam?): Int? =
        filters[filterKey(type, name, trackIndex)]

    @Suppress("UNUSED_PARAMETER")
    fun removeFilter(type: Int, name: String, trackIndex: Int, param: VEBaseFilterParam?) {
        filters.remove(filterKey(type, name, trackIndex))
    }

    /** The start that the keys of all filters named name share. */
    @Suppress("UNUSED_PARAMETER")
    fun filterKeyPrefix(type: Int, name: String, trackIndex: Int, param: VEBaseFilterParam?): String = name

    /** Filter key to VE filter index (live map). */
    fun filterIndexMap(): MutableMap<String, Int> = filters

    /** The VE track (type 0 video, 1 audio) is gone: its filters are forgotten. */
    fun removeTrack(type: Int, trackIndex: Int) {
        filters.keys.removeAll { it.endsWith("|$type|$trackIndex") }
    }

    fun clear() {
        trackIndexes.clear()
        mainClips.clear()
        stickerIndexes.clear()
        audioTrackIndexes.clear()
        effectTracks.clear()
        filters.clear()
        nextFilterIndex = 1
    }
}
