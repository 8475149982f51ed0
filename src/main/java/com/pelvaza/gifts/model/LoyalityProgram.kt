package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Snake_case keys; the theme-JSON hyphen spelling is accepted as well.
 */
data class LoyalityProgram(

    @SerializedName(value = "loyality_program_title", alternate = ["loyality-program-title"])
    val loyalityProgramTitle: String? = null,

    @SerializedName(value = "loyality_program_description", alternate = ["loyality-program-description"])
    val loyalityProgramDescription: String? = null,

    @SerializedName(value = "loyality_program_copy_this_link_and_send_to_your_friends",
        alternate = ["loyality-program-copy-this-link-and-send-to-your-friends"])
    val loyalityProgramCopyThisLinkAndSendToYourFriends: String? = null,

    @SerializedName(value = "loyality_program_your_cash", alternate = ["loyality-program-your-cash"])
    val loyalityProgramYourCash: String? = null,

    @SerializedName("message")
    val message: String? = null
)
