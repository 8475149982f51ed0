/*
 * Places orders directly through the server's place-order handler, then walks the account tab's
 * screens and checks their texts and rows against those orders. The screens are order history,
 * order details, order tracking, my returns and the loyalty program. Some server-side changes,
 * such as delivering or cancelling an order, are made while a screen is open, so the tests also
 * check how the app reacts to a state it did not cause. The helpers wait on the UI before reading
 * it: rows waits for an exact row count, and alert waits for a showing dialog, answers it and runs
 * the main looper.
 */
package com.pelvaza.gifts

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.server.Call
import com.pelvaza.gifts.server.CartLine
import com.pelvaza.gifts.server.Order
import com.pelvaza.gifts.server.User
import com.pelvaza.gifts.server.deliver
import com.pelvaza.gifts.server.orderStatusChange
import com.pelvaza.gifts.server.placeOrder
import com.pelvaza.gifts.ui.activity.ActLoyaltyProgram
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActMyReturns
import com.pelvaza.gifts.ui.activity.ActOrderDetails
import com.pelvaza.gifts.ui.activity.ActOrderHistory
import com.pelvaza.gifts.ui.activity.ActTrackOrder
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.SharePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J50, J51, J60, M11–M15: order history, order details (cancel, track, return), my returns, loyalty. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val driver = AppDriver()
    /**
     * The application, used to load a drawable for comparison and to reach the clipboard service.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = driver.stop()

    /**
     * Parses a JSON literal into the request body that the server handlers take.
     */
    private fun body(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    /**
     * The user's order of [lines] (product id to quantity, default variants), placed by the
     * server's place-order as the checkout places it: billing in Pune, delivery in Mumbai, cash on
     * delivery by courier.
     */
    private fun order(user: User, vararg lines: Pair<Int, Int>, coupon: String? = null): Order {
        // Each line uses the product's default variant; first throws if no product has the given
        // id.
        val products = driver.server.data.products
        lines.forEach { (id, qty) -> user.cart.add(CartLine(id, products.first { it.id == id }.defaultVariantId, qty)) }
        // Billing and delivery addresses differ so the details screen's two address blocks can be
        // told apart; ids such as delivery_id are sent as strings.
        val order = body("""{"payment_type": "cod", "delivery_id": "2", "billing_info": {"firstname": "Ana",
            "lastname": "Lima", "email": "ana@example.com", "billing_user_telephone": "5550101",
            "billing_address": "12 Rose Lane", "billing_city": "Pune", "billing_postecode": "411001",
            "billing_country": "1", "billing_state": "11", "delivery_address": "4 Park Road",
            "delivery_city": "Mumbai", "delivery_postcode": "400001", "delivery_country": "1", "delivery_state": "11"}}""")
        coupon?.let { order.add("coupon_info", body("""{"coupon_code": "$it"}""")) }
        // The test requires status 1 from the handler, then takes the newest stored order as the
        // one just placed.
        assertEquals(1, placeOrder(Call(driver.server, 1, order, null), user).body["status"])
        return driver.server.store.orders.last()
    }

    /** ActMain from the launcher, on its account tab once the home tab has the shop's currency. */
    private fun accountTab(): ActMain = driver.startApp().also { main ->
        driver.waitUntil("the currency is known") { SharePreference.getStringPref(main, SharePreference.currency_name) == "USD" }
        // Selecting this item switches the bottom navigation to the account tab, whose history
        // entry the next wait looks for.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivAnniversary
        driver.waitUntil("the account tab shows") { main.findViewById<View>(R.id.clHistory) != null }
    }

    private fun <T : Activity> tap(from: Activity, id: Int, screen: Class<T>): T {
        // Clicks the view, then returns the activity of the class screen that the driver reports
        // as started next.
        from.findViewById<View>(id).performClick()
        return driver.next(screen)
    }

    /**
     * isShown is false when the view or any of its ancestors is not visible.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown

    /** The texts of [list]'s rows once it has [count] of them. */
    private fun rows(list: RecyclerView, count: Int): List<List<String>> {
        // It waits for the exact count, so a page still loading or an extra row keeps the wait
        // going instead of reaching the comparison.
        driver.waitUntil("the list has $count rows") { list.adapter?.itemCount == count }
        return (0 until count).map { driver.texts(driver.row(list, it)) }
    }

    /** The alert shown now: its title and message; Yes (or OK) closes it. */
    private fun alert(): List<String> {
        var shown: AlertDialog? = null
        driver.waitUntil("an alert shows") {
            // Only a dialog still showing counts, so an alert already answered by an earlier call
            // is not picked up again.
            shown = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
            shown != null
        }
        shown!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the pending main-looper tasks so the click's effects take place before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle()
        return listOf(shadowOf(shown).title.toString(), shadowOf(shown).message.toString())
    }

    /**
     * The first ten characters of the order date are parsed as an ISO year-month-day date and
     * printed as day, short US month and year, with the "Date: " prefix the rows use.
     */
    private fun dateOf(order: Order) = "Date: " + LocalDate.parse(order.date.take(10)).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))

    @Test
    fun theHistoryPagesTheUsersOrdersNewestFirstAndOpensOneWithItsDetails() {
        val user = driver.signIn()
        // The first order has two lines and the GIFT10 coupon; four single-line orders follow,
        // five in all, one more than a page.
        val first = order(user, 1 to 2, 4 to 1, coupon = "GIFT10")
        repeat(4) { order(user, 9 to 1) }
        // This order belongs to another user, so the history must leave it out and show only the
        // signed-in user's five orders.
        order(driver.server.store.addUser("bo@example.com"), 1 to 1)
        val history = tap(accountTab(), R.id.clHistory, ActOrderHistory::class.java)

        // Four rows a page: the first page fits on the screen, so the second follows.
        val rows = rows(history.list(R.id.rvOrderHistory), 5)
        // The newest order, #1005, is the top row; the next line checks that the numbers run
        // newest first.
        assertEquals(listOf("Order", "#1005", "$17.30", dateOf(first), "Status: Confirmed"), rows[0])
        assertEquals(listOf("#1005", "#1004", "#1003", "#1002", "#1001"), rows.map { it[1] })
        // This is the coupon order's total: the 54.00 subtotal less the 10% coupon of 5.40 gives
        // 48.60. Adding 5% VAT of 2.43 and the 0.50 eco tax makes 51.53.
        assertEquals("$51.53", rows[4][2])

        driver.row(history.list(R.id.rvOrderHistory), 4).performClick()
        val details = driver.next(ActOrderDetails::class.java)
        driver.waitUntil("the order shows") { details.text(R.id.tvTotal).isNotEmpty() }
        // Both address blocks share this template: name, street and city, state and country with
        // postcode, phone and email.
        val address = "Ana Lima\n%s,\nMaharashtra, India - %s\n5550101\nana@example.com"
        // These are all texts of the screen in order. The 24.00 line for two units and the 30.00
        // line for one unit add up to the 54.00 subtotal. A confirmed order offers both Track
        // order and Cancel order.
        assertEquals(listOf(
            "Order", "#1001", dateOf(first), "Status: Confirmed", "Track order",
            "Birthday Surprise Mug", "Standard", "Qty: 2", "$24.00", "Return",
            "Rose Bouquet", "Small", "Qty: 1", "$30.00", "Return",
            "VAT (5%)", "$2.43", "Eco tax", "$0.50", "Subtotal:", "$54.00", "GIFT10", "-$5.40", "Total:", "$51.53",
            "Billing information", address.format("12 Rose Lane, Pune", "411001"),
            "Delivery information", address.format("4 Park Road, Mumbai", "400001"),
            "Payment", "Cash on delivery", "Delivery", "Courier", "Cancel order"
        ), driver.texts(details.findViewById(android.R.id.content)))
    }

    @Test
    fun aConfirmedOrderIsTrackedAndCancelledButNotOnceTheShopHasDeliveredIt() {
        val user = driver.signIn()
        // The history runs newest first, so position 1 opens this order, #1001, and position 0
        // opens the later #1002.
        val candles = order(user, 2 to 3)
        val balloons = order(user, 3 to 1)
        val history = tap(accountTab(), R.id.clHistory, ActOrderHistory::class.java)
        fun open(position: Int): ActOrderDetails {
            driver.row(history.list(R.id.rvOrderHistory), position).performClick()
            return driver.next(ActOrderDetails::class.java).also { details ->
                driver.waitUntil("the order shows") { details.text(R.id.tvOrderStatus).isNotEmpty() }
            }
        }
        // A tracking step counts as reached when its image has the same constant state as the
        // ic_option drawable; the list is [confirmed, delivered].
        fun track(details: ActOrderDetails): List<Boolean> = tap(details, R.id.tvTrackOrder, ActTrackOrder::class.java).let { track ->
            val reached = app.getDrawable(R.drawable.ic_option)!!.constantState
            listOf(R.id.ivOrderConfirm, R.id.ivOrderDelivered).map { track.findViewById<ImageView>(it).drawable.constantState == reached }
        }

        var details = open(1)
        assertEquals(listOf(true, false), track(details))
        details.findViewById<View>(R.id.btnCancel).performClick()
        // The first alert asks to confirm the cancel of #1001; answering it sends the cancel, and
        // the second alert reports the result.
        assertEquals(listOf("Cancel order", "#1001"), alert())
        assertEquals(listOf("Gifts", "Order #1001 is cancelled."), alert())
        driver.waitUntil("the order is cancelled") { details.text(R.id.tvOrderStatus) == "Status: Cancelled" }
        // Once the order is cancelled, neither the cancel button nor the tracking link is shown.
        assertEquals(listOf(false, false), listOf(R.id.btnCancel, R.id.tvTrackOrder).map { details.shown(it) })
        assertEquals(10, driver.server.data.products[1].variants[0].stock)
        details.finish()
        driver.returnTo(history)
        // Back on the history, the older order's row must pick up the cancel, which the wait reads
        // from that row's fifth text.
        driver.waitUntil("the history shows the cancel") { rows(history.list(R.id.rvOrderHistory), 2)[1][4] == "Status: Cancelled" }

        // The shop delivers the order while its details show: cancelling it is refused.
        details = open(0)
        // The server delivers the order after its details have loaded, so the screen still offers
        // the cancel button that is clicked next.
        balloons.deliver()
        details.findViewById<View>(R.id.btnCancel).performClick()
        // The confirmation for #1002 is answered without its texts being checked; the refusal
        // follows it.
        alert()
        assertEquals(listOf("Gifts", "Order #1002 is delivered and can no longer be cancelled."), alert())
        details.finish()
        // Reopened, the details load the delivered state: no cancel button, and both tracking
        // steps are reached.
        details = open(0)
        assertEquals("Status: Delivered", details.text(R.id.tvOrderStatus))
        assertEquals(false, details.shown(R.id.btnCancel))
        assertEquals(listOf(true, true), track(details))
        assertEquals("cancelled", candles.status)
    }

    @Test
    fun aProductOfADeliveredOrderIsReturnedOnceAndListedInMyReturns() {
        val user = driver.signIn()
        val order = order(user, 1 to 2, 4 to 1)
        val main = accountTab()
        val returns = tap(main, R.id.clMyReturn, ActMyReturns::class.java)
        // With no returned product there is nothing to list, so the empty message shows.
        driver.waitUntil("no returns show") { returns.shown(R.id.tvNoDataFound) }
        returns.finish()

        val history = tap(main, R.id.clHistory, ActOrderHistory::class.java)
        // Opens the newest order and taps Return on its first product row. The first alert names
        // the product and variant, and answering it sends the request.
        fun returnFirstProduct(): ActOrderDetails {
            driver.row(history.list(R.id.rvOrderHistory), 0).performClick()
            val details = driver.next(ActOrderDetails::class.java)
            driver.row(details.list(R.id.rvOrderDetails), 0).findViewById<View>(R.id.clReturnOrder).performClick()
            assertEquals(listOf("Return", "Birthday Surprise Mug (Standard)"), alert())
            return details
        }
        var details = returnFirstProduct()
        // While the order is only confirmed, the return is refused.
        assertEquals("Only products of a delivered order can be returned.", alert()[1])
        details.finish()

        // Once the server delivers the order, the same steps succeed.
        order.deliver()
        details = returnFirstProduct()
        assertEquals("Birthday Surprise Mug (Standard) is returned.", alert()[1])
        // One of the order's two product rows is now returned, and the status line counts it.
        driver.waitUntil("the order shows the return") { details.text(R.id.tvOrderStatus) == "Status: Delivered, 1 of 2 returned" }
        val products = details.list(R.id.rvOrderDetails)
        // The returned first row no longer offers Return; the second row still does.
        assertEquals(listOf(false, true), (0..1).map { driver.row(products, it).findViewById<View>(R.id.clReturnOrder).isShown })

        val listed = tap(main, R.id.clMyReturn, ActMyReturns::class.java)
        // My returns lists the returned line with its quantity and line total.
        assertEquals(listOf(listOf("Birthday Surprise Mug", "Standard", "Qty: 2", "$24.00")), rows(listed.list(R.id.rvMyReturn), 1))
        assertEquals(false, listed.shown(R.id.tvNoDataFound))
    }

    @Test
    fun theLoyaltyProgramShowsItsTextsThePointsOfTheOrdersNotCancelledAndCopiesTheLink() {
        val user = driver.signIn()
        order(user, 4 to 1)
        order(user, 8 to 1)
        val mug = order(user, 1 to 1)
        // Cancels the third order through the status-change handler, so it earns no points.
        orderStatusChange(Call(driver.server, 1, body("""{"order_id": "${mug.id}", "order_status": "cancel"}"""), null), user)
        val loyalty = tap(accountTab(), R.id.clLoyality, ActLoyaltyProgram::class.java)

        // The link text fills once the program data has arrived, so it serves as the load signal.
        driver.waitUntil("the points show") { loyalty.text(R.id.tvURL).isNotEmpty() }
        val texts = driver.server.data.loyaltyProgram!!
        // The first three texts come from the server's loyalty data by key. The points are 32.00
        // plus 42.00 from the two kept orders and 0.00 from the cancelled one, shown as +74USD.
        // The link is the image base URL.
        assertEquals(
            listOf("loyality_program_title", "loyality_program_description", "loyality_program_copy_this_link_and_send_to_your_friends").map { texts[it] } +
                listOf("Your points: +74USD", ApiClient.ImageURL.BASE_URL),
            listOf(R.id.tvProgramTitle, R.id.tvProgramDesc, R.id.tvYourFriend, R.id.tvProgramYourCash, R.id.tvURL).map { loyalty.text(it) })
        // The rows run newest first; all three orders were placed in the same run, so they share
        // the last order's date.
        assertEquals(listOf(
            listOf("Order", "#1003", "+ 0.00 USD", dateOf(mug)),
            listOf("Order", "#1002", "+ 42.00 USD", dateOf(mug)),
            listOf("Order", "#1001", "+ 32.00 USD", dateOf(mug))
        ), rows(loyalty.list(R.id.rvLoyality), 3))

        // The copy button puts the link on the system clipboard and confirms it with an alert.
        loyalty.findViewById<View>(R.id.btnCopyURl).performClick()
        assertEquals("The link is copied to the clipboard.", alert()[1])
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(ApiClient.ImageURL.BASE_URL, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aGuestWhoOpensTheLoyaltyProgramIsSentToLogIn() {
        driver.startApp()
        // The extra pos set to 5 opens ActMain straight on the account tab, which the next wait
        // checks.
        val main = driver.open(ActMain::class.java, Intent(app, ActMain::class.java).putExtra("pos", "5"))
        driver.waitUntil("the account tab shows") { main.findViewById<View>(R.id.clLoyality) != null }
        val loyalty = tap(main, R.id.clLoyality, ActLoyaltyProgram::class.java)
        driver.waitUntil("the program's texts show") { loyalty.text(R.id.tvProgramTitle).isNotEmpty() }
        // A guest still gets the program's texts, then is sent to ActWelCome, while the loyalty
        // screen finishes without showing any points.
        driver.next(ActWelCome::class.java)
        assertEquals(listOf(true, ""), listOf(loyalty.isFinishing, loyalty.text(R.id.tvProgramYourCash)))
    }
}
