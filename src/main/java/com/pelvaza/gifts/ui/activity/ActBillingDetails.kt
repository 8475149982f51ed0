package com.pelvaza.gifts.ui.activity

import android.view.View
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActBillingDetailsBinding

class ActBillingDetails : BaseActivity() {
    lateinit var _binding: ActBillingDetailsBinding
    var isLastPage = false
    var isLoading = false
    var currentPage = 1

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActBillingDetailsBinding.inflate(layoutInflater)
    }

    fun callAddressList() {
    }
}
