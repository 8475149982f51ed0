/*
 * Lists the tax lines of an order, one row per TaxItem. Each row shows the tax label beside its
 * amount, with the stored currency string put before the formatted price.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.databinding.CellTaxBinding
import com.pelvaza.gifts.model.TaxItem
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class OrderTaxListAdapter(
    private val context: Activity, private val taxlist: ArrayList<TaxItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<OrderTaxListAdapter.TaxViewHolder>() {

    /**
     * The currency is read once under the same key the order adapters use, so the tax amounts
     * match their price format.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding = CellTaxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        val productData = taxlist[position]
        holder.bind(productData, context, position, itemClick)
    }

    override fun getItemCount(): Int = taxlist.size

    inner class TaxViewHolder(private val binding: CellTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: TaxItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) = with(binding) {
            binding.tvVatLabel.text = data.taxString
            // The tax price is turned into a string before Utils.getPrice formats it, and the
            // currency goes in front with no space.
            binding.tvVat.text = currency + Utils.getPrice(data.taxPrice.toString())
        }
    }
}
