/*
 * Shows a user's past orders, one row per OrderListData. Each row shows a labeled date, a
 * "#"-prefixed order id, the currency-prefixed amount and a labeled delivery status. Tapping
 * anywhere on the row reports its position with Constants.itemClick through the itemClick
 * callback. The host uses that position to look up the order in the same list it passed in.
 */
package com.pelvaza.gifts.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.R
import com.pelvaza.gifts.databinding.CellOrderHistoryBinding
import com.pelvaza.gifts.model.OrderListData
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class OrderHistorylistAdapter(
    private val context: Activity, private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<OrderHistorylistAdapter.OrderHistoryViewHolder>() {

    /**
     * Read once at construction, so a changed preference only shows up in a new adapter.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val binding = CellOrderHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        val productData = orderlist[position]
        holder.bind(productData, context, position, itemClick)
    }

    override fun getItemCount(): Int = orderlist.size

    inner class OrderHistoryViewHolder(private val binding: CellOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) = with(binding) {

            binding.tvDate.text =
                context.getString(R.string.date) + " " + Utils.getDate(data.date.toString())
            binding.tvOrderId.text = "#" + data.productOrderId
            // Unlike the loyalty rows, the currency comes before the amount with no separator.
            binding.tvFeaturedProductPrice.text = currency +
                    Utils.getPrice(data.amount.toString())
            // The status text is the localized label, a space, then deliveredStatusString exactly
            // as the model holds it.
            binding.tvOrderStatus.text = context.getString(R.string.statue_)+" "+data.deliveredStatusString

            // itemView belongs to the enclosing holder, and each bind replaces its listener so a
            // recycled row reports the position it now shows.
            itemView.setOnClickListener {
                itemClick.invoke(position,Constants.itemClick)
            }
        }
    }
}
