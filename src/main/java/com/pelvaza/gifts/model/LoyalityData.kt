/*
 * Wraps the LoyalityProgram texts; Gson reads the underscore or the hyphen key.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class LoyalityData(

    @SerializedName(value = "loyality_program", alternate = ["loyality-program"])
    val loyalityProgram: LoyalityProgram? = null
)
