/*
 * Inflates the wish list layout through view binding, makes its root the content view, and then
 * runs the adapter setup and the click listener setup in that order on each onCreate.
 */
package com.pelvaza.gifts.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.gifts.databinding.ActWishListBinding

class ActWishList : AppCompatActivity() {

    private lateinit var binding: ActWishListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActWishListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupAdapter()
        initClickListeners()
    }

    private fun setupAdapter() {
    }

    private fun initClickListeners() {
    }
}
