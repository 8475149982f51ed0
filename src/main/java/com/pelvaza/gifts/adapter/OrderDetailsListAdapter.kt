/*
 * Lists the products of a single order, one row per ProductItem. Each row shows the name, variant,
 * currency-prefixed final price and quantity, and loads an image through Glide. A return control
 * is shown or hidden from the item's return status. Tapping that control sends the row position
 * with Constants.productReturn to the itemClick callback, so the host screen handles the return.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellOrderdetailslistBinding
import com.pelvaza.gifts.model.ProductItem
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class OrderDetailsListAdapter(
    private val context: Activity, private val orderlist: ArrayList<ProductItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<OrderDetailsListAdapter.OrderDetailsViewHolder>() {

    /**
     * The currency string is read once under the currency key and is put directly before the price
     * with no space.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder {
        val binding = CellOrderdetailslistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {
        val productData = orderlist[position]
        holder.bind(productData, context, position, itemClick)
    }

    override fun getItemCount(): Int = orderlist.size

    inner class OrderDetailsViewHolder(private val binding: CellOrderdetailslistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: ProductItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) = with(binding) {

            // Only the exact string "1" hides the return control, and any other value, including
            // null, shows it. Both branches are needed because recycled holders would otherwise
            // keep the previous row's visibility.
            if (data.returnStatus == "1") {
                binding.clReturnOrder.hide()

            } else {
                binding.clReturnOrder.show()
            }

            binding.tvWishlist.text = data.name
            binding.tvVariantName.text = data.variantName

            binding.tvPrice.text = currency +
                    Utils.getPrice(data.finalPrice.toString())
            binding.tvQty.text =
                context.getString(com.pelvaza.gifts.R.string.qty) + " " + data.qty.toString()

            // The image path from the item is appended to the base URL as-is, so it must be
            // relative to that base.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image).into(binding.ivWishList)

            // The position is captured when the row is bound, and rebinding replaces the listener
            // so it follows the row's current index.
            binding.clReturnOrder.setOnClickListener {
                itemClick.invoke(position, Constants.productReturn)
            }

        }
    }
}
