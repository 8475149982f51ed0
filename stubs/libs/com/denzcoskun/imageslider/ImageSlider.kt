// Replacement for the denzcoskun ImageSlider library's ImageSlider: a swipeable row of image
// slides, each loaded with Glide from its SlideModel's URL.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val slides = ArrayList<SlideModel>()
    private val pager = ViewPager(context)

    init {
        pager.adapter = SlideAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Replaces the shown slides with [imageList] and goes back to the first one. */
    fun setImageList(imageList: List<SlideModel>) {
        slides.clear()
        slides.addAll(imageList)
        pager.adapter?.notifyDataSetChanged()
        pager.currentItem = 0
    }

    private inner class SlideAdapter : PagerAdapter() {
        override fun getCount(): Int = slides.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        // Every page is rebuilt after setImageList, as the list behind the positions changed.
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            container.addView(
                image,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            Glide.with(image).load(slides[position].imageUrl).into(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
