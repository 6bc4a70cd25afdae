/* Stand-in for the UGC editor kit's IMediaListener: the media listener RegisterListenerManager holds (the app calls none of its methods). */
package com.ss.ugc.android.editor.bottom;

public interface IMediaListener {
}
