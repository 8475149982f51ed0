/*
 * Opens a product detail from a bestseller card of the home tab and checks what it shows and does
 * for a guest and for a signed-in user. This covers its texts, its images and their full-screen
 * slider, the policy link, and variant changes between in stock and out of stock. It also covers
 * the wishlist, reviews and related products. openBestseller waits for the product name and the
 * related list before returning, and choose changes the variant through the first variant row's
 * drop-down. Server effects are read back from the driver's server store and the signed-in user.
 */
package com.pelvaza.gifts

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.denzcoskun.imageslider.ImageSlider
import com.pelvaza.gifts.ui.activity.ActImageSlider
import com.pelvaza.gifts.ui.activity.ActProductDetail
import com.pelvaza.gifts.ui.authentication.ActWelCome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * J30, J31, J33 to J38 and J59: the product detail reached from a bestseller card of the home tab,
 * for a guest and for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = driver.stop()

    private fun <T : View> ActProductDetail.view(id: Int): T = findViewById(id)

    /** From the launcher to the detail of the bestseller card at [position], once it is filled. */
    private fun openBestseller(position: Int, name: String): ActProductDetail {
        val main = driver.startApp()
        driver.row(main.findViewById(R.id.rvBestsellers), position).performClick()
        val detail = driver.next(ActProductDetail::class.java)
        driver.waitUntil("$name is shown with its related products") {
            detail.text(R.id.tvProductName) == name &&
                (detail.view<RecyclerView>(R.id.rvRecentProducts).adapter?.itemCount ?: 0) > 0
        }
        return detail
    }

    /** Picks [value] in the drop-down of the first variant. */
    private fun ActProductDetail.choose(value: String) {
        val spinner = driver.row(view(R.id.rvVariant), 0).findViewById<Spinner>(R.id.spinnerItem)
        // Picks the first position whose item equals value; first throws if the drop-down has no
        // such value.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == value })
    }

    private fun latestAlert(): String {
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        val message = shadowOf(alert).message.toString()
        // The alert is dismissed after its message is read, so it does not stay over the screen
        // during later clicks.
        alert.dismiss()
        return message
    }

    @Test
    fun aGuestSeesTheProductSwipesItsImagesAndIsSentToSignInForNotifyMe() {
        val detail = openBestseller(2, "Cuddly Teddy Bear")

        val texts = driver.texts(detail.window.decorView)
        for (text in listOf(
            "Baby & Kids", "$", "19.00", "$19.00", "4.0", "Small", "Soft plush bear, safe from birth.",
            "Ships in 1 to 3 working days, gift wrapped.", "Free returns within 30 days of delivery.",
            "So soft", "Lena", "Baby Welcome Basket", "Add to cart",
        )) assertTrue("$text in $texts", texts.contains(text))
        // A guest gets neither the wishlist heart nor the review button.
        assertEquals(View.GONE, detail.view<View>(R.id.ivWishlist).visibility)
        assertEquals(View.GONE, detail.view<View>(R.id.btnFeedback).visibility)
        // There is one indicator dot for each of the product's three images.
        assertEquals(3, detail.view<LinearLayout>(R.id.indicatorContainer).childCount)

        detail.view<View>(R.id.btnMore).performClick()
        // More starts a view intent for the server's return-policy link instead of opening a
        // screen of the app.
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(driver.server.data.links["return_policy"], link.dataString)

        // Tapping the pager's first page opens the full-screen slider with the same three images,
        // and its close button finishes it.
        detail.view<ViewPager>(R.id.viewPager).getChildAt(0).performClick()
        val slider = driver.next(ActImageSlider::class.java)
        assertEquals(3, (slider.findViewById<ImageSlider>(R.id.image_slider).getChildAt(0) as ViewPager).adapter!!.count)
        slider.findViewById<View>(R.id.ivCancle).performClick()
        assertTrue(slider.isFinishing)

        // Large is out of stock: the button turns to Notify me and the price becomes 28.00, with
        // 32.00 as the discount price.
        detail.choose("Large")
        driver.waitUntil("the large bear shows as out of stock") {
            detail.text(R.id.btnAddtoCard) == "Notify me" && detail.text(R.id.tvProductPrice) == "28.00"
        }
        assertEquals("$32.00", detail.text(R.id.tvDiscountPrice))
        assertEquals(View.VISIBLE, detail.view<View>(R.id.tvOutStock).visibility)
        // Switching back and forth checks that the stock state follows each selection, not only
        // the first change.
        detail.choose("Small")
        driver.waitUntil("the small bear is in stock again") { detail.text(R.id.btnAddtoCard) == "Add to cart" }
        detail.choose("Large")
        driver.waitUntil("the large bear is out of stock again") { detail.text(R.id.btnAddtoCard) == "Notify me" }

        // A guest who asks to be notified is sent to ActWelCome on a cleared task, and the detail
        // finishes.
        detail.view<View>(R.id.btnAddtoCard).performClick()
        val welcome = shadowOf(app).nextStartedActivity
        assertEquals(ActWelCome::class.java.name, welcome.component!!.className)
        assertTrue(welcome.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aSignedInUserWishlistsReviewsAndOpensARelatedProduct() {
        val user = driver.signIn()
        val detail = openBestseller(1, "Rose Bouquet")
        assertEquals("4.5", detail.text(R.id.tvRatting))

        val heart = detail.view<View>(R.id.ivWishlist)
        // The first tap adds the product to the user's wishlist on the server and turns the
        // heart's background to ic_wishlist; the second tap removes it again.
        heart.performClick()
        driver.waitUntil("the rose bouquet is wishlisted") { user.wishlist == setOf(4) }
        driver.waitUntil("the heart is on") { shadowOf(heart.background).createdFromResId == R.drawable.ic_wishlist }
        heart.performClick()
        driver.waitUntil("the rose bouquet is no longer wishlisted") { user.wishlist.isEmpty() }

        detail.view<View>(R.id.btnFeedback).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rateNow = dialog.findViewById<View>(R.id.btnRateNow)
        // No star, then no review, then no title: each is refused with the same message.
        rateNow.performClick()
        assertEquals(app.getString(R.string.validation_alert), latestAlert())
        dialog.findViewById<View>(R.id.ivStar3).performClick()
        rateNow.performClick()
        assertEquals(app.getString(R.string.validation_alert), latestAlert())
        dialog.findViewById<EditText>(R.id.edNote).setText("Pretty, but two roses wilted early.")
        rateNow.performClick()
        assertEquals(app.getString(R.string.validation_alert), latestAlert())
        // None of the refused attempts reached the server.
        assertTrue(driver.server.store.reviews.isEmpty())
        dialog.findViewById<EditText>(R.id.edTitle).setText("Good value")
        rateNow.performClick()

        // The rating drops from 4.5 to 4.0 because the two earlier reviews total 9 stars, and
        // adding 3 gives 12 over 3 reviews; the list grows to three rows.
        driver.waitUntil("the review shows on the product") {
            detail.text(R.id.tvRatting) == "4.0" && detail.view<RecyclerView>(R.id.rvReview).adapter?.itemCount == 3
        }
        assertEquals("Thank you for reviewing Rose Bouquet.", latestAlert())
        // After reviewing, the user is no longer offered the review button.
        assertEquals(View.GONE, detail.view<View>(R.id.btnFeedback).visibility)
        // The new review is the last row, with its stars, title, text and the reviewer's name.
        val mine = driver.row(detail.view(R.id.rvReview), 2)
        assertEquals(listOf("3.0", "Good value", "Pretty, but two roses wilted early.", "Ana Lima"), driver.texts(mine))

        val related = detail.view<RecyclerView>(R.id.rvRecentProducts)
        // The first related card's heart leaves only that product wishlisted, since the earlier
        // product was removed above.
        driver.row(related, 0).findViewById<View>(R.id.ivWishList).performClick()
        driver.waitUntil("the related candle is wishlisted") { user.wishlist == setOf(5) }
        // Tapping the second related card opens a new ActProductDetail for that product.
        driver.row(related, 1).performClick()
        val other = driver.next(ActProductDetail::class.java)
        driver.waitUntil("the related chocolate box is shown") {
            other.text(R.id.tvProductName) == "Anniversary Chocolate Box"
        }
    }

    @Test
    fun aSignedInUserAsksToBeNotifiedOfAVariantOutOfStock() {
        val user = driver.signIn()
        val detail = openBestseller(2, "Cuddly Teddy Bear")
        detail.choose("Large")
        driver.waitUntil("the large bear shows as out of stock") { detail.text(R.id.btnAddtoCard) == "Notify me" }

        detail.view<View>(R.id.btnAddtoCard).performClick()
        // The request is stored on the server as a pair that holds the user's id; unlike a guest,
        // a signed-in user stays on the detail.
        driver.waitUntil("the request is recorded") { driver.server.store.stockNotices == setOf(user.id to 7) }
        assertTrue(!detail.isFinishing)
    }
}
