/*
 * These tests drive the Wishlist tab against the driver's server. Each signs a user in, sets that
 * user's wishlist ids on the server side where needed, starts the app and clicks views in the
 * tab's rows. It then asserts on both the server's user state and the rows the app shows. The
 * helpers switch bottom navigation to the tab and read row names by adapter position.
 */
package com.pelvaza.gifts

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActProductDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URI

/**
 * P2 and J15 to J18: the heart of a home card fills the wishlist, which the Wishlist tab lists
 * page by page, removes from, adds to the cart from and opens products from.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /**
     * One name per adapter position up to itemCount, in adapter order, taken from each row's
     * tvWishlist text.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        driver.row(list, it).findViewById<TextView>(R.id.tvWishlist).text.toString()
    }

    private fun wishlistTab(main: ActMain): RecyclerView {
        // The Wishlist tab sits behind the menu item ivOccasion, and rvWishlist only exists once
        // that tab has been shown, hence the wait.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivOccasion
        driver.waitUntil("the wishlist tab is shown") { main.findViewById<RecyclerView>(R.id.rvWishlist) != null }
        return main.findViewById(R.id.rvWishlist)
    }

    @Test
    fun aHeartOnAHomeCardAddsToTheWishlistTabWhichPagesRemovesAndOpens() {
        val user = driver.signIn()
        user.wishlist.addAll(listOf(3, 4, 5, 6, 7))
        val main = driver.startApp()

        // The heart on the first home card adds product 1, the mug, which makes six wishlisted
        // products.
        driver.row(main.findViewById(R.id.rvProducts), 0).findViewById<View>(R.id.ivWishList).performClick()
        driver.waitUntil("the mug is wishlisted") { user.wishlist.contains(1) }

        val list = wishlistTab(main)
        // The list loads in pages of four, so the first page holds ids 3, 4, 5 and 6.
        driver.waitUntil("the first page is shown") { list.adapter?.itemCount == 4 }
        // Scrolling to the last loaded row, position 3, asks for the next page, which holds the
        // remaining 7 and 1.
        list.scrollToPosition(3)
        driver.waitUntil("the second page is shown") { list.adapter!!.itemCount == 6 }
        val products = driver.server.data.products
        // The order is the seeded ids followed by the newly hearted mug: 3, 4, 5, 6, 7, then 1.
        assertEquals(listOf(3, 4, 5, 6, 7, 1).map { id -> products.first { it.id == id }.name }, names(list))
        assertEquals("Small", driver.row(list, 4).findViewById<TextView>(R.id.tvVariant_name).text.toString())
        assertEquals("$12.00", driver.row(list, 5).findViewById<TextView>(R.id.tvPrice).text.toString())

        // Row 1 is product 4, the roses. Removing it leaves five ids and reloads from the first
        // page, so the count goes from 6 to 4 (3, 5, 6, 7).
        driver.row(list, 1).findViewById<View>(R.id.ivDelete).performClick()
        driver.waitUntil("the roses are removed and the list reloaded") {
            !user.wishlist.contains(4) && list.adapter!!.itemCount == 4
        }
        // After the reload, row 0 is product 3, so its detail screen must show that product's
        // name.
        driver.row(list, 0).findViewById<View>(R.id.card).performClick()
        val detail = driver.next(ActProductDetail::class.java)
        driver.waitUntil("the balloons are shown") { driver.texts(detail.window.decorView).contains("Birthday Balloon Bouquet") }
        // A product without variants gets no variant reply: the detail's own prices and stock hold.
        assertEquals(
            listOf("$", "22.00", "Add to cart"),
            listOf(R.id.tvCurrency, R.id.tvProductPrice, R.id.btnAddtoCard).map { detail.findViewById<TextView>(it).text.toString() }
        )
    }

    @Test
    fun addToCartPutsTheListedVariantInTheServersCartAndAgainRaisesItsQuantity() {
        val user = driver.signIn()
        // Product 4 is the only row, and its listed variant 401 is what must reach the cart.
        user.wishlist.add(4)
        val main = driver.startApp()
        val list = wishlistTab(main)

        driver.row(list, 0).findViewById<View>(R.id.tvAddtocart).performClick()
        driver.waitUntil("the confirmation shows") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tvProductDesc) != null } == true
        }
        assertEquals("Rose Bouquet has been added to your cart.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvProductDesc).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinueShopping).performClick()
        assertEquals(listOf(Triple(4, 401, 1)), user.cart.map { Triple(it.productId, it.variantId, it.qty) })
        assertEquals("1", main.findViewById<TextView>(R.id.tvCount).text.toString())

        // A second add of the same variant does not go through silently. The server asks first,
        // and only its positive button raises the quantity from 1 to 2.
        driver.row(list, 0).findViewById<View>(R.id.tvAddtocart).performClick()
        driver.waitUntil("the server asks to add it again") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val again = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Product already in cart.", shadowOf(again).message.toString())
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.waitUntil("the quantity is 2") { user.cart.single().qty == 2 }
    }

    @Test
    fun aReloadThatFailsOnReturnOrAfterARemovalLeavesNoRowsBehind() {
        val user = driver.signIn()
        user.wishlist.addAll(listOf(3, 4))
        val main = driver.startApp()
        val list = wishlistTab(main)
        // childCount counts attached row views, unlike itemCount, so this checks what is actually
        // on screen.
        driver.waitUntil("both rows show") { list.childCount == 2 }

        driver.stop()
        // With the server stopped, returning to the main screen reloads the list, and the failed
        // load must clear the rows shown before.
        driver.returnTo(main)
        driver.waitUntil("the rows of before are gone") { list.childCount == 0 }

        // The server starts again on the port that ApiClient.DEFAULT_BASE_URL names.
        driver.server.start(URI(ApiClient.DEFAULT_BASE_URL).port)
        driver.returnTo(main)
        driver.row(list, 1).findViewById<View>(R.id.ivDelete).performClick()
        // The connection drops once the server has removed the roses and answered.
        while (user.wishlist.contains(4)) Thread.sleep(10)
        // The pause lets the removal's reply arrive, so stopping the server makes the reload that
        // follows fail, not the removal.
        Thread.sleep(300)
        driver.stop()
        // A reload that fails after a removal must likewise leave no rows.
        driver.waitUntil("the rows of before are gone") { list.childCount == 0 }
    }

    @Test
    fun anEmptyWishlistSaysSo() {
        driver.signIn()
        val main = driver.startApp()
        wishlistTab(main)
        driver.waitUntil("no data found is shown") {
            main.findViewById<View>(R.id.tvNoDataFound)?.visibility == View.VISIBLE
        }
        // An empty wishlist hides the list entirely (GONE, not just empty) while tvNoDataFound
        // shows.
        assertEquals(View.GONE, main.findViewById<View>(R.id.rvWishlist).visibility)
    }
}
