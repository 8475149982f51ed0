package com.pelvaza.gifts.ui.fragment

import android.view.View
import com.pelvaza.gifts.base.BaseFragment
import com.pelvaza.gifts.databinding.FragCategoriesBinding

class FragCategories : BaseFragment<FragCategoriesBinding>() {
    private lateinit var _binding: FragCategoriesBinding

    override fun initView(view: View) {
    }

    override fun getBinding(): FragCategoriesBinding {
        _binding = FragCategoriesBinding.inflate(layoutInflater)
        return _binding
    }

    fun showLayout() {
    }
}
