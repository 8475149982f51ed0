/*
 * Turns a product's variants into a vertical list of pickers and keeps one selected value per
 * variant that has values. The constructor seeds each variant's dataItem list from its value
 * strings and marks one as selected. The view holders then read and flip those isSelect flags in
 * place, so the VariantItem objects passed in are the shared state. Every user change gathers the
 * selection across all variants through selectedValues and passes it on. Collection rows nest a
 * SizeAdapter per variant, which as an inner class shares the same callback and selection helper.
 */
package com.pelvaza.gifts.adapter.variant

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.R
import com.pelvaza.gifts.databinding.CellDropDownBinding
import com.pelvaza.gifts.databinding.CellHorizontalCollectionBinding
import com.pelvaza.gifts.databinding.CellSizeBinding
import com.pelvaza.gifts.model.VariantDataItem
import com.pelvaza.gifts.model.VariantItem
import com.pelvaza.gifts.utils.Constants

/**
 * One row per variant: a Spinner for Constants.dropdown, a horizontal chip list for
 * Constants.collection (any other type shows as a Spinner). The choice lives in each variant's
 * dataItem flags. After every user change, onVariantChange gets the chosen value of each variant
 * with values, in list order.
 */
class VariantAdapter(
    private val variantList: ArrayList<VariantItem>,
    private val context: Activity,
    private val variantName: String,
    private val onVariantChange: (ArrayList<String>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private val typeDropDown = 0
    private val typeCollection = 1

    init {
        // variantName may be one value ("Red") or the joined combination ("Red-XL"); a value that
        // matches it, or one of its parts, starts selected, else the first value.
        val wanted = variantName.trim()
        // Example: variantName "Red-XL" gives wanted "Red-XL" and parts [Red, XL]. A colour
        // variant with values [Blue, Red] matches no whole string, then matches Red at index 1,
        // and a size variant [M, XL] selects XL the same way.
        val wantedParts = wanted.split("-").map { it.trim() }.filter { it.isNotEmpty() }
        for (variant in variantList) {
            // A variant without values gets an empty dataItem list, so selectedValues skips it and
            // it shows an empty spinner or chip row.
            val values = variant.value ?: arrayListOf()
            var selectedIndex = values.indexOfFirst { it.trim() == wanted }
            if (selectedIndex < 0) {
                selectedIndex = values.indexOfFirst { wantedParts.contains(it.trim()) }
            }
            // With no match, index 0 is chosen; on an empty list that index simply marks nothing.
            if (selectedIndex < 0) {
                selectedIndex = 0
            }
            val dataItems = ArrayList<VariantDataItem>()
            for (i in values.indices) {
                dataItems.add(VariantDataItem(values[i], i == selectedIndex))
            }
            // dataItem is replaced on every construction, discarding any selection made under an
            // earlier adapter.
            variant.dataItem = dataItems
        }
    }

    /**
     * The selected value of every variant that has values, trimmed.
     */
    private fun selectedValues(): ArrayList<String> {
        val selected = ArrayList<String>()
        for (variant in variantList) {
            // Variants with no selected item are skipped, so the result can be shorter than
            // variantList and its positions need not line up with it.
            val item = variant.dataItem?.firstOrNull { it.isSelect == true } ?: continue
            selected.add(item.name.toString().trim())
        }
        return selected
    }

    override fun getItemViewType(position: Int): Int {
        return if (variantList[position].type == Constants.collection) typeCollection else typeDropDown
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == typeCollection) {
            CollectionViewHolder(CellHorizontalCollectionBinding.inflate(inflater, parent, false))
        } else {
            DropDownViewHolder(CellDropDownBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollectionViewHolder -> holder.bind(variantList[position])
            is DropDownViewHolder -> holder.bind(variantList[position])
        }
    }

    override fun getItemCount(): Int {
        return variantList.size
    }

    inner class DropDownViewHolder(private val binding: CellDropDownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: VariantItem) {
            binding.tvTitle.text = data.name.toString()
            val items = data.dataItem ?: arrayListOf()
            val names = items.map { it.name.toString() }
            // A new ArrayAdapter is built on every bind from the current names, so a recycled
            // spinner never shows another variant's values.
            val spinnerAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, names)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // The listener is removed while the adapter and selection are set, and the spinner's
            // own first onItemSelected is ignored below because that value is already selected.
            binding.spinnerItem.onItemSelectedListener = null
            binding.spinnerItem.adapter = spinnerAdapter
            // coerceAtLeast(0) turns the -1 of a list with nothing selected into 0; on an empty
            // list getOrNull below then yields an empty label.
            val selectedIndex = items.indexOfFirst { it.isSelect == true }.coerceAtLeast(0)
            if (names.isNotEmpty()) {
                // Skipped on an empty list, where there is no position to select.
                binding.spinnerItem.setSelection(selectedIndex, false)
            }
            binding.tvSelectedItem.text = names.getOrNull(selectedIndex).orEmpty()

            // The whole container opens the spinner's drop-down, not just the spinner itself.
            binding.clspinner.setOnClickListener {
                binding.spinnerItem.performClick()
            }
            binding.spinnerItem.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // getOrNull guards against positions past the dataItem list.
                        val picked = items.getOrNull(position) ?: return
                        if (picked.isSelect == true) {
                            return
                        }
                        // Clearing every flag first keeps a single selected value for this
                        // variant.
                        for (item in items) {
                            item.isSelect = false
                        }
                        picked.isSelect = true
                        binding.tvSelectedItem.text = names[position]
                        onVariantChange(selectedValues())
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }
    }

    inner class CollectionViewHolder(private val binding: CellHorizontalCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: VariantItem) {
            binding.tvTitle.text = data.name.toString()
            binding.rvCollection.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The chip adapter works on the same VariantDataItem objects as the variant, so chip
            // taps change what selectedValues reads.
            binding.rvCollection.adapter = SizeAdapter(data.dataItem ?: arrayListOf())
        }
    }

    /**
     * Single-select chips of one variant.
     */
    inner class SizeAdapter(private val sizeList: ArrayList<VariantDataItem>) :
        RecyclerView.Adapter<SizeAdapter.SizeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
            val binding = CellSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SizeViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
            holder.bind(sizeList[position])
        }

        override fun getItemCount(): Int {
            return sizeList.size
        }

        inner class SizeViewHolder(private val binding: CellSizeBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(data: VariantDataItem) {
                binding.tvsize.text = data.name.toString()
                // Each bind sets both background and text colour, since chip views are reused
                // across values.
                if (data.isSelect == true) {
                    binding.card.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_pink_11, null)
                    binding.tvsize.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
                } else {
                    binding.card.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green_11, null)
                    binding.tvsize.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                itemView.setOnClickListener {
                    // Tapping the chip that is already chosen changes nothing.
                    if (data.isSelect == true) {
                        return@setOnClickListener
                    }
                    for (item in sizeList) {
                        item.isSelect = false
                    }
                    data.isSelect = true
                    // Redraws every chip, because both the old and the new selected chip change
                    // colour; only this variant's chip list is refreshed.
                    notifyDataSetChanged()
                    // The callback gets the values of all variants, not just this one.
                    onVariantChange(selectedValues())
                }
            }
        }
    }
}
