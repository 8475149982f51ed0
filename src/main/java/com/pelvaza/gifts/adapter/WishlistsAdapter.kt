/*
 * Binds each wishlist entry to a swipeable card showing image, name, currency-prefixed price and
 * an optional variant label. Its three tap targets all feed one callback, keyed by an action
 * constant. The currency prefix is fixed when the adapter is created, and each bind wires fresh
 * listeners that capture the position it was bound with.
 */
package com.pelvaza.gifts.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellWishlistBinding
import com.pelvaza.gifts.model.WishListDataItem
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

/**
 * Wishlist rows. Swiping reveals the delete button. itemClick gets the row position with
 * Constants.itemDelete, cartClick or itemClick.
 */
class WishlistsAdapter(
    private val context: Activity,
    private val wishList: ArrayList<WishListDataItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<WishlistsAdapter.WishlistViewHolder>() {

    /**
     * Read once when the adapter is built.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding = CellWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        holder.bind(wishList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return wishList.size
    }

    inner class WishlistViewHolder(private val binding: CellWishlistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Suppresses the lint warning raised by the concatenated price text set below.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            data: WishListDataItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // A recycled row may still be swiped open from the previous item.
            if (binding.swipe.openStatus != SwipeLayout.Status.Close) {
                // Closed without animation, so the recycled row shows shut at once.
                binding.swipe.close(false)
            }

            // The image path is joined to the image base that ApiClient stored when this row is
            // bound.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image)
                .into(binding.ivWishList)
            binding.tvWishlist.text = data.productName.toString()
            // The currency text is joined to the price with no separator, so any spacing must come
            // from the stored currency value.
            binding.tvPrice.text = currency + Utils.getPrice(data.finalPrice.toString())

            // Like the cart rows, an empty or "null" variant name hides the label.
            if (data.variantName.isNullOrEmpty() || data.variantName == "null") {
                binding.tvVariantName.hide()
            } else {
                binding.tvVariantName.show()
                binding.tvVariantName.text = data.variantName.toString()
            }
            // Quantity is never shown on a wishlist row, whatever the layout's default.
            binding.tvQty.hide()

            // The reported index is the one this row was bound with, so it matches wishList only
            // while the list is not changed without the rows being rebound.
            binding.ivDelete.setOnClickListener {
                itemClick(position, Constants.itemDelete)
            }
            binding.tvAddtocart.setOnClickListener {
                itemClick(position, Constants.cartClick)
            }
            binding.card.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }
        }
    }
}
