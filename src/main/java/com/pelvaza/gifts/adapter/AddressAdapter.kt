/*
 * Shows a list of saved addresses, one row per AddressListData, and reports edit and delete taps
 * to the caller. onCreateViewHolder inflates a CellGetaddressBinding row. onBindViewHolder passes
 * the item, activity, position and callback to the holder, which fills the two text views and
 * attaches the button listeners. The caller gets the row position with Constants.itemEdit or
 * Constants.itemDelete and decides what to do, since the adapter never changes addressList itself.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.gifts.databinding.CellGetaddressBinding
import com.pelvaza.gifts.model.AddressListData
import com.pelvaza.gifts.utils.Constants

import java.util.ArrayList

/**
 * addressList is read live on every bind, so whoever changes it must notify the adapter; itemClick
 * receives the row position and an action tag from Constants.
 */
class AddressAdapter(
    private val context: Activity,
    private val addressList: ArrayList<AddressListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row's layout params resolve against it.
        val binding = CellGetaddressBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {

        holder.bind(addressList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }


    /**
     * Inner so that bind can read the adapter's addressList directly.
     */
    inner class AddressViewHolder(private val binding: CellGetaddressBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(
            data: AddressListData,
            context: Activity,
            position: Int, itemClick: (Int, String) -> Unit
        ) {
            binding.tvAddressType.text = addressList[position].title

            // Joins the parts as "address, city, state, country - postcode"; for example A, B, C,
            // D and E give "A, B, C, D - E".
            binding.tvAddress.text =
                addressList[position].address + ", " + addressList[position].city + ", "+
                        addressList[position].stateName + ", " +
                        addressList[position].countryName + " - " +
                        addressList[position].postcode

            // The listener keeps the position it had at bind time, and the caller uses that index
            // into its own list.
            binding.tvEdit.setOnClickListener {
                itemClick(position, Constants.itemEdit)
            }
            binding.tvDelete.setOnClickListener {
                itemClick(position, Constants.itemDelete)
            }
        }
    }


}
