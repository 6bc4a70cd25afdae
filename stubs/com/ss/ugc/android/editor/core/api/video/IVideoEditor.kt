/* Stand-in for the UGC editor kit's IVideoEditor: turn and flip the selected (or main-track) video on the model, and where an export is written. */
package com.ss.ugc.android.editor.core.api.video

interface IVideoEditor {
    /** Rotation of the video in degrees, 0..359; 90 is turned right once. */
    fun getRotate(): Int

    fun getMirrorX(): Boolean

    fun getMirrorY(): Boolean

    /** Turns the video right by 90 degrees. */
    fun rotate()

    /** Turns the video left by 90 degrees. */
    fun rotate2()

    /** Flips the video horizontally. */
    fun mirror()

    /** Flips the video vertically. */
    fun mirror2()

    /** The file an export of the current model is written to. */
    fun getExportFilePath(): String
}
