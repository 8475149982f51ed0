/*
 * Holds one tax entry as Gson reads it from JSON, with each property bound by @SerializedName to
 * its key.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null; taxId is the only
 * numeric field, and amounts and prices arrive as strings.
 */
data class TaxItem(

    @SerializedName("amountstring")
    val amountstring: String? = null,

    @SerializedName("tax_string")
    val taxString: String? = null,

    @SerializedName("tax_price")
    val taxPrice: String? = null,

    @SerializedName("tax_amount")
    val tax_amount: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("tax_type")
    val tax_type: String? = null,

    @SerializedName("tax_name")
    val tax_name: String? = null,

    @SerializedName("tax_id")
    val taxId: Int? = null
)
