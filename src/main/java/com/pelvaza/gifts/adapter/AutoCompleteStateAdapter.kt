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
import com.pelvaza.gifts.model.StateListData

/**
 * State suggestions for an AutoCompleteTextView. Null entries of the list are never shown. A
 * row tap hands the item to itemClick; the screen sets the field text itself.
 */
class AutoCompleteStateAdapter(
    private val context: Activity,
    private val stateList: ArrayList<StateListData?>,
    private val itemClick: (StateListData) -> Unit
) : ArrayAdapter<StateListData?>(context, 0, stateList), Filterable {

    /**
     * What the drop-down shows now. Starts with the whole list, so focus alone shows everything.
     */
    private var filterList: List<StateListData> = stateList.filterNotNull()

    override fun getCount(): Int {
        return filterList.size
    }

    override fun getItem(position: Int): StateListData? {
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
        binding.textviewEdad.text = data.name
        binding.root.setOnClickListener {
            itemClick(data)
            // The row takes the tap, so the field never completes by itself; close its list here.
            (context.currentFocus as? AutoCompleteTextView)?.dismissDropDown()
        }
        return binding.root
    }

    override fun getFilter(): Filter {
        return stateFilter
    }

    private val stateFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim()?.lowercase().orEmpty()
            val allItems = stateList.filterNotNull()
            // An empty text returns every state.
            val result = if (query.isEmpty()) {
                allItems
            } else {
                allItems.filter { it.name?.lowercase()?.contains(query) == true }
            }
            val filterResults = FilterResults()
            filterResults.values = result
            filterResults.count = result.size
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filterList = (results?.values as? List<StateListData>) ?: emptyList()
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as? StateListData)?.name.orEmpty()
        }
    }
}
