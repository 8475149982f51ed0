package com.pelvaza.gifts.ui.option

import android.view.View
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActMenuBinding

class ActMenu : BaseActivity() {
    private lateinit var _binding: ActMenuBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMenuBinding.inflate(layoutInflater)
    }
}
