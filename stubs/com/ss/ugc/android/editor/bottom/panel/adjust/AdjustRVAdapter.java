/* Stand-in for the UGC editor kit's AdjustRVAdapter: only its item click callback is used (AdjustFragment2 implements it). */
package com.ss.ugc.android.editor.bottom.panel.adjust;

import java.io.File;

public class AdjustRVAdapter {
    public interface OnItemClickListener {
        void onItemClick(File resourceFile, int intensity, int position);
    }
}
