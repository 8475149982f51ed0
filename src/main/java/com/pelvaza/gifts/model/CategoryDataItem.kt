/*
 * One category entry as Gson reads it, with its maincategory_id, name and image_path, each
 * nullable.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class CategoryDataItem(

    @SerializedName("maincategory_id")
    val maincategoryId: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_path")
    val imagePath: String? = null
)
