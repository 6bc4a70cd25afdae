package com.bytedance.ies.nlemediajava

import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import editor.NodeChangeInfo

/**
 * Orders keyframe changes so that removals reach the editor before updates and updates before additions; changes
 * of the same kind go by keyframe start time.
 */
@Suppress("FINAL_UPPER_BOUND")
class KeyframeChangeComparator<T : NodeChangeInfo> : Comparator<T> {
    private fun rank(type: ChangeType) = when (type) {
        ChangeType.CHANGE_TYPE_DELETE -> 0
        ChangeType.CHANGE_TYPE_UPDATE -> 1
        ChangeType.CHANGE_TYPE_ADD -> 2
    }

    override fun compare(o1: T, o2: T): Int {
        val byType = rank(o1.changeType).compareTo(rank(o2.changeType))
        if (byType != 0) return byType
        val t1 = NLETrackSlot.dynamicCast(o1.newNode)?.startTime ?: 0L
        val t2 = NLETrackSlot.dynamicCast(o2.newNode)?.startTime ?: 0L
        return t1.compareTo(t2)
    }
}
