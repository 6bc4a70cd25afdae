package editor

import com.ss.android.vesdk.filterparam.VEBaseFilterParam

/**
 * A player that filters can be added to.
 */
interface EditorPlayer {
    fun addFilter(trackIndex: Int, filterType: String, order: Int, param: VEBaseFilterParam, startTime: Int, endTime: Int): Int
}
