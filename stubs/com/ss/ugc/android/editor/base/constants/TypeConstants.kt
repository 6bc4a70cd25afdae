/* Stand-in for the UGC editor kit's TypeConstants: the ids of the adjust panel's adjustments (AdjustDataResource keys its defaults by them). */
package com.ss.ugc.android.editor.base.constants

class TypeConstants {
    companion object {
        /** brightness */
        val TYPE_ADJUST_LD = 1
        /** light sensation */
        val TYPE_ADJUST_BGD = 2
        /** tone */
        val TYPE_ADJUST_SD = 3
        /** contrast */
        val TYPE_ADJUST_DBD = 4
        /** saturation */
        val TYPE_ADJUST_BHD = 5
        /** highlight */
        val TYPE_ADJUST_GG = 6
        /** temperature */
        val TYPE_ADJUST_SW = 7
        /** sharpen */
        val TYPE_ADJUST_RH = 8
        /** shadow */
        val TYPE_ADJUST_YY = 9
        /** fade */
        val TYPE_ADJUST_TS = 10
        /** vignetting */
        val TYPE_ADJUST_AJ = 11
    }
}
