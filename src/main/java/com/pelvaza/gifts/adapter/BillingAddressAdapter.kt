/*
 * Lets the user pick one billing address at checkout and stores the picked address in
 * SharePreference for later steps. Every AddressListData has an isSelect flag, and the
 * adapter-wide firsttime counter records whether the user has tapped yet. Until the first tap,
 * binding forces the first entry to be selected. Binding a selected row writes its fields to the
 * billing_* and delivery_* keys and draws it highlighted, while other rows get the plain style. A
 * tap clears every flag, marks the tapped item, sets firsttime to 1, asks for a full rebind, then
 * calls itemClick with the position and Constants.itemClick.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.gifts.R
import com.pelvaza.gifts.databinding.CellBillingaddressBinding
import com.pelvaza.gifts.model.AddressListData
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.SharePreference

import java.util.ArrayList

class BillingAddressAdapter(
    private val context: Activity,
    private val addressList: ArrayList<AddressListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<BillingAddressAdapter.AddressViewHolder>() {
    /**
     * 0 means the user has not tapped a row yet. The click listener sets it to 1, and nothing
     * shown here resets it.
     */
    var firsttime = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = CellBillingaddressBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {

        holder.bind(addressList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }


    inner class AddressViewHolder(private val binding: CellBillingaddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: AddressListData,
            context: Activity,
            position: Int, itemClick: (Int, String) -> Unit
        ) {
            // Until the user picks an address, the first one is selected by default.
            if (firsttime == 0) {
                // With an empty list the loop body never runs, so addressList[0] is never touched.
                // The pink background set here is replaced for unselected rows by the else branch
                // below.
                for (j in addressList.indices) {
                    addressList[0].isSelect = true
                    binding.clGetAddress.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_pink_8,
                        null
                    )
                }
            }
            // Every bind of the selected row stores its values, so the preferences follow
            // whichever selected row was bound last. Country and state are stored as ids, not
            // display names.
            if (data.isSelect == true) {

                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Company_Name,
                    data.companyName.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Address,
                    data.address.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Postecode,
                    data.postcode.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Country,
                    data.countryId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_State,
                    data.stateId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_City,
                    data.city.toString()
                )
                // The delivery keys get the same address, postcode, country, state and city as
                // billing; company name is stored only for billing.
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_Address,
                    data.address.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_Postcode,
                    data.postcode.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_Country,
                    data.countryId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_State,
                    data.stateId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_City,
                    data.city.toString()
                )
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_pink_8,
                    null
                )
            }
            // Selected rows get the checked icon, pink background and dark blue text, and all
            // other rows get the unchecked icon, white border and default text colour. Both
            // branches set every property, so a recycled row never keeps the previous row's style.
            if (data.isSelect == true) {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_round_checked,
                        null
                    )
                )
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_pink_8,
                    null
                )
                binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.dark_blue));
                binding.tvAddressType.setTextColor(ContextCompat.getColor(context, R.color.dark_blue));

            } else {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_round_unchecked,
                        null
                    )
                )
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_white_8,
                    null
                )
                binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.appTextColor));
                binding.tvAddressType.setTextColor(ContextCompat.getColor(context, R.color.appTextColor));
            }
            binding.tvAddressType.text = addressList[position].title
            // Here the format is "address, city, state, country,  - postcode." with a trailing
            // full stop, unlike AddressAdapter's row text.
            binding.tvAddress.text =
                addressList[position].address + ", " + addressList[position].city +
                        ", " + addressList[position].stateName + ", " +
                        addressList[position].countryName + ",  - " +
                        addressList[position].postcode + "."
            // The listener keeps the bind-time position, which is what itemClick reports.
            itemView.setOnClickListener {
                firsttime = 1
                addressList[0].isSelect = false
                // Every flag is cleared before the tapped item is marked, so at most one address
                // stays selected.
                for (i in addressList) {
                    i.isSelect = false
                }
                data.isSelect = true
                // RecyclerView rebinds on its next layout pass, so the preference writes for the
                // new selection happen after itemClick returns, not before.
                notifyDataSetChanged()
                itemClick(position, Constants.itemClick)
            }
        }
    }
}
