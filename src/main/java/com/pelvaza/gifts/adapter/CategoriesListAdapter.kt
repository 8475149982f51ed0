/*
 * Shows home categories as selectable chips, with one of them highlighted. bind draws the pink and
 * dark-blue style for the selected item and the green and white style otherwise, then loads the
 * category icon. A tap moves the isSelect flag to the tapped item in the shared list, rebinds
 * every row and then reports the position to the caller. The selection is kept in the
 * HomeCategoriesItem objects themselves, so it survives scrolling and view recycling.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellProductlistingBinding
import com.pelvaza.gifts.model.HomeCategoriesItem
import com.pelvaza.gifts.utils.Constants

class CategoriesListAdapter(private val context: Activity, private val categoryList: ArrayList<HomeCategoriesItem>, private val itemClick:(position:Int, type:String) -> Unit) : RecyclerView.Adapter<CategoriesListAdapter.CategoryViewHolder>() {
    /**
     * 0 until any row is tapped, then 1 for the rest of the adapter's life. bind checks it to
     * decide whether to force the first entry selected.
     */
    var firsttime=0;

    inner class CategoryViewHolder(private val binding: CellProductlistingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeCategoriesItem, context: Activity, position: Int, itemClick:(position:Int,type:String) -> Unit) {
            // Until the user picks a category, the first one is shown as selected
            if(firsttime==0)
            {
                for (i in 0 until categoryList.size)
                {
                    categoryList[0].isSelect=true
                }
            }
            // Both branches set every styled property, so a recycled view never keeps the look of
            // its previous item.
            if(data.isSelect)
            {
                binding.card.background= ResourcesCompat.getDrawable(context.resources, R.drawable.bg_pink_11, null)
                binding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
                binding.ivCart.setColorFilter(context.resources.getColor(R.color.dark_blue))
            }
            else{
                binding.card.background= ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green_11, null)
                binding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.ivCart.setColorFilter(context.resources.getColor(R.color.white))
            }
            binding.tvProductName.text=data.name
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.iconPath).into(binding.ivCart)
            // Clearing all flags before setting the tapped one keeps a single selection. For
            // example, tapping row 2 of four leaves rows 0, 1 and 3 false. notifyDataSetChanged
            // redraws the old highlight in the unselected style before the caller hears of the
            // tap.
            itemView.setOnClickListener {
                firsttime=1
                categoryList[0].isSelect=false
                for (da in categoryList)
                {
                    da.isSelect=false
                }
                data.isSelect=true
                notifyDataSetChanged()
                itemClick(position, Constants.itemClick)
            }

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
