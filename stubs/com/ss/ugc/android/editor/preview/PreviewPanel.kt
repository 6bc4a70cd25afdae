/* Stand-in for the UGC editor kit's PreviewPanel: puts the preview surface the player draws on into the activity's container. */
package com.ss.ugc.android.editor.preview

import android.app.Activity
import android.view.SurfaceView
import android.view.ViewGroup

class PreviewPanel(private val activity: Activity, private val containerId: Int) {

    lateinit var surfaceView: SurfaceView
        private set

    fun init(config: PreviewPanelConfig) {
        val container = activity.findViewById<ViewGroup>(containerId)!!
        surfaceView = SurfaceView(activity)
        container.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
