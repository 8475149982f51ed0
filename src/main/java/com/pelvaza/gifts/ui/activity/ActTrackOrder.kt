/*
 * Shows an order's progress as two markers, confirmed and delivered, chosen from the
 * "trackOrderStatus" string extra; the back icon only finishes the screen.
 */
package com.pelvaza.gifts.ui.activity

import android.view.View
import com.pelvaza.gifts.R
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActTrackOrderBinding

class ActTrackOrder : BaseActivity() {
    private lateinit var _binding: ActTrackOrderBinding
    override fun setLayout(): View {
        return _binding.root
    }

    var trackOrderStatus = ""

    override fun initView() {
        _binding = ActTrackOrderBinding.inflate(layoutInflater)
        // A missing extra turns into the text "null", which matches neither branch below, so the
        // layout's default images stay in place.
        trackOrderStatus = intent.getStringExtra("trackOrderStatus").toString()
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }

        // "0" marks only the confirmed step and "1" marks both steps; the connecting view gets the
        // same colour either way.
        if (trackOrderStatus == "0"){
            _binding.ivOrderConfirm.setImageResource(R.drawable.ic_option)
            _binding.ivOrderDelivered.setImageResource(R.drawable.ic_unoption)
            _binding.view.setBackgroundColor(getColor(R.color.appTextColor))
        }else if (trackOrderStatus == "1"){
            _binding.ivOrderConfirm.setImageResource(R.drawable.ic_option)
            _binding.ivOrderDelivered.setImageResource(R.drawable.ic_option)
            _binding.view.setBackgroundColor(getColor(R.color.appTextColor))
        }

    }
}
