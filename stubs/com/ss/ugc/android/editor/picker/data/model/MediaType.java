/* Stand-in for the UGC editor kit's picker MediaType: what a MediaItem is. */
package com.ss.ugc.android.editor.picker.data.model;

public enum MediaType {
    IMAGE,
    VIDEO
}
