package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * isSelect is local selection state and is never null.
 */
data class HomeCategoriesItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("icon_path")
    val iconPath: String? = null,

    var isSelect: Boolean = false
)
