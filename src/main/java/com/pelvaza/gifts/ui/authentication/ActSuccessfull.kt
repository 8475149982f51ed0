/*
 * Shows a confirmation screen whose only button opens ActMain. The view binding is inflated in
 * initView, and setLayout returns its root.
 */
package com.pelvaza.gifts.ui.authentication

import android.view.View
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActSuccessfullBinding
import com.pelvaza.gifts.ui.activity.ActMain

class ActSuccessfull : BaseActivity() {
    private lateinit var _binding: ActSuccessfullBinding

    /**
     * This reads the lateinit binding, so initView must run first; otherwise the access throws.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActSuccessfullBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        this._binding.btnGotoyourstore.setOnClickListener {
            openActivity(ActMain::class.java)
        }
    }


}
