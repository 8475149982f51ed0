/*
 * Shows categories as cards with an image, a title and a button to browse more. bind gives each
 * row two separate actions. The button opens ActCategoryProduct directly. A tap anywhere else on
 * the row goes to the itemClick callback with the position and Constants.itemClick.
 */
package com.pelvaza.gifts.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellCategoryssBinding
import com.pelvaza.gifts.model.CategoryDataItem
import com.pelvaza.gifts.ui.activity.ActCategoryProduct
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.SharePreference

class CategoryAdapter(private val context: Activity,
                      private val categoryList: ArrayList<CategoryDataItem>,
                      private val itemClick:(position:Int,type:String) -> Unit) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Read once at construction, and bind only writes it to the log.
     */
    var currency =  SharePreference.getStringPref(context, SharePreference.currency).toString()
    inner class CategoryViewHolder(private val binding: CellCategoryssBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(data: CategoryDataItem, context: Activity, position: Int, itemClick:(position:Int,type:String) -> Unit) {
            Log.e("Cuurent",currency.toString())
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.imagePath).into(binding.ivImg)
            binding.tvCatTitle.text = data.name.toString()
            binding.btnCheckMore.setOnClickListener {
                // The id is sent as a String under the key maincategory_id, so the receiving
                // screen must read it with that key and as text.
                val intent = Intent(context,ActCategoryProduct::class.java)
                intent.putExtra("maincategory_id",data.maincategoryId.toString())
                context.startActivity(intent)
            }
            // The button is a child view with its own click listener, so its taps don't also
            // trigger this row callback.
            itemView.setOnClickListener { itemClick(position, Constants.itemClick) }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CellCategoryssBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
