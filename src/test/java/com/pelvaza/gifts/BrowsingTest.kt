/*
 * Drives the browsing screens, from the tabs and side menu to search and its filter, against the
 * stub server through AppDriver, and checks their rows, counts and started screens against the
 * server's data. Each test starts the app as a guest and waits on the main looper for the server's
 * answers, because no row or label is filled before a response has been handled. Screens are
 * either opened with driver.next or only read as intents with started(), so links and the product
 * detail are checked by their component and extras without being run. Paging is triggered by
 * scroll events dispatched by hand, and server stops and restarts between scrolls test the failure
 * path.
 */
package com.pelvaza.gifts

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.server.averageRating
import com.pelvaza.gifts.ui.activity.ActCategoryProduct
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActMenuCatProduct
import com.pelvaza.gifts.ui.activity.ActProductDetail
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.ui.fragment.FragCategories
import com.pelvaza.gifts.ui.fragment.FragHome
import com.pelvaza.gifts.ui.fragment.FragProducts
import com.pelvaza.gifts.ui.option.ActFilter
import com.pelvaza.gifts.ui.option.ActMenu
import com.pelvaza.gifts.ui.option.ActSearch
import com.pelvaza.gifts.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.net.URI

/** J02, J06-J08, J12, J13, J24-J26, J28, J29, M16-M19: the browsing screens against the server. */
@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    private val driver = AppDriver()
    /**
     * Expected names, counts and titles come from this data, so the assertions follow it instead
     * of fixed strings.
     */
    private val data = driver.server.data

    @After
    fun stop() = driver.stop()




    /**
     * Setting the selected id goes through the bottom navigation's listeners as a tap does,
     * including the reselect case the categories test uses.
     */
    private fun ActMain.tab(item: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
    }

    /**
     * A tab switch is a fragment transaction run on the main looper, so this polls the container;
     * an instance of a subclass also passes.
     */
    private fun ActMain.waitFor(fragment: Class<*>) = driver.waitUntil("${fragment.simpleName} shows") {
        fragment.isInstance(supportFragmentManager.findFragmentById(R.id.fragContainer))
    }

    /** The text of view [id] in each row of [list]. */
    private fun rows(list: RecyclerView, id: Int = R.id.tvProductSubTitle): List<String> =
        (0 until list.adapter!!.itemCount).map { driver.row(list, it).findViewById<TextView>(id).text.toString() }

    /**
     * The count must match exactly, so a list that loads one page too many never reaches it and
     * the wait times out.
     */
    private fun waitForRows(list: RecyclerView, count: Int) =
        driver.waitUntil("$count rows show") { list.adapter?.itemCount == count }

    /** The next screen the app started, left unopened. */
    private fun started(): Intent {
        var intent: Intent? = null
        // Unlike driver.next this only takes the intent off the queue, so screens with no activity
        // to run here (links, product detail) can still be checked, and the following call sees
        // the next intent.
        driver.waitUntil("a screen is started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /**
     * getLatestAlertDialog keeps the last dialog until ShadowAlertDialog.reset, so a check after a
     * reset proves a new alert was shown.
     */
    private fun alert(): String = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    /**
     * Names come in the data's product order, not the order of [ids], so rows are compared in that
     * order.
     */
    private fun names(ids: Collection<Int>) = data.products.filter { it.id in ids }.map { it.name }

    /**
     * The same data order is expected from a category's rows, so the server must list them as the
     * data does.
     */
    private fun namesIn(category: Int) = data.products.filter { it.categoryId == category }.map { it.name }

    /** Scrolls [screen]'s scroll view to its end, which loads the next page. */
    private fun scrollToEnd(screen: Activity, events: Int = 1) {
        val scroll = screen.findViewById<NestedScrollView>(R.id.scrollView)
        // NestedScrollView clamps scrollTo to its range, so the child's full height lands exactly
        // on the end.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // The scroll listeners of the view tree hear of it when a device draws its next frame;
        // the host draws none, so the test tells them, [events] times.
        repeat(events) { ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged") }
    }

    /**
     * With pages of four, one scroll from 4 rows must give exactly 8; a second page fetched by the
     * same scroll would overshoot.
     */
    private fun scrollToEndUntil(screen: Activity, list: RecyclerView, count: Int) {
        scrollToEnd(screen)
        waitForRows(list, count)
    }

    /**
     * Birthday's five products on [screen]: a page of four, the fifth on scrolling; back from a
     * product, the list starts over at the first page and pages on again, also after the next
     * page, asked for once however often the scroll is heard, failed without the server.
     */
    private fun birthdayPagesAgainAfterAProduct(screen: Activity) {
        val grid = screen.list(R.id.rvFeatured_product)
        // Only the first page of four is shown before any scroll.
        waitForRows(grid, 4)
        scrollToEndUntil(screen, grid, 5)
        // Row 4 is the fifth product, which only the second page brought.
        driver.row(grid, 4).performClick()
        assertEquals(ActProductDetail::class.java.name, started().component!!.className)
        // Pausing and resuming stands for the detail screen finishing; the screen then reloads
        // from its first page, so it shows 4 rows again.
        driver.returnTo(screen)
        waitForRows(grid, 4)
        driver.server.stop()
        // Two scroll events with the server gone: one failure alert is expected, and the list must
        // still page once the server is back.
        scrollToEnd(screen, events = 2)
        driver.waitUntil("the failure is shown") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(screen.getString(R.string.internet_connection_error), alert())
        // Restarted on the same port, so the paging that failed works on the next scroll.
        driver.server.start(URI(ApiClient.DEFAULT_BASE_URL).port)
        scrollToEndUntil(screen, grid, 5)
        // All five, so the page after the failure was neither skipped nor added twice.
        assertEquals(namesIn(1), rows(grid))
    }

    /**
     * Taps on home rows or its search box need the categories loaded first.
     */
    private fun homeLoaded(main: ActMain) = driver.waitUntil("the home categories show") {
        (main.list(R.id.rvCategory).adapter?.itemCount ?: 0) > 0
    }

    /** The search screen, opened from the home tab's search box. */
    private fun openSearch(): ActSearch {
        val main = driver.startApp()
        homeLoaded(main)
        main.tap(R.id.clSearch)
        return driver.next(ActSearch::class.java)
    }

    @Test
    fun theTabsOpenTheirScreensAndWishlistAndAccountSendAGuestToTheWelcomeScreen() {
        val main = driver.startApp()
        main.tab(R.id.ivBirthday)
        main.waitFor(FragProducts::class.java)
        main.tab(R.id.ivDashBoard)
        main.waitFor(FragCategories::class.java)
        // startApp never signs in, so these tabs send a guest to ActWelCome while the categories
        // fragment chosen before stays in the container.
        for (tab in listOf(R.id.ivOccasion, R.id.ivAnniversary)) {
            main.tab(tab)
            assertEquals(ActWelCome::class.java.name, started().component!!.className)
            main.waitFor(FragCategories::class.java)
        }
        main.tab(R.id.ivBestSellers)
        main.waitFor(FragHome::class.java)
    }

    @Test
    fun homeOpensAllProductsTheSearchAndACategorysProductsWithTheirCount() {
        val main = driver.startApp()
        homeLoaded(main)

        // Check more starts a second ActMain with the Birthday tab selected and the products grid
        // paging from four.
        main.tap(R.id.btnCheckMore)
        val all = driver.next(ActMain::class.java)
        all.waitFor(FragProducts::class.java)
        assertEquals(R.id.ivBirthday, all.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        waitForRows(all.list(R.id.rvFeatured_product), 4)

        main.tap(R.id.edSearch)
        // A tap in the search box passes an empty search text, not a missing extra.
        assertEquals("", driver.next(ActSearch::class.java).intent.getStringExtra("Searched"))

        // The second category row passes its id as the string "2" and shows that category's three
        // products.
        driver.row(main.list(R.id.rvCategory), 1).performClick()
        val category = driver.next(ActCategoryProduct::class.java)
        assertEquals("2", category.intent.getStringExtra("maincategory_id"))
        driver.waitUntil("the banner title shows") { category.text(R.id.tvmess) == data.productsBanner!!.title }
        waitForRows(category.list(R.id.rvFeatured_product), 3)
        assertEquals(namesIn(2), rows(category.list(R.id.rvFeatured_product)))
        assertEquals("Found 3 Products", category.text(R.id.tvFoundproduct))

        // The first category row opens Birthday, whose paging and recovery the shared helper
        // checks.
        driver.row(main.list(R.id.rvCategory), 0).performClick()
        birthdayPagesAgainAfterAProduct(driver.next(ActCategoryProduct::class.java))
    }

    @Test
    fun productsTabPagesItsGridAndFollowsTheChosenCategoryAndPagesAgainOnAllProduct() {
        val main = driver.startApp()
        main.tab(R.id.ivBirthday)
        main.waitFor(FragProducts::class.java)
        val grid = main.list(R.id.rvFeatured_product)
        val strip = main.list(R.id.rvAllCategories)
        waitForRows(grid, 4)
        assertEquals(data.productsBanner!!.title, main.text(R.id.tvmess))
        // The strip starts with "All Product" before the categories, so strip row n is category
        // n-1.
        assertEquals(listOf("All Product") + data.categories.map { it.name }, rows(strip, R.id.tvProductName))
        assertEquals("Found 12 Products", main.text(R.id.tvFoundproduct))

        // Twelve products in pages of four: 4, then 8, then 12.
        scrollToEndUntil(main, grid, 8)
        scrollToEndUntil(main, grid, 12)
        assertEquals(data.products.map { it.name }, rows(grid))

        // Row 2 is the second category, whose three products replace the grid in one page.
        driver.row(strip, 2).performClick()
        driver.waitUntil("the category's products show") { grid.adapter!!.itemCount == 3 }
        assertEquals(namesIn(2), rows(grid))
        assertEquals("Found 3 Products", main.text(R.id.tvFoundproduct))

        // Back on "All Product" after a one-page category, the grid pages again.
        driver.row(strip, 0).performClick()
        waitForRows(grid, 4)
        // Back at the top, so the following scroll to the end is a real move from the top.
        main.findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
        scrollToEndUntil(main, grid, 8)

        // Row 5 is the sixth product, on the second page; its id goes as a string under
        // Constants.productId.
        driver.row(grid, 5).performClick()
        val detail = started()
        assertEquals(ActProductDetail::class.java.name, detail.component!!.className)
        assertEquals(data.products[5].id.toString(), detail.getStringExtra(Constants.productId))
    }

    @Test
    fun categoriesTabShowsTilesAndCategoriesAndACategorysSubcategoriesWithTheirProducts() {
        val main = driver.startApp()
        main.tab(R.id.ivDashBoard)
        main.waitFor(FragCategories::class.java)
        val list = main.list(R.id.rvAllCategories)
        waitForRows(list, data.categories.size)
        val names = data.categories.map { it.name }
        // The five tiles show the first five category names; the list below shows them all.
        assertEquals(names.take(5), listOf(R.id.tvCat1, R.id.tvCat2, R.id.tvCat3, R.id.tvCat4, R.id.tvCat5).map { main.text(it) })
        assertEquals(names, rows(list, R.id.tvCatTitle))

        // Anniversary is the second category row, so its subcategories are those with main
        // category 2.
        val subcategories = data.subcategories!!.filter { it.maincategoryId == 2 }
        fun openAnniversary() {
            driver.row(list, 1).findViewById<View>(R.id.btnCheckMore).performClick()
            // The back arrow showing marks the switch from categories to subcategories in the same
            // list.
            driver.waitUntil("the subcategories show") { main.findViewById<View>(R.id.ivBack).isShown }
            assertEquals("Anniversary", main.text(R.id.tvCategories))
            assertEquals(subcategories.map { it.name }, rows(list, R.id.tvProductName))
        }
        fun mainLayoutShows() {
            assertEquals(View.GONE, main.findViewById<View>(R.id.ivBack).visibility)
            assertTrue(main.findViewById<View>(R.id.clRound).isShown)
            assertEquals(names, rows(list, R.id.tvCatTitle))
        }
        openAnniversary()
        main.tap(R.id.ivBack)
        mainLayoutShows()
        openAnniversary()
        // Reselecting the current tab leaves the subcategories just as the back arrow does.
        main.tab(R.id.ivDashBoard) // reselected
        mainLayoutShows()

        openAnniversary()
        // The second subcategory row starts ActMenuCatProduct with its id under "sub_id" and shows
        // its two products.
        driver.row(list, 1).performClick()
        val products = driver.next(ActMenuCatProduct::class.java)
        assertEquals(subcategories[1].id.toString(), products.intent.getStringExtra("sub_id"))
        waitForRows(products.list(R.id.rvFeatured_product), 2)
        assertEquals(names(subcategories[1].products), rows(products.list(R.id.rvFeatured_product)))
        assertEquals("Found 2 Products", products.text(R.id.tvFoundproduct))

        main.tab(R.id.ivDashBoard)
        // The third tile passes category id "3"; the filter icon here opens search.
        main.tap(R.id.clCat3)
        assertEquals("3", started().getStringExtra("maincategory_id"))
        main.tap(R.id.ivFilter)
        assertEquals(ActSearch::class.java.name, started().component!!.className)
    }

    @Test
    fun sideMenuListsTheServersMenuOpensItsCategoriesAndLinksAndLetsOnlyAGuestLogIn() {
        val main = driver.startApp()
        homeLoaded(main)
        fun openMenu(): ActMenu {
            main.tap(R.id.ivMenu)
            val menu = driver.next(ActMenu::class.java)
            driver.waitUntil("the menu shows") { (menu.list(R.id.rvMenulist).adapter?.itemCount ?: 0) > 0 }
            return menu
        }
        var menu = openMenu()
        // The menu holds category ids; its rows show their names in menu order.
        val menuNames = data.menu!!.map { id -> data.categories.first { it.id == id }.name }
        assertEquals(menuNames, rows(menu.list(R.id.rvMenulist), R.id.tvCategory))

        // Each icon opens its link from the server's data as an ACTION_VIEW intent; the keys are
        // used as the data spells them.
        val links = mapOf(R.id.ivInstragram to "insta", R.id.ivMessage to "messanger", R.id.ivTwitter to "twitter", R.id.ivYoutube to "youtube")
        for ((icon, key) in links) {
            menu.tap(icon)
            val link = started()
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(data.links[key], link.dataString)
        }
        menu.tap(R.id.ivClose)
        assertTrue(menu.isFinishing)

        menu = openMenu()
        // A menu row opens that category's products and finishes the menu.
        driver.row(menu.list(R.id.rvMenulist), 3).performClick()
        val products = driver.next(ActMenuCatProduct::class.java)
        assertTrue(menu.isFinishing)
        waitForRows(products.list(R.id.rvFeatured_product), 2)
        assertEquals(namesIn(data.menu!![3]), rows(products.list(R.id.rvFeatured_product)))

        menu = openMenu()
        driver.row(menu.list(R.id.rvMenulist), 0).performClick()
        birthdayPagesAgainAfterAProduct(driver.next(ActMenuCatProduct::class.java))

        menu = openMenu()
        // For a guest the login entry leads to the welcome screen; after signIn it is hidden.
        menu.tap(R.id.tvLogin)
        assertEquals(ActWelCome::class.java.name, started().component!!.className)
        assertTrue(menu.isFinishing)

        driver.signIn()
        assertEquals(View.GONE, openMenu().findViewById<View>(R.id.tvLogin).visibility)
    }

    @Test
    fun searchShowsResultsAndTheirCountAsYouTypeAndLoadsTheNextPages() {
        val search = openSearch()
        val results = search.list(R.id.rvSearch)
        val box = search.findViewById<EditText>(R.id.edSearch)

        box.setText("B")
        // Expected matches are case-insensitive substrings, in data order.
        val matching = data.products.filter { it.name.lowercase().contains("b") }.map { it.name }
        driver.waitUntil("the first page shows") { search.text(R.id.tvResultsFound) == "${matching.size} results found" }
        assertEquals(matching.take(4), rows(results).take(4))
        // Each pass scrolls to the last row and waits for the list to grow, until every match is
        // loaded.
        while (results.adapter!!.itemCount < matching.size) {
            val count = results.adapter!!.itemCount
            results.scrollToPosition(count - 1)
            driver.waitUntil("the next page shows") { results.adapter!!.itemCount > count }
        }
        assertEquals(matching, rows(results))

        // No match: the list empties and both the list and the count label are hidden, though the
        // label still reads 0.
        box.setText("Bq")
        driver.waitUntil("nothing is found") { search.text(R.id.tvResultsFound) == "0 results found" }
        assertEquals(0, results.adapter!!.itemCount)
        assertEquals(View.GONE, results.visibility)
        assertEquals(View.GONE, search.findViewById<View>(R.id.tvResultsFound).visibility)
    }

    @Test
    fun typingShowsOnlyTheLastWordsResultsAndDropsThemWhenTheServerIsGone() {
        val search = openSearch()
        val results = search.list(R.id.rvSearch)
        val box = search.findViewById<EditText>(R.id.edSearch)

        // The second letter comes before the answer to the first.
        box.setText("B")
        box.append("o")
        val matching = data.products.filter { it.name.lowercase().contains("bo") }.map { it.name }
        driver.waitUntil("the results show") { search.text(R.id.tvResultsFound) == "${matching.size} results found" }
        assertEquals(matching, rows(results))

        // With the server gone the next letter's request fails, and the rows of the word before
        // are cleared, not left showing.
        driver.stop()
        box.append("u")
        driver.waitUntil("the results of before are gone") { results.childCount == 0 }
    }

    @Test
    fun aWordTypedAfterAFilterPagesThroughItsOwnResults() {
        val search = openSearch()
        search.tap(R.id.ivFilter)
        // Peeking leaves the request queued, so driver.next still opens the filter and the request
        // can be answered later.
        val request = shadowOf(search).peekNextStartedActivityForResult().intent
        val filter = driver.next(ActFilter::class.java)
        driver.row(filter.list(R.id.tagview), 0).performClick()
        filter.tap(R.id.btnFilter)
        // The host does not hand the filter's result back, so it is delivered by hand with result
        // code 500.
        shadowOf(search).receiveResult(request, 500, shadowOf(filter).resultIntent)
        driver.waitUntil("the filtered results show") { search.text(R.id.tvResultsFound) == "${namesIn(1).size} results found" }

        // The typed word replaces the filter's query, so the next page must be of the word's
        // matches, not the filter's.
        search.type(R.id.edSearch, "B")
        val results = search.list(R.id.rvSearch)
        val matching = data.products.filter { it.name.lowercase().contains("b") }.map { it.name }
        waitForRows(results, 4)
        results.scrollToPosition(3)
        waitForRows(results, matching.size)
        assertEquals(matching, rows(results))
    }

    @Test
    fun filterNeedsACategoryTagAndNarrowsTheSearchByTagsRatingAndPrice() {
        val search = openSearch()
        search.tap(R.id.ivFilter)
        val request = shadowOf(search).peekNextStartedActivityForResult().intent
        val filter = driver.next(ActFilter::class.java)
        val tags = filter.list(R.id.tagview)
        waitForRows(tags, data.categories.size)
        assertEquals(data.categories.map { it.name }, rows(tags, R.id.tagName))
        assertEquals("52 USD", filter.text(R.id.tvmxnpricevalue))

        // Apply with no tag chosen, and with the only chosen tag chosen again to drop it.
        filter.tap(R.id.btnFilter)
        assertEquals(filter.getString(R.string.validation_alert), alert())
        driver.row(tags, 0).performClick()
        driver.row(tags, 0).performClick()
        // Without a reset alert() would read the first dialog again even if none were shown now.
        ShadowAlertDialog.reset()
        filter.tap(R.id.btnFilter)
        assertEquals(filter.getString(R.string.validation_alert), alert())
        assertEquals(false, filter.isFinishing)
        // Back on the screen, the tags show unchosen again, and are.
        driver.row(tags, 0).performClick()
        // Pausing and resuming the filter must not bring back the tag tapped just before.
        driver.returnTo(filter)
        ShadowAlertDialog.reset()
        filter.tap(R.id.btnFilter)
        assertEquals(false, filter.isFinishing)
        assertEquals(filter.getString(R.string.validation_alert), alert())

        // The first two tags are categories 1 and 2, as the expected filter below uses.
        driver.row(tags, 0).performClick()
        driver.row(tags, 1).performClick()
        filter.tap(R.id.cl4star)
        // Drag the upper price thumb from the end of the 0..999 track to about 25.
        val bar = filter.findViewById<View>(R.id.double_range_seekbar)
        // The thumbs are taken to sit 10 dp in from each end of the track, in pixels here.
        val thumb = 10 * bar.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        // Down at the right edge grabs the upper thumb, up at the track position for 25 of 999;
        // e.g. a 400 px bar with a 10 px thumb gives 10 + 380 × 25 / 999 ≈ 19.5.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_UP to thumb + (bar.width - 2 * thumb) * 25 / 999)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
        }
        // The label is read back because pixel rounding may not land exactly on 25.
        val maxPrice = filter.text(R.id.tvmxnpricevalue).substringBefore(" ").toBigDecimal()
        filter.tap(R.id.btnFilter)
        assertTrue(filter.isFinishing)
        assertEquals(500, shadowOf(filter).resultCode)

        shadowOf(search).receiveResult(request, 500, shadowOf(filter).resultIntent)
        // Kept: products in category 1 or 2 with an average rating of at least 4 and a final price
        // at most the label's.
        val expected = data.products.filter {
            it.categoryId in listOf(1, 2) && averageRating(driver.server, it) >= 4.0 &&
                it.defaultVariant.finalPrice.toBigDecimal() <= maxPrice
        }.map { it.name }
        // Guards the data: the filter must keep some products and drop some, so rating and price
        // really narrow the categories.
        assertTrue(expected.isNotEmpty() && expected.size < namesIn(1).size + namesIn(2).size)
        driver.waitUntil("the filtered results show") {
            search.text(R.id.tvResultsFound) == "${expected.size} results found"
        }
        assertEquals(expected, rows(search.list(R.id.rvSearch)))
    }
}
