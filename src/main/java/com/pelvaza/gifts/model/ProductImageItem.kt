package com.pelvaza.gifts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable by hand (no kotlin-parcelize in this build) so the image list can travel as an
 * intent extra to the full-screen slider.
 */
data class ProductImageItem(

    @SerializedName("image_path")
    val imagePath: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imagePath)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductImageItem> {
            override fun createFromParcel(source: Parcel) = ProductImageItem(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<ProductImageItem>(size)
        }
    }
}
