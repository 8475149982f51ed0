/*
 * Lists the tax lines of a cart, each as a label and an amount prefixed with the stored currency.
 * onBindViewHolder hands each TaxItem to TaxViewHolder.bind, which only sets the two text views.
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

class CartTaxListAdapter(private val context: Activity,
                         private val taxlist: ArrayList<TaxItem>,
                         private val itemClick:(position: Int, type:String) -> Unit) : RecyclerView.Adapter<CartTaxListAdapter.TaxViewHolder>() {

    /**
     * Read once at construction and shared by all rows.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    inner class TaxViewHolder(private val binding: CellTaxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TaxItem, context: Activity, position: Int, itemClick:(position:Int,type:String) -> Unit) {
            binding.tvVatLabel.text = data.taxString
            // The currency is joined to the formatted amount with no space, unlike the cart rows,
            // which put a space between them.
            binding.tvVat.text = currency + Utils.getPrice(data.taxPrice.toString())
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding = CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(binding)

    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {

        val listItem = taxlist[position]
        holder.bind(listItem, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return taxlist.size
    }
}
