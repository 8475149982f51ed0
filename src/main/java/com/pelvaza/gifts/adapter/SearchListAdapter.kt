package com.pelvaza.gifts.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellProductBinding
import com.pelvaza.gifts.model.FeaturedProductsSub
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.invisible
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

/**
 * Search result cards. Taps are told apart by the Constants tag: favClick for the heart, cartClick
 * for the button, itemClick for the card.
 */
class SearchListAdapter(
    private val context: Activity,
    private val searchList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<SearchListAdapter.SearchViewHolder>() {

    /**
     * Read once when the adapter is built.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = CellProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(searchList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    inner class SearchViewHolder(private val binding: CellProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(binding.ivProduct)
            binding.tvProductSubTitle.text = data.name.toString()
            binding.tvProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvCurrency.text = currency
            binding.tvProductTitle.text = data.tagApi.toString()

            // Only an explicit true shows the wishlisted heart.
            if (data.inWhishlist == true) {
                binding.ivWishList.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wishlist, null)
            } else {
                binding.ivWishList.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_diswishlist, null)
            }

            if (Utils.isLogin(context)) {
                binding.ivWishList.show()
            } else {
                binding.ivWishList.invisible()
            }

            binding.ivWishList.setOnClickListener {
                itemClick(position, Constants.favClick)
            }

            binding.btnCheckMore.setOnClickListener {
                itemClick(position, Constants.cartClick)
            }

            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }
        }
    }
}
