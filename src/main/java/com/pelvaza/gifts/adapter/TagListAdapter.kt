package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.R
import com.pelvaza.gifts.databinding.CellTagBinding
import com.pelvaza.gifts.model.CategorylistData
import com.pelvaza.gifts.utils.ItemClick

/**
 * Multi-select category tags. Every tap toggles one tag and reports all selected names and ids,
 * in the order they were picked, through itemClick.onClick("Click", names, ids).
 */
class TagListAdapter(
    private val context: Activity,
    private val tagList: ArrayList<CategorylistData>,
    private val itemClick: ItemClick
) : RecyclerView.Adapter<TagListAdapter.TagViewHolder>() {

    /**
     * Kept here by id, so the selection survives recycling and list reloads with the same ids.
     */
    private val selectedIds = ArrayList<String>()
    private val selectedNames = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = CellTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tagList[position], context, position)
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    inner class TagViewHolder(private val binding: CellTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CategorylistData, context: Activity, position: Int) {
            binding.tagName.text = data.name.toString()
            val tagId = data.id.toString()

            // Both branches set background and text colour, so a recycled chip never keeps the
            // previous tag's look.
            if (selectedIds.contains(tagId)) {
                binding.card.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bg_pink_11, null)
                binding.tagName.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
            } else {
                binding.card.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green_11, null)
                binding.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            itemView.setOnClickListener {
                val index = selectedIds.indexOf(tagId)
                if (index >= 0) {
                    selectedIds.removeAt(index)
                    selectedNames.removeAt(index)
                } else {
                    selectedIds.add(tagId)
                    selectedNames.add(data.name.toString())
                }
                notifyItemChanged(position)
                // Copies, so the screen can keep them while the selection changes on.
                itemClick.onClick("Click", ArrayList(selectedNames), ArrayList(selectedIds))
            }
        }
    }
}
