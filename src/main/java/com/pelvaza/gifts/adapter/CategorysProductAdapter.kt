/*
 * Shows categories as image-and-name tiles and reports a tap on any tile to itemClick with its
 * position and Constants.itemClick. It uses the same row layout and item type as
 * CategoriesListAdapter. Unlike that adapter it keeps no selection state, and it loads data.image
 * rather than iconPath.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellProductlistingBinding
import com.pelvaza.gifts.model.HomeCategoriesItem
import com.pelvaza.gifts.utils.Constants

class CategorysProductAdapter(private val context: Activity,
                              private val categoryList: ArrayList<HomeCategoriesItem>,
                              private val itemClick:(position:Int, type:String) -> Unit) : RecyclerView.Adapter<CategorysProductAdapter.CategoryViewHolder>() {
    inner class CategoryViewHolder(private val binding: CellProductlistingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeCategoriesItem, context: Activity, position: Int, itemClick:(position:Int,type:String) -> Unit) {
            // The image path from the item is appended to ApiClient.ImageURL.BASE_URL, so it must
            // be relative to that base.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(binding.ivCart)
            binding.tvProductName.text = data.name.toString()
            // The position captured here is the one from this bind, and the caller uses it to look
            // up the item in its own list.
            itemView.setOnClickListener { itemClick(position, Constants.itemClick) }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CellProductlistingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val listItem = categoryList[position]
        holder.bind(listItem, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
