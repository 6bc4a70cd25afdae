/*
 * Describes a picked media file by its path, kind and metadata, and is Parcelable so it can pass
 * between Android components. writeToParcel and CREATOR handle the fields in one fixed order, and
 * both must keep that order, or the values will be read into the wrong fields.
 */
package com.ss.ugc.android.editor.core.api.video

import android.os.Parcel
import android.os.Parcelable

data class EditMedia(
    val path: String,
    val isVideo: Boolean,
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0,
    var duration: Long = 0,
    var rotation: Int = -1,
    var fileInfo: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(path)
            // The Boolean is stored as an int, so any nonzero value reads back as true.
            writeInt(if (isVideo) 1 else 0)
            writeInt(width)
            writeInt(height)
            writeLong(size)
            writeLong(duration)
            writeInt(rotation)
            writeString(fileInfo)
        }
    }

    companion object CREATOR : Parcelable.Creator<EditMedia> {
        override fun createFromParcel(parcel: Parcel): EditMedia {
            return EditMedia(
                path = parcel.readString()!!,
                isVideo = parcel.readInt() != 0,
                width = parcel.readInt(),
                height = parcel.readInt(),
                size = parcel.readLong(),
                duration = parcel.readLong(),
                rotation = parcel.readInt(),
                fileInfo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EditMedia?> {
            return arrayOfNulls(size)
        }
    }
}
