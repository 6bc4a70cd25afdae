/*
 * Sealed root for media categories, each of which supplies a name.
 */
package com.ss.ugc.android.editor.picker.data.model

sealed class MediaCategory {

    abstract val name: String

}
