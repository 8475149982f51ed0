/*
 * Binds related-product cards on a product screen and hands every tap back through one callback.
 * Each card is filled from a RelatedProductDataItem the same way as in the category list. Glide
 * loads the cover image from the API base URL plus the item's path, and the text fields take name,
 * price, currency and tag. The wishlist heart reflects inWhishlist and is shown only when the user
 * is logged in. The heart, the button and the card each report the row position with a different
 * action constant.
 */
package com.pelvaza.gifts.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellHomeProductBinding
import com.pelvaza.gifts.model.RelatedProductDataItem
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class ReletedProductAdapter(
    private val context: Activity,
    private val productList: ArrayList<RelatedProductDataItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<ReletedProductAdapter.RelatedProductViewHolder>() {

    /**
     * Fetched once at construction, so every card uses the currency stored at that moment.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedProductViewHolder {
        val view = CellHomeProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RelatedProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RelatedProductViewHolder, position: Int) {
        val listItem = productList[position]
        holder.bind(listItem, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class RelatedProductViewHolder(private val binding: CellHomeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            data: RelatedProductDataItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            Log.e("Cuurent", currency.toString())
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(binding.ivProduct)
            binding.tvProductSubTitle.text = data.name.toString()
            binding.tvProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvCurrency.text = currency
            binding.tvProductTitle.text = data.tagApi

            // A null inWhishlist is treated as not wishlisted and shows the empty heart.
            if (data.inWhishlist == true) {
                binding.ivWishList.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_wishlist,
                    null
                )
            } else {
                binding.ivWishList.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_diswishlist,
                    null
                )
            }
            // Logged-out users get the heart hidden through hide, whereas the category adapter
            // uses invisible for the same case.
            if (Utils.isLogin(context)) {
                ExtensionFunctions.show(binding.ivWishList)
            } else {
                ExtensionFunctions.hide(binding.ivWishList)
            }

            binding.ivWishList.setOnClickListener {
                itemClick.invoke(position, Constants.favClick)
            }

            binding.btnCheckMore.setOnClickListener {
                itemClick.invoke(position, Constants.cartClick)
            }

            // Listeners are set again on each bind, so a recycled card reports the position of the
            // item it was last bound to.
            itemView.setOnClickListener {
                itemClick.invoke(position, Constants.itemClick)
            }
        }
    }
}
