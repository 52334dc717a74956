/*
 * Image record carrying its content uri, file path and bucket, made Parcelable so it can travel in
 * bundles and intents. The parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package app.gallery

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Image(
    var id: Long,
    var name: String?,
    var uri: Uri,
    var path: String,
    var bucketId: Long,
    var bucketName: String
) : Parcelable {
    /**
     * Reads the fields in write order. A null uri, path or bucket name throws on the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(Uri::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
        parcel.writeLong(bucketId)
        parcel.writeString(bucketName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when it rebuilds an Image from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
