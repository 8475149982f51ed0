/*
 * Shows shopping cart lines in a RecyclerView and forwards taps on each line's delete, minus and
 * plus controls to the caller. onBindViewHolder passes the item at each position to
 * CartViewHolder.bind. bind fills the row, picks the price shown from the login state, and wires
 * the three buttons to itemClick with the row position and a Constants type string. The caller
 * owns productList and decides what each action does.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellShoopingCartitemsBinding
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

/**
 * productList is read by index at bind time, so the caller must notify the adapter after it
 * changes the list.
 */
class CartListAdapter(private val context: Activity,
                              private val productList: ArrayList<ProductListItem>,
                              private val itemClick:(position:Int, type:String) -> Unit) : RecyclerView.Adapter<CartListAdapter.CartViewHolder>() {
    inner class CartViewHolder(private val binding: CellShoopingCartitemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductListItem, context: Activity, position: Int, itemClick:(position:Int,type:String) -> Unit) {
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(binding.ivCart)
            binding.tvCardProductName.text = data.name.toString()
            binding.tvCardProductsize.text = data.variantName.toString()
            binding.tvorderitem.text = data.qty.toString()
            if (!Utils.isLogin(context)) {
                // Guest carts show the line total (unit price times quantity)
                val price = (data.finalPrice?.toDouble()!! * data.qty!!).toString()
                binding.tvShoopingCartPrice.text =
                    currency + " " + Utils.getPrice(price) + " "
            } else {
                // Signed-in users see finalPrice as received, without multiplying it by qty.
                binding.tvShoopingCartPrice.text =
                    currency + " " + Utils.getPrice(data.finalPrice.toString()) + " "
            }
            // variantName can hold the literal text "null", so that case hides the size label just
            // like null or empty does. A recycled row shows it again for a variant.
            if(data.variantName.isNullOrEmpty() || data.variantName == "null") {
                binding.tvCardProductsize.hide()
            } else {
                binding.tvCardProductsize.show()
            }
            // Listeners are set again on every bind, so a recycled holder reports the position it
            // was last bound to. The Constants value tells the caller which control was tapped.
            binding.ivDelete.setOnClickListener { itemClick(position, Constants.itemDelete) }
            binding.ivminus.setOnClickListener { itemClick(position, Constants.ivMinus) }
            binding.ivplus.setOnClickListener { itemClick(position, Constants.ivPlus) }
        }

    }

    /**
     * Read once when the adapter is built, so every row of this adapter uses the same currency
     * prefix.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding = CellShoopingCartitemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {

        val listItem = productList[position]
        holder.bind(listItem, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }
}
