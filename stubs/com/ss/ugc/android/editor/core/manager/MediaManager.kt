/* Stand-in for the UGC editor kit's MediaManager: the app only holds a field of this type. */
package com.ss.ugc.android.editor.core.manager

class MediaManager
