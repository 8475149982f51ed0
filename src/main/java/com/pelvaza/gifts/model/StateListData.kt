/*
 * One state entry, id and name, as listed by StateListModel.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class StateListData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null
)
