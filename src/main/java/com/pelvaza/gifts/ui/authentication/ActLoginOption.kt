package com.pelvaza.gifts.ui.authentication

import android.view.View
import android.widget.FrameLayout
import com.pelvaza.gifts.base.BaseActivity

class ActLoginOption : BaseActivity() {
    private lateinit var root: View

    override fun setLayout(): View {
        return root
    }

    override fun initView() {
        root = FrameLayout(this)
    }
}
