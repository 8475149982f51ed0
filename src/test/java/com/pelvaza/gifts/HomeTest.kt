/*
 * Starts the app as a guest or a signed-in user and checks the home tab's three lists against the
 * data held by the driver's server. Each test first waits until the category, product and
 * bestseller lists all have rows, then compares texts row by row. Rows come in pages of four, and
 * scrolling a list to its last row asks for the next page.
 */
package com.pelvaza.gifts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.server.CartLine
import com.pelvaza.gifts.ui.activity.ActMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J04 and J05: the home tab shows the server's texts and rows, and a row pages as it scrolls. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /** The text of view [name] in each row of [list]. */
    private fun names(list: RecyclerView, name: Int = R.id.tvProductSubTitle): List<String> =
        (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            // A RecyclerView only has holders for laid-out rows, so each position is scrolled to
            // and its holder waited for before its text is read.
            driver.waitUntil("row $position is laid out") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(name).text.toString()
        }

    private fun homeLoaded(main: ActMain) = driver.waitUntil("the home rows are filled") {
        listOf(R.id.rvCategory, R.id.rvProducts, R.id.rvBestsellers).all {
            (main.list(it).adapter?.itemCount ?: 0) > 0
        }
    }

    @Test
    fun homeShowsTheLandingTextsAndTheFirstPageOfEachRow() {
        val main = driver.startApp()
        homeLoaded(main)

        val data = driver.server.data
        val header = data.landing.getAsJsonObject("homepage-header")
        val texts = driver.texts(main.window.decorView)
        assertEquals(true, texts.contains(header.get("homepage-header-heading").asString))
        assertEquals(true, texts.contains(header.get("homepage-header-btn-text").asString))
        assertEquals(data.categories.map { it.name }, names(main.list(R.id.rvCategory), R.id.tvCatTitle))
        // At start only the first page shows: four products, and the four bestsellers with the
        // lowest bestseller value among those that have one.
        assertEquals(data.products.take(4).map { it.name }, names(main.list(R.id.rvProducts)))
        assertEquals(
            data.products.filter { it.bestseller != null }.sortedBy { it.bestseller }.take(4).map { it.name },
            names(main.list(R.id.rvBestsellers))
        )
    }

    @Test
    fun scrollingARowToItsEndLoadsTheNextPagesUntilTheLast() {
        val main = driver.startApp()
        homeLoaded(main)
        val products = main.list(R.id.rvProducts)

        // Each scroll to the last row must add one page of four, so 4 rows become 8 and then 12,
        // after which the names equal every product of the server.
        for (expected in listOf(8, 12)) {
            products.scrollToPosition(products.adapter!!.itemCount - 1)
            driver.waitUntil("$expected products are shown") { products.adapter!!.itemCount == expected }
        }
        assertEquals(driver.server.data.products.map { it.name }, names(products))
    }

    @Test
    fun aSignedInUserGetsTheSignedInRowsWithTheirCartCountAndHearts() {
        val user = driver.signIn()
        user.cart.add(CartLine(driver.server.data.products[0].id, driver.server.data.products[0].defaultVariantId, 2))

        val main = driver.startApp()
        homeLoaded(main)

        // The cart holds one line of quantity 2 and the count shows 1, so it counts lines, not
        // units.
        driver.waitUntil("the cart count shows") { main.findViewById<TextView>(R.id.tvCount).text == "1" }
        val bestsellers = main.list(R.id.rvBestsellers)
        bestsellers.scrollToPosition(0)
        driver.waitUntil("the first bestseller is laid out") { bestsellers.findViewHolderForAdapterPosition(0) != null }
        val heart = bestsellers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivWishList)
        assertEquals(View.VISIBLE, heart.visibility)
    }
}
