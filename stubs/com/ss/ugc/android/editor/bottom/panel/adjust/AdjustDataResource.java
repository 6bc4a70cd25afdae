/* Stand-in for the UGC editor kit's AdjustDataResource: which adjustments run both ways from a neutral middle (-1..1) rather than 0..1. */
package com.ss.ugc.android.editor.bottom.panel.adjust;

import com.ss.ugc.android.editor.base.constants.TypeConstants;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdjustDataResource {
    private final Set<Integer> negativeTypes = new HashSet<>(Arrays.asList(
            TypeConstants.Companion.getTYPE_ADJUST_LD(),
            TypeConstants.Companion.getTYPE_ADJUST_BGD(),
            TypeConstants.Companion.getTYPE_ADJUST_SD(),
            TypeConstants.Companion.getTYPE_ADJUST_DBD(),
            TypeConstants.Companion.getTYPE_ADJUST_BHD(),
            TypeConstants.Companion.getTYPE_ADJUST_GG(),
            TypeConstants.Companion.getTYPE_ADJUST_SW(),
            TypeConstants.Companion.getTYPE_ADJUST_YY()));

    public boolean getDefaultNegative(int type) {
        return negativeTypes.contains(type);
    }
}
