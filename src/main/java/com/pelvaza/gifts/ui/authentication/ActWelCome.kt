/*
 * Presents a welcome screen with three routes: login options, registration options, or going
 * straight to ActMain as a guest. The binding is inflated in initView before setLayout returns its
 * root.
 */
package com.pelvaza.gifts.ui.authentication

import android.content.Intent
import android.view.View
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActWelcomeBinding
import com.pelvaza.gifts.ui.activity.ActMain

class ActWelCome : BaseActivity() {
    private lateinit var _binding: ActWelcomeBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActWelcomeBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.btnLogin.setOnClickListener {
            openActivity(ActLoginOption::class.java)
        }
        _binding.btnSignup.setOnClickListener {
            openActivity(ActRegisterOption::class.java)
        }
        _binding.btnGuest.setOnClickListener {
            // Only the guest path calls finish(), so this welcome screen closes instead of staying
            // behind ActMain.
            startActivity(Intent(this@ActWelCome,ActMain::class.java))
            finish()
        }
    }
}
