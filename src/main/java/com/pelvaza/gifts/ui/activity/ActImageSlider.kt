/*
 * Shows a product's images full screen in a slider. The parceled image list from the intent
 * becomes slide models by putting the image base URL in front of each path, and the cancel icon
 * closes the screen.
 */
package com.pelvaza.gifts.ui.activity

import android.util.Log
import android.view.View
import com.denzcoskun.imageslider.models.SlideModel
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActImageSliderBinding
import com.pelvaza.gifts.model.ProductImageItem

class ActImageSlider : BaseActivity(){
    private lateinit var _binding: ActImageSliderBinding
    var imgList : ArrayList<ProductImageItem>?=null
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActImageSliderBinding.inflate(layoutInflater)
        imgList = intent.getParcelableArrayListExtra("imageList")
        Log.e("ImageList", imgList.toString())
        val imageList = ArrayList<SlideModel>()
        // Throws if the intent had no "imageList" extra, since imgList is null then.
        for (i in 0 until  imgList!!.size) {
            val imageUrl = ApiClient.ImageURL.BASE_URL+imgList!![i].imagePath
            imageList.add(SlideModel(imageUrl))
        }
        _binding.imageSlider.setImageList(imageList)
        _binding.ivCancle.setOnClickListener {
            finish()
        }
    }
}
