/*
 * Shows menu categories by name, and each row opens the product screen for its category. Tapping a
 * row starts ActMenuCatProduct with the category id as main_id, a fixed sub_id of "0", the
 * category name and a "menu" marker, all passed as string extras. It then finishes the hosting
 * activity.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.R
import com.pelvaza.gifts.model.DataItems
import com.pelvaza.gifts.ui.activity.ActMenuCatProduct

class MenuListAdapter(
    var context: Activity,
    private val mList: List<DataItems>,
    private val onFilterClick: (Int, String) -> Unit
) : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {

    // create a new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_menu, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val categoriesModel = mList[position]
        holder.tvProductName.text = categoriesModel.name
        if (categoriesModel.expand) {

        } else {

        }
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, ActMenuCatProduct::class.java)
            // Receivers read main_id as a string because the id is converted with a template, not
            // passed as a number.
            intent.putExtra("main_id","${categoriesModel.id}")
            intent.putExtra("sub_id","0")
            intent.putExtra("name","${categoriesModel.name}")
            intent.putExtra("menu","menu")
            holder.itemView.context.startActivity(intent)
            // Finishing after startActivity removes the menu screen from the back stack, so Back
            // from the product screen does not return here.
            context.finish()

        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {

        return mList.size
    }

    private fun onFilterClick(id: Int, name: String) {
        onFilterClick.invoke(id, name)
    }

    // Holds the category name view


    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * The category TextView is found once per holder and reused on every rebind.
         */
        val tvProductName: TextView = itemView.findViewById(R.id.tvCategory)

    }
}
