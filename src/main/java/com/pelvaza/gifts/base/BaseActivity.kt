package com.pelvaza.gifts.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The screen's root view. Read only after initView, which inflates the binding.
     */
    abstract fun setLayout(): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setContentView(setLayout())
    }

    // Starts the screen on top of this one; the caller finishes this one if it has to.
    fun openActivity(destination: Class<*>) {
        startActivity(Intent(this, destination))
    }
}
