/*
 * Binds a list of loyalty reward records into RecyclerView rows, one row per OrderListData entry.
 * onCreateViewHolder inflates the cell binding, and onBindViewHolder hands the entry to the
 * holder's bind. bind fills the date, the "#"-prefixed order id and the earned points. The
 * currency text shown after the points is read from shared preferences once, when the adapter is
 * built.
 */
package com.pelvaza.gifts.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.R
import com.pelvaza.gifts.databinding.CellLoyalityBinding
import com.pelvaza.gifts.model.OrderListData
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class LoyalitylistAdapter(
    private val context: Activity,private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<LoyalitylistAdapter.LoyalityViewHolder>() {

    /**
     * Read once at construction under the currency_name key rather than the currency key the order
     * adapters use, so a later preference change only shows up in a new adapter.
     */
    var currency= SharePreference.getStringPref(context, SharePreference.currency_name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyalityViewHolder {
        val binding = CellLoyalityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyalityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyalityViewHolder, position: Int) {
        val productData = orderlist[position]
        holder.bind(productData,context,position,itemClick)
    }

    override fun getItemCount(): Int = orderlist.size

    inner class LoyalityViewHolder(private val binding: CellLoyalityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: OrderListData, context: Activity, position: Int, itemClick: (Int, String) -> Unit) = with(binding) {
            binding.tvDate.text = context.getString(R.string.date)+" "+Utils.getDate(data.date.toString())
            binding.tvOrderId.text = "#"+data.productOrderId
            // The points go after a "+ " prefix and the currency follows after a space, giving "+
            // " + formatted points + " " + currency.
            binding.tvFeaturedProductPrice.text = "+ "+Utils.getPrice(data.rewardPoints.toString())+" "+currency
        }
    }
}
