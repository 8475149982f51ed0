package com.pelvaza.gifts.ui.activity

import android.view.View
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActMyReturnsBinding

class ActMyReturns : BaseActivity() {
    private lateinit var _binding: ActMyReturnsBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMyReturnsBinding.inflate(layoutInflater)
    }
}
