package com.pelvaza.gifts.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable
import com.pelvaza.gifts.databinding.EsqueletoPersonasBinding

/**
 * Suggestions for an AutoCompleteTextView, matched on each item's name. Null entries of the list
 * are never shown. A row tap hands the item to itemClick; the screen sets the field text itself.
 */
open class AutoCompleteAdapter<T : Any>(
    private val context: Activity,
    private val itemList: ArrayList<T?>,
    private val nameOf: (T) -> String?,
    private val itemClick: (T) -> Unit
) : ArrayAdapter<T?>(context, 0, itemList), Filterable {

    /**
     * What the drop-down shows now. Starts with the whole list, so focus alone shows everything.
     */
    private var filterList: List<T> = itemList.filterNotNull()

    override fun getCount(): Int {
        return filterList.size
    }

    override fun getItem(position: Int): T? {
        return filterList.getOrNull(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView?.tag is EsqueletoPersonasBinding) {
            convertView.tag as EsqueletoPersonasBinding
        } else {
            EsqueletoPersonasBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { it.root.tag = it }
        }
        val data = filterList[position]
        binding.textviewEdad.text = nameOf(data)
        binding.root.setOnClickListener {
            itemClick(data)
            // The row takes the tap, so the field never completes by itself; close its list here.
            (context.currentFocus as? AutoCompleteTextView)?.dismissDropDown()
        }
        return binding.root
    }

    override fun getFilter(): Filter {
        return nameFilter
    }

    private val nameFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim()?.lowercase().orEmpty()
            val allItems = itemList.filterNotNull()
            // An empty text returns every item.
            val result = if (query.isEmpty()) {
                allItems
            } else {
                allItems.filter { nameOf(it)?.lowercase()?.contains(query) == true }
            }
            val filterResults = FilterResults()
            filterResults.values = result
            filterResults.count = result.size
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filterList = (results?.values as? List<T>) ?: emptyList()
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence {
            @Suppress("UNCHECKED_CAST")
            return (resultValue as? T)?.let(nameOf).orEmpty()
        }
    }
}
