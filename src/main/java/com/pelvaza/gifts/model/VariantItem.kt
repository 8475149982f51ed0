/*
 * Describes a variant: Gson fills name, type and value strings, and dataItem is a mutable list of
 * VariantDataItem entries.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class VariantItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("value")
	val value: ArrayList<String>? = null,

	var dataItem: ArrayList<VariantDataItem>? = null
)
