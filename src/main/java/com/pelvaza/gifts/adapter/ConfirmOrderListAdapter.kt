/*
 * Shows the items of an order for confirmation, one row per ProductListItem. Each row shows the
 * product's name, its variant, its price behind the stored currency, its image and its quantity.
 * The adapter passes the shared list entry and the click callback into each holder's bind, and all
 * the filling of views happens there.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellOrderdetailslistBinding
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class ConfirmOrderListAdapter (private val context: Activity, private val orderlist: ArrayList<ProductListItem>, private val itemClick : (position: Int, from : String) -> Unit) : RecyclerView.Adapter<ConfirmOrderListAdapter.ConfirmOrderViewHolder>() {
    /**
     * Read once, when the adapter is created, so a later change to the stored currency is only
     * shown once a new adapter is built.
     */
    var currency = SharePreference.getStringPref(context,SharePreference.currency)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmOrderViewHolder {
        return ConfirmOrderViewHolder(CellOrderdetailslistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ConfirmOrderViewHolder, position: Int) {
        holder.bind(orderlist[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }

    inner class ConfirmOrderViewHolder(private val binding: CellOrderdetailslistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ProductListItem, context: Activity, position: Int, itemClick: (position: Int, from : String) -> Unit) {
            binding.apply {
                tvWishlist.text = data.name
                tvVariantName.text = data.variantName
                // The currency and the string from Utils.getPrice are joined with no space between
                // them; finalPrice goes through toString first, so getPrice always gets a String.
                tvPrice.text = currency+ Utils.getPrice(data.finalPrice.toString())
                // The image path is added straight onto the base URL, so data.image must be a path
                // relative to it.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(ivWishList)
                // The label and the quantity are joined with one space, e.g. a qty of 2 becomes
                // the label text, a space and "2".
                tvQty.text=context.getString(R.string.qty)+" "+data.qty
                // The literal text "null" counts as no variant, the same as null or empty, so the
                // variant line is hidden for it too. A recycled row shows it again for a variant.
                if (data.variantName.isNullOrEmpty() || data.variantName=="null"){
                    tvVariantName.hide()
                } else {
                    tvVariantName.show()
                }
            }
        }
    }
}
