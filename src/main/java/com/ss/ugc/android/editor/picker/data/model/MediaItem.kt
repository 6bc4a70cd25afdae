/*
 * Holds one image or video entry and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order with matching types, or
 * reads shift and corrupt. rotation is not written, so a copy read back from a parcel starts at
 * -1.
 */
package com.ss.ugc.android.editor.picker.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaItem(val type: MediaType, val mimeType: String, val path: String,
                     val uri: Uri,
                     val dateAdd: Long, val displayName: String,
                     val id: Long, var width: Int, var height: Int, val size: Long,
                     val duration: Long,var fileInfo: String) : Parcelable {

    // Not part of the parcel, equals, hashCode or copy
    var rotation: Int = -1

    val isImage: Boolean get() = type == MediaType.IMAGE

    val isVideo: Boolean get() = type == MediaType.VIDEO

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // The type is written by its enum name and restored with MediaType.valueOf, so the same
        // constant must exist when the parcel is read.
        out.writeString(type.name)
        out.writeString(mimeType)
        out.writeString(path)
        // The Uri is nested as its own Parcelable and read back with this class's classloader.
        out.writeParcelable(uri, i)
        out.writeLong(dateAdd)
        out.writeString(displayName)
        out.writeLong(id)
        out.writeInt(width)
        out.writeInt(height)
        out.writeLong(size)
        out.writeLong(duration)
        out.writeString(fileInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(parcel: Parcel): MediaItem {
                // The `!!` calls throw if any string or the Uri comes back null.
                return MediaItem(
                        MediaType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable(MediaItem::class.java.classLoader)!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
