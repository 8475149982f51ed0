/*
 * Feeds a ViewPager one inflated page per product image. instantiateItem builds the page, loads
 * its image, attaches it and returns the page view itself as the key. isViewFromObject matches
 * pages by that identity, and destroyItem detaches them again.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.databinding.CellViewpagerBinding
import com.pelvaza.gifts.model.ProductImageItem
import com.pelvaza.gifts.ui.activity.ActImageSlider

/**
 * Product image pages. Tapping any page opens ActImageSlider with the whole list under
 * "imageList".
 */
class ViewPagerAdapter(
    private val imageList: ArrayList<ProductImageItem>,
    private val context: Activity
) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, because instantiateItem adds the root to the container
        // itself further down.
        val binding = CellViewpagerBinding.inflate(LayoutInflater.from(context), container, false)
        // The path is joined to whatever image base the last ApiClient.getClient call stored, so
        // pages built before that call use the default URL.
        Glide.with(context).load(ApiClient.ImageURL.BASE_URL + imageList[position].imagePath)
            .into(binding.ivBanner)
        binding.root.setOnClickListener {
            val intent = Intent(context, ActImageSlider::class.java)
            intent.putParcelableArrayListExtra("imageList", imageList)
            context.startActivity(intent)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
