/*
 * Shows the payment methods as a single-choice list and stores the chosen one in shared
 * preferences. The adapter and its view holder share the list's isSelect flags and the firsttime
 * counter. Before any tap, each bind forces the first entry selected. A tap clears all flags,
 * marks the tapped entry and rebinds the list. Each bind of a selected row writes its name, Stripe
 * key and image, so the stored choice follows the latest such bind.
 */
package com.pelvaza.gifts.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellPaymentBinding
import com.pelvaza.gifts.model.PaymentData
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.SharePreference

class PaymentAdapter(
    private val context: Activity,
    private val paymentList: ArrayList<PaymentData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    /**
     * Stays 0 until the first tap on any row and is then set to 1 for good, which switches off the
     * first-entry preselection in bind.
     */
    var firsttime= 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = CellPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val listItem = paymentList[position]
        holder.bind(listItem, context, position,itemClick)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    inner class PaymentViewHolder(private val binding: CellPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: PaymentData, context: Activity, position: Int,itemClick: (Int, String) -> Unit) {

            // Until the user picks a method, the first one is preselected
            if (firsttime==0){
                for(i in 0 until  paymentList.size){
                    paymentList[0].isSelect=true
                }
            }

            // The checked icon and green border mark the selected row; every other row gets the
            // unchecked icon and the plain border.
            if(data.isSelect==true){
                binding.ivChecked.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources,
                    R.drawable.ic_round_checked,null))
                binding.clMain.background=ResourcesCompat.getDrawable(context.resources,
                    R.drawable.border_green_15,null)
            }else{
                binding.ivChecked.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources,
                    R.drawable.ic_round_unchecked,null))
                binding.clMain.background=ResourcesCompat.getDrawable(context.resources,
                    R.drawable.border_apptext_15,null)
            }

            Glide.with(context).load(ApiClient.ImageURL.paymentUrl+data.image).into(binding.ivPaymentType)

            binding.tvPaymentDesc.text = paymentList[position].detail
            binding.tvPaymentName.text = paymentList[position].nameString

            // Clearing every flag before setting the tapped one keeps at most one entry selected;
            // notifyDataSetChanged then rebinds all rows so the old row loses its check and the
            // new row writes its values to preferences.
            itemView.setOnClickListener {
                firsttime=1
                paymentList[0].isSelect=false
                for (i in paymentList){
                    i.isSelect=false
                }
                data.isSelect=true
                notifyDataSetChanged()

                itemClick.invoke(position,Constants.itemClick)
            }

            // Runs on every bind of the selected row, not only on taps, so before any tap the
            // first entry's values are stored as soon as it is shown; toString stores a missing
            // name or key as the text null.
            if(data.isSelect==true) {
                val paymentName=data.name.toString()
                val strippeKey=data.stripePublishableKey.toString()
                Log.e("PaymnetType",paymentName)
                SharePreference.setStringPref(context, SharePreference.payment_Type,paymentName)
                SharePreference.setStringPref(context, SharePreference.stripeKey,strippeKey)
                SharePreference.setStringPref(context, SharePreference.paymentImage,paymentList[position].image.toString())
            }
        }
    }
}
