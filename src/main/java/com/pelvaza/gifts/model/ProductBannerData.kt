/*
 * Holds the them_json object of a product banner reply as ThemJsons.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class ProductBannerData(

    @SerializedName("them_json")
    val themJson: ThemJsons? = null
)
