/* Stand-in for the UGC editor kit's PanelEvent: which panel did what (a cover was saved). */
package com.ss.ugc.android.editor.core.event

class PanelEvent(val panel: Panel, val state: State) {
    enum class Panel {
        COVER,
        TEMPLATE_COVER
    }

    enum class State {
        SAVE
    }
}
