/*
 * Shows product cards with image, name, price, currency, tag line and a wishlist heart. The
 * adapter reads the currency once and shares it across all rows. Each bind fills the card from its
 * FeaturedProductsSub and picks the heart drawable from inWhishlist. It shows the heart only for a
 * logged-in user. Taps go back through itemClick with the row position and one of three tags:
 * favClick for the heart, cartClick for the button, and itemClick for the rest of the card.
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
import com.pelvaza.gifts.utils.ExtensionFunctions.invisible
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

import java.util.ArrayList

class BestsellerAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<BestsellerAdapter.BestSellerViewHolder>() {
    /**
     * Read from SharePreference when the adapter is constructed, so a currency change made
     * afterwards shows only once a new adapter is created.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestSellerViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = CellHomeProductBinding.inflate(inflater, parent, false)
        return BestSellerViewHolder(binding)

    }

    override fun onBindViewHolder(holder: BestSellerViewHolder, position: Int) {
        holder.bind(productList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }


    inner class BestSellerViewHolder(private val binding: CellHomeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // Logs the shared currency on every bind, under the tag "Cuurent".
            Log.e(
                "Cuurent",
                currency.toString()
            )
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(binding.ivProduct)
            binding.tvProductSubTitle.text = data.name.toString()
            // finalPrice is turned into a string and formatted by Utils.getPrice before display.
            binding.tvProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvCurrency.text = currency
            binding.tvProductTitle.text = data.tagApi.toString()
            // Compared with == true, so a null inWhishlist shows the empty heart just like false.
            // The drawable is set as the background, not the image.
            if (data.inWhishlist == true) {
                binding.ivWishList.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wishlist, null)
            } else {
                binding.ivWishList.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_diswishlist, null)
            }
            // Checked on every bind, so a login change shows up once rows are rebound.
            if (Utils.isLogin(context)) {
                binding.ivWishList.show()
            } else {
                binding.ivWishList.invisible()
            }
            // The heart sends favClick and leaves the drawable as it is, so the caller must update
            // inWhishlist and rebind to change the icon.
            binding.ivWishList.setOnClickListener {
                itemClick(position, Constants.favClick)
            }

            // The Check More button reports cartClick, not itemClick.
            binding.btnCheckMore.setOnClickListener {
                itemClick(position, Constants.cartClick)
            }

            // Taps anywhere else on the card report itemClick.
            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }


        }
    }
}
