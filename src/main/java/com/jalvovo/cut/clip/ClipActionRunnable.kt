/*
 * Wraps a ClipDelegate so that calling this function refreshes its clip state.
 */
package com.jalvovo.cut.clip

internal class ClipActionRunnable(private val clip: ClipDelegate) : Function0<Unit> {
    override fun invoke() {
        clip.refreshClipState()
    }
}
