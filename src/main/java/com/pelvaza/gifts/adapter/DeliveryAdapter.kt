/*
 * Lists delivery options as single-choice cards. Which option is chosen lives in each
 * DeliveryData's isSelect flag in the shared list. While firsttime is 0, binding marks the first
 * option selected. A tap sets firsttime to 1, clears every flag, marks the tapped item, redraws
 * all rows and then reports the tap to the caller with Constants.itemClick. Whenever a selected
 * row is bound, it writes its id and image path to shared preferences, so the stored choice
 * follows the selected item.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellDeliveryBinding
import com.pelvaza.gifts.model.DeliveryData
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class DeliveryAdapter(private val context: Activity, private val deliveryList: ArrayList<DeliveryData>, private val onItemClick: (position: Int, from : String) -> Unit) : RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder>() {
    /**
     * The string template turns a missing currency preference into the text "null".
     */
    var currency = "${SharePreference.getStringPref(context, SharePreference.currency)}"
    /**
     * Set to 1 by the first tap, and it never goes back to 0 for this adapter, so the first option
     * is no longer forced on after the user has chosen.
     */
    var firsttime = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryViewHolder {
        return DeliveryViewHolder(CellDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false) )
    }

    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
        holder.bind(deliveryList[position],context,position,onItemClick)
    }

    override fun getItemCount(): Int {
        return deliveryList.size
    }

    inner class DeliveryViewHolder(private val binding: CellDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DeliveryData, context: Activity, position: Int, itemClick: (position: Int, from : String) -> Unit
        ) {
            binding.apply {

                // Until the user picks one, the first delivery option is preselected
                if (firsttime == 0){
                    // Each pass sets the same first element, so the result is only that the first
                    // option is selected. On an empty list the range 0..-1 is empty and nothing
                    // runs.
                    for (i in 0..deliveryList.size-1){
                        deliveryList[0].isSelect = true
                    }
                }

                // Compared with true, so a null flag counts as unselected and gets the unchecked
                // icon and border.
                if (data.isSelect == true){
                    ivChecked.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.getResources(), R.drawable.ic_round_checked, null))
                    clMain.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.border_green_15, null));
                }else{
                    ivChecked.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.getResources(), R.drawable.ic_round_unchecked, null))
                    clMain.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.border_apptext_15, null));
                }
                // The template turns a null expeted_delivery into the string "null" before it
                // reaches Utils.getDate.
                tvDeliveryDate.text = Utils.getDate("${data.expeted_delivery}")
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+"${data.imagePath}").into(ivDeliveryType)
                tvDeliveryDesc.text = deliveryList[position].description
                tvDeliveryName.text = deliveryList[position].name

                // Only the exact value "percentage" shows the amount with a trailing "%" and no
                // currency, e.g. 5 gives getPrice("5") + "%". Any other type, null included, puts
                // the currency in front.
                if (data.chargesType == "percentage"){
                    tvTotalPrice.text = Utils.getPrice("${data.amount}")+"%"
                }else{
                    tvTotalPrice.text = currency + Utils.getPrice("${data.amount}")
                }

                // The listener keeps the position from this bind; notifyDataSetChanged rebinds
                // every row, so the listeners stay current after each tap.
                itemView.setOnClickListener {
                    firsttime = 1
                    deliveryList[0].isSelect = false
                    for (i in deliveryList){
                        i.isSelect = false
                    }
                    data.isSelect = true
                    // A full redraw is needed because the row that was selected before may be
                    // anywhere in the list and must now show unchecked.
                    notifyDataSetChanged()
                    itemClick(position,Constants.itemClick)
                }
                if (data.isSelect==true){
                    // Preferences hold strings, so a null id or image path is stored as "null".
                    SharePreference.setStringPref(context,SharePreference.delivery_Id,"${data.id}")
                    SharePreference.setStringPref(context,SharePreference.deliveryImage,"${data.imagePath}")
                }
            }
        }
    }
}
