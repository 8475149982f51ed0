/*
 * One titled block of a product's other_description_array, with its description text.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class OtherDescriptionArrayItem(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null
)
