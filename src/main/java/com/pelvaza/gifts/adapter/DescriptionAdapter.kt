/*
 * Shows a list of titled text blocks, one row per OtherDescriptionArrayItem, with no click
 * handling. The title and description are built with string templates, so a null value shows as
 * the text "null".
 */
package com.pelvaza.gifts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.gifts.databinding.CellDescriptionBinding
import com.pelvaza.gifts.model.OtherDescriptionArrayItem

/**
 * The adapter keeps the caller's list itself, so changes to that list show only after the caller
 * notifies the adapter.
 */
class DescriptionAdapter (val otherDescriptionArray: ArrayList<OtherDescriptionArrayItem>) :
    RecyclerView.Adapter<DescriptionAdapter.DescViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescViewHolder {
        return DescViewHolder(CellDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DescViewHolder, position: Int) {
        holder.bindItems(otherDescriptionArray[position],position)
    }

    override fun getItemCount(): Int {
        return otherDescriptionArray.size
    }

    inner class DescViewHolder(val itemBinding: CellDescriptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var firsttime=0

        fun bindItems(data: OtherDescriptionArrayItem, position: Int) {
            itemBinding.apply {
                tvDescription.text = "${data.description}"
                tvDescTitle.text = "${data.title}"
            }
        }
    }
}
