/*
 * Shows category cards, each with an image and a name, and reports taps to the caller. Rows are
 * inflated from CellCategoryBinding, and each bind loads the picture, sets the title and attaches
 * click listeners. A tap on either the whole card or its button calls itemClick with the row
 * position and Constants.itemClick.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellCategoryBinding
import com.pelvaza.gifts.model.HomeCategoriesItem
import com.pelvaza.gifts.utils.Constants

import java.util.ArrayList

/**
 * itemClick receives the bound position and an action tag, so the caller looks the category up in
 * its own copy of categoryList.
 */
class AllCategoryAdapter(
    private val context: Activity,
    private val categoryList: ArrayList<HomeCategoriesItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<AllCategoryAdapter.AllCateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCateViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = CellCategoryBinding.inflate(inflater, parent, false)
        return AllCateViewHolder(binding)

    }

    override fun onBindViewHolder(holder: AllCateViewHolder, position: Int) {
        holder.bind(categoryList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }


    inner class AllCateViewHolder(private val binding: CellCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: HomeCategoriesItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // The item holds only a relative image path, so ApiClient.ImageURL.BASE_URL is
            // prefixed. Glide then loads the image asynchronously into ivImg, tied to the
            // activity's lifecycle.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image).into(binding.ivImg)
            binding.tvCatTitle.text = data.name.toString()

            // The whole card and the Check More button send the same tag, so the caller handles
            // both taps the same way.
            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }
            binding.btnCheckMore.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }

        }
    }

}
