/*
 * Shows product cards, each with a cover image, name, price, currency, tag and wishlist icon.
 * Three targets report a tap through one callback with the row's position: the wishlist icon sends
 * Constants.favClick, the more button Constants.cartClick and the whole card Constants.itemClick.
 * The caller tells which was tapped from the second argument. The wishlist icon's look depends on
 * inWhishlist, and whether it shows depends on Utils.isLogin, both checked each time a row is
 * bound.
 */
package com.pelvaza.gifts.adapter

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
import com.pelvaza.gifts.model.FeaturedProductsSub
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class FeaturedProductsAdapter (
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (position: Int, from : String) -> Unit
) : RecyclerView.Adapter<FeaturedProductsAdapter.FeaturedViewHolder>() {

    /**
     * Read once when the adapter is created; the template turns a missing preference into "null".
     */
    var currency = "${SharePreference.getStringPref(context,SharePreference.currency)}"
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedViewHolder {
        return FeaturedViewHolder(CellHomeProductBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        holder.bind(productList[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class FeaturedViewHolder(private val binding: CellHomeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (position: Int, from : String) -> Unit
        ) {
            binding.apply {
                Log.e("Cuurent",currency.toString())
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(ivProduct)
                tvProductSubTitle.text = "${data.name}"
                // The price string has no currency in it; the currency is shown in its own
                // tvCurrency view.
                tvProductPrice.text = Utils.getPrice("${data.finalPrice}")
                tvCurrency.text = currency
                // The tag is set without a template, unlike the name, so a null tagApi leaves the
                // view without text rather than showing "null".
                tvProductTitle.text = data.tagApi

                // Compared with true, so a null inWhishlist shows the not-in-wishlist drawable;
                // the icon is set as the background, not as the image source.
                if (data.inWhishlist==true){
                    ivWishList.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_wishlist, null));
                }else{
                    ivWishList.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_diswishlist, null))
                }

                // The wishlist toggle is only available to logged-in users
                if (Utils.isLogin(context)){
                    ivWishList.show()
                }else{
                    ivWishList.hide()
                }
                // Each listener keeps the position from this bind, so if the list changes without
                // a notify call, the reported position can point at a different product.
                ivWishList.setOnClickListener {
                    itemClick(position, Constants.favClick)
                }
                btnCheckMore.setOnClickListener {
                    itemClick(position, Constants.cartClick)
                }
                itemView.setOnClickListener {
                  itemClick(position, Constants.itemClick)
                }
            }
        }
    }
}
