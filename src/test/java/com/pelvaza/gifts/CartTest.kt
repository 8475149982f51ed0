/*
 * Drives the shop app through Robolectric to check the cart: adding products from the home rows,
 * the search results and the product detail, then changing, removing, discounting and checking out
 * the cart. Each test starts the app through an `AppDriver`, taps real views and reads the results
 * back from the screen, from `SharePreference` and from the driver's in-process server. A guest's
 * cart is checked in the stored preferences, and a signed-in user's cart in `user.cart` on the
 * server. The private helpers wait for each screen or dialog before reading or answering it, so a
 * test never acts on a view that has not appeared yet.
 */
package com.pelvaza.gifts

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.Gson
import com.pelvaza.gifts.model.CouponData
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.server.CartLine
import com.pelvaza.gifts.ui.activity.ActBillingDetails
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActProductDetail
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActLoginOption
import com.pelvaza.gifts.ui.option.ActSearch
import com.pelvaza.gifts.utils.SharePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * P3-P5, J27 and J32 (add to cart from the home rows, the search results and the detail, guest and
 * signed in) and M01-M06 (the cart: lines, taxes and totals, quantities, removal, coupon, checkout)
 * against the server's prices, taxes (VAT 5%, eco tax 0.50) and coupons (GIFT10 = 10%, SAVE5 = 5.00
 * off).
 */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    /**
     * One driver per test owns the started app and its server; `stop()` after each test ends both,
     * so no cart, user or dialog carries over to the next test.
     */
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = driver.stop()

    /**
     * Returns only once both home lists have at least one row, because `addToCart` taps rows by
     * position and would fail on an empty adapter.
     */
    private fun start(): ActMain = driver.startApp().also { main ->
        driver.waitUntil("the home rows are filled") {
            listOf(R.id.rvProducts, R.id.rvBestsellers).all { (main.list(it).adapter?.itemCount ?: 0) > 0 }
        }
    }


    /** Taps the add-to-cart button of a product card on the home tab. */
    private fun ActMain.addToCart(row: Int, position: Int) = driver.row(list(row), position).findViewById<View>(R.id.btnCheckMore).performClick()

    /** Waits until [actual] gives [expected], then asserts it (so a failure shows both). */
    private fun <T> settle(expected: T, actual: () -> T) {
        // A timeout from `waitUntil` is swallowed here, so the following `assertEquals` reads the
        // value once more and reports expected against actual instead of a bare timeout.
        runCatching { driver.waitUntil("it shows $expected") { actual() == expected } }
        assertEquals(expected, actual())
    }

    /** The text of the add-to-cart confirmation, which is then answered with [tap] ("Back to shop"). */
    private fun confirmed(tap: Int = R.id.tvContinueShopping): String {
        driver.waitUntil("the confirmation shows") {
            // The add-to-cart confirmation is told apart from a plain alert by its `tvProductDesc`
            // view; an alert has no such view and keeps this waiting.
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tvProductDesc) != null } == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.tvProductDesc).text.toString().also {
            dialog.findViewById<View>(tap).performClick()
        }
    }

    /** The message of the alert now showing, answered with its positive button (OK, Yes). */
    private fun alert(): String {
        driver.waitUntil("an alert shows") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The latest alert is cast to the framework `AlertDialog` so its positive button can be
        // fetched and tapped after the message is read.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        return shadowOf(dialog).message.toString().also { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    /** Each line as "name | qty | price". */
    private fun ActShoppingCart.lines(): List<String> = list(R.id.rvShoppingCart).let { list ->
        (0 until list.adapter!!.itemCount).map { position ->
            val line = driver.row(list, position)
            // Each row yields its name, quantity and price views, trimmed and joined, e.g. "Rose
            // Bouquet | 1 | $ 30.00".
            listOf(R.id.tvCardProductName, R.id.tvorderitem, R.id.tvShoopingCart_Price)
                .joinToString(" | ") { line.findViewById<TextView>(it).text.trim() }
        }
    }

    /**
     * Returns every text in the payment-details block in screen order, so labels and amounts
     * alternate, e.g. "Subtotal:", "$54.00", …, "Total:", "$57.20"; `last()` is therefore the
     * total.
     */
    private fun ActShoppingCart.totals(): List<String> = driver.texts(findViewById(R.id.clPaymentDetails))

    private fun ActShoppingCart.tap(line: Int, button: Int) = driver.row(list(R.id.rvShoppingCart), line).findViewById<View>(button).performClick()

    private fun ActShoppingCart.applyCoupon(code: String) {
        // The code is set straight on the field; `btnApply` then reads whatever the field holds,
        // including blanks.
        findViewById<TextView>(R.id.edCouponCode).text = code
        findViewById<View>(R.id.btnApply).performClick()
    }

    private fun ActMain.openCart(): ActShoppingCart {
        findViewById<View>(R.id.clcart).performClick()
        return driver.next(ActShoppingCart::class.java)
    }

    /**
     * Reads a stored string preference by key; the tests treat an unset or cleared key as "".
     */
    private fun pref(key: String) = SharePreference.getStringPref(app, key)

    /** The screen the app starts next, if it starts one within 3 s. */
    private fun started(): String? {
        var name: String? = null
        // `nextStartedActivity` removes the intent it returns from Robolectric's queue, so each
        // call reports a newer screen and a later call does not see this one again.
        runCatching { driver.waitUntil("a screen is started", 3000) { shadowOf(app).nextStartedActivity?.also { name = it.component!!.className } != null } }
        return name
    }

    @Test
    fun aGuestAddsFromTheHomeRowsKeepsTheCartOnTheDeviceAndSeesItPriced() {
        val main = start()

        main.addToCart(R.id.rvProducts, 0)
        assertEquals("Birthday Surprise Mug has been added to your cart.", confirmed())
        assertEquals("1", main.findViewById<TextView>(R.id.tvCount).text)
        main.addToCart(R.id.rvProducts, 0)
        // Adding a product already in the cart asks first; `alert()` answers Yes, which raises
        // that line's quantity (the mug line shows 2 below).
        assertEquals(main.getString(R.string.product_already_again), alert())
        main.addToCart(R.id.rvBestsellers, 1)
        // The badge counts lines, not units: the mug at quantity 2 plus one bouquet gives "2", not
        // 3.
        assertEquals("2", main.findViewById<TextView>(R.id.tvCount).text)
        // Answering the confirmation with `tvCheckOut` instead of "Back to shop" opens the cart
        // screen.
        assertEquals("Rose Bouquet add successfully.", confirmed(R.id.tvCheckOut))
        val cart = driver.next(ActShoppingCart::class.java)

        // 2 × 12.00 (mug) + 30.00 (roses) = 54.00; VAT 5% of 54.00 = 2.70; plus eco tax 0.50 gives
        // 54.00 + 2.70 + 0.50 = 57.20.
        settle(listOf("Subtotal:", "$54.00", "VAT (5%)", "$2.70", "Eco tax", "$0.50", "Total:", "$57.20")) { cart.totals() }
        assertEquals(listOf("Birthday Surprise Mug | 2 | $ 24.00", "Rose Bouquet | 1 | $ 30.00"), cart.lines())
        // The guest totals are kept on the device: `finalPrice` is stored as a bare number, while
        // the guest subtotal and total keep their "$" sign.
        assertEquals(listOf("57.20", "$54.00", "$57.20", "2"), listOf(SharePreference.finalPrice,
            SharePreference.guestCartSubTotal, SharePreference.guestCartTotal, SharePreference.cartCount).map { pref(it) })
        // The stored tax info is a JSON list with two entries, matching the VAT and eco-tax lines.
        assertEquals(2, Gson().fromJson(pref(SharePreference.taxInfo), List::class.java).size)
        // A guest's cart creates no user on the server.
        assertEquals(0, driver.server.store.users.size)
    }

    @Test
    fun aGuestAddsFromTheSearchResultsAndIsAskedBeforeAddingAgain() {
        val main = start()
        main.findViewById<View>(R.id.clSearch).performClick()
        val search = driver.next(ActSearch::class.java)
        search.findViewById<TextView>(R.id.edSearch).text = "mug"
        fun addMug() = driver.row(search.list(R.id.rvSearch), 0).findViewById<View>(R.id.btnCheckMore).performClick()

        addMug()
        assertEquals("Birthday Surprise Mug add successfully.", confirmed())
        addMug()
        assertEquals(main.getString(R.string.product_already_again), alert())
        // The second add does not store a second line; the guest cart holds one mug entry with qty
        // 2.
        settle(listOf("Birthday Surprise Mug" to 2)) {
            Gson().fromJson(pref(SharePreference.guestCartList), Array<ProductListItem>::class.java).map { it.name to it.qty }
        }
    }

    @Test
    fun theDetailAddsTheVariantOnScreenToTheGuestsCartAndThenToTheServersCart() {
        val main = start()
        driver.row(main.list(R.id.rvBestsellers), 1).performClick()
        val detail = driver.next(ActProductDetail::class.java)
        // Waiting for "30.00" ensures the detail has loaded the default (Small) variant before the
        // first add.
        driver.waitUntil("the roses are shown") { detail.findViewById<TextView>(R.id.tvProductPrice).text == "30.00" }
        detail.findViewById<View>(R.id.btnAddtoCard).performClick()
        assertEquals("Rose Bouquet add successfully.", confirmed())
        val sizes = driver.row(detail.list(R.id.rvVariant), 0).findViewById<Spinner>(R.id.spinnerItem)
        // The size spinner sits in the first row of the variant list; "Large" is chosen by its
        // item text, and the shown price follows it to 49.00.
        sizes.setSelection((0 until sizes.count).first { sizes.getItemAtPosition(it) == "Large" })
        settle("49.00") { detail.findViewById<TextView>(R.id.tvProductPrice).text.toString() }

        // A different variant of the same product is a new cart line (401 Small and 402 Large
        // below), so the first Large add confirms and only the second one asks.
        detail.findViewById<View>(R.id.btnAddtoCard).performClick()
        assertEquals("Rose Bouquet add successfully.", confirmed())
        detail.findViewById<View>(R.id.btnAddtoCard).performClick()
        assertEquals(main.getString(R.string.product_already_again), alert())
        settle(listOf(listOf("401", "Small", "30.00", 1), listOf("402", "Large", "49.00", 2))) {
            Gson().fromJson(pref(SharePreference.guestCartList), Array<ProductListItem>::class.java)
                .map { listOf(it.variantId, it.variantName, it.finalPrice, it.qty) }
        }
        // No dialog is left open before signing in, so the next add is not hidden behind an old
        // one.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })

        val user = driver.signIn()
        detail.findViewById<View>(R.id.btnAddtoCard).performClick()
        // After sign-in the add goes to the server's cart, which holds only the Large line at qty
        // 1; the guest's device lines are not in it.
        settle(listOf(402 to 1)) { user.cart.map { it.variantId to it.qty } }
    }

    @Test
    fun aGuestChangesQuantitiesAndRemovesLinesUntilTheCartIsEmpty() {
        val main = start()
        main.addToCart(R.id.rvProducts, 0)
        confirmed()
        main.addToCart(R.id.rvBestsellers, 1)
        confirmed()
        val cart = main.openCart()
        settle(listOf("Birthday Surprise Mug | 1 | $ 12.00", "Rose Bouquet | 1 | $ 30.00")) { cart.lines() }

        cart.tap(0, R.id.ivplus)
        // Raising the mug to 2 gives the same 57.20 as the first test: 24.00 + 30.00 + 2.70 VAT +
        // 0.50 eco tax.
        settle("$57.20") { cart.totals().last() }
        assertEquals(listOf("Birthday Surprise Mug | 2 | $ 24.00", "Rose Bouquet | 1 | $ 30.00"), cart.lines())
        // Minus on a line at quantity 1 removes the line instead of leaving it at 0.
        cart.tap(1, R.id.ivminus)
        settle(listOf("Birthday Surprise Mug | 2 | $ 24.00")) { cart.lines() }
        // 24.00 alone: VAT 1.20, eco tax 0.50, total 25.70; the stored line count drops to "1".
        settle(listOf("Subtotal:", "$24.00", "VAT (5%)", "$1.20", "Eco tax", "$0.50", "Total:", "$25.70")) { cart.totals() }
        assertEquals("1", pref(SharePreference.cartCount))

        cart.tap(0, R.id.ivDelete)
        // Deleting the last line shows the empty view and hides checkout; the stored guest list
        // becomes "[]" and the count "0".
        settle(true) { cart.findViewById<View>(R.id.tvNoDataFound).isShown }
        assertFalse(cart.findViewById<View>(R.id.btnProceedtoCheckout).isShown)
        assertEquals(listOf("[]", "0"), listOf(pref(SharePreference.guestCartList), pref(SharePreference.cartCount)))
    }

    @Test
    fun aLineWithAVariantShowsItInTheRowALineWithoutOneLeft() {
        val main = start()
        driver.row(main.list(R.id.rvProducts), 0).performClick()
        val detail = driver.next(ActProductDetail::class.java)
        driver.waitUntil("the mug is shown") { detail.findViewById<TextView>(R.id.tvProductPrice).text == "12.00" }
        // The mug goes in from its detail screen, the roses from the home row, so the cart mixes
        // lines added both ways.
        detail.findViewById<View>(R.id.btnAddtoCard).performClick()
        confirmed()
        main.addToCart(R.id.rvBestsellers, 1)
        confirmed()
        val cart = main.openCart()
        settle(listOf("Birthday Surprise Mug | 1 | $ 12.00", "Rose Bouquet | 1 | $ 30.00")) { cart.lines() }

        cart.tap(0, R.id.ivDelete)
        settle(listOf("Rose Bouquet | 1 | $ 30.00")) { cart.lines() }
        // After the first row is deleted, the roses line moves to row 0 and still shows its size
        // view.
        assertTrue(driver.row(cart.list(R.id.rvShoppingCart), 0).findViewById<View>(R.id.tvCardProductsize).isShown)
    }

    @Test
    fun aCouponNeedsACodeTheServerKnowsAndThenTakesItsDiscountBeforeTax() {
        val main = start()
        main.addToCart(R.id.rvProducts, 0)
        confirmed()
        main.addToCart(R.id.rvBestsellers, 1)
        confirmed()
        val cart = main.openCart()
        // 12.00 + 30.00 = 42.00; VAT 2.10 and eco tax 0.50 give 44.60.
        settle("$44.60") { cart.totals().last() }

        // A code of only a space counts as no code and gets the "enter a promo code" alert, not a
        // server reply.
        cart.applyCoupon(" ")
        assertEquals(main.getString(R.string.please_enter_promocode), alert())
        cart.applyCoupon("NOPE")
        assertEquals("The coupon code NOPE is not valid.", alert())
        // A rejected code stores nothing for the guest.
        assertEquals("", pref(SharePreference.guestCouponData))

        // The lower-case "gift10" is accepted and shown as GIFT10. The discount comes off before
        // tax: 10% of 42.00 = 4.20, leaving 37.80; VAT 1.89 and eco tax 0.50 give 40.19.
        cart.applyCoupon("gift10")
        settle(listOf("Subtotal:", "$42.00", "GIFT10 (10% off on all products)", "-$4.20", "VAT (5%)", "$1.89",
            "Eco tax", "$0.50", "Total:", "$40.19")) { cart.totals() }
        val coupon = Gson().fromJson(pref(SharePreference.guestCouponData), CouponData::class.java)
        assertEquals(listOf("GIFT10", "4.20", "37.80"), listOf(coupon.code, coupon.couponDiscountAmount, coupon.finalPrice))
        assertEquals("40.19", pref(SharePreference.finalPrice))

        // The coupon stays with the cart and is priced again when the cart changes.
        cart.tap(1, R.id.ivDelete)
        // Only the 12.00 mug is left: 10% = 1.20, leaving 10.80; VAT 0.54 plus 0.50 gives 11.84.
        settle(listOf("Subtotal:", "$12.00", "GIFT10 (10% off on all products)", "-$1.20", "VAT (5%)", "$0.54",
            "Eco tax", "$0.50", "Total:", "$11.84")) { cart.totals() }
    }

    @Test
    fun aSignedInUserAddsToTheServersCartAndChangesItThere() {
        // Signing in before the app starts makes the home screen and cart use the server's cart
        // from the start.
        val user = driver.signIn()
        val main = start()

        main.addToCart(R.id.rvProducts, 0)
        assertEquals("Birthday Surprise Mug has been added to your cart.", confirmed())
        settle("1") { main.findViewById<TextView>(R.id.tvCount).text.toString() }
        main.addToCart(R.id.rvProducts, 0)
        assertEquals(main.getString(R.string.product_already_again), alert())
        settle(2) { user.cart.single().qty }
        // Nothing is written to the guest cart list for a signed-in user.
        assertEquals("", pref(SharePreference.guestCartList))

        val cart = main.openCart()
        settle(listOf("Birthday Surprise Mug | 2 | $ 24.00")) { cart.lines() }
        assertEquals(listOf("Subtotal:", "$24.00", "VAT (5%)", "$1.20", "Eco tax", "$0.50", "Total:", "$25.70"), cart.totals())

        cart.applyCoupon("SAVE5")
        // 24.00 − 5.00 = 19.00; VAT 0.95 and eco tax 0.50 give 20.45.
        settle("$20.45") { cart.totals().last() }
        // A signed-in user's coupon is kept under separate keys, with the final amount before tax
        // (19.00).
        assertEquals(listOf("2", "SAVE5", "5.00", "19.00"), listOf(SharePreference.coupon_Id, SharePreference.coupon_Code,
            SharePreference.coupon_Discount_Amount, SharePreference.coupon_Final_Amount).map { pref(it) })
        cart.tap(0, R.id.ivminus)
        settle(listOf("Birthday Surprise Mug | 1 | $ 12.00")) { cart.lines() }
        // At 12.00 the fixed 5.00 leaves 7.00; VAT 0.35 + 0.50 gives 7.85. The change is also made
        // in the server cart.
        assertEquals(listOf("Subtotal:", "$12.00", "SAVE5 ($5.00 off on all products)", "-$5.00", "VAT (5%)", "$0.35",
            "Eco tax", "$0.50", "Total:", "$7.85"), cart.totals())
        assertEquals(1, user.cart.single().qty)

        cart.tap(0, R.id.ivDelete)
        settle(true) { cart.findViewById<View>(R.id.tvNoDataFound).isShown }
        assertEquals(listOf(0, "0"), listOf(user.cart.size, pref(SharePreference.cartCount)))
    }

    @Test
    fun stockLimitsAddingRaisingAndCheckingOutWithTheServersMessageAndCheckoutGoesOnToBilling() {
        val user = driver.signIn()
        val products = driver.server.data.products
        // Stock is changed directly on the server's product data, which the server reads on the
        // next request.
        products[0].defaultVariant.stock = 0
        // The server cart is seeded with three units of the tenth product before the app starts,
        // so the cart opens with that line.
        user.cart.add(CartLine(products[9].id, products[9].defaultVariantId, 3))
        val main = start()

        main.addToCart(R.id.rvProducts, 0)
        assertEquals("Birthday Surprise Mug is out of stock.", alert())
        val cart = main.openCart()
        settle(listOf("Cosy Evening Basket | 3 | $ 156.00")) { cart.lines() }
        cart.tap(0, R.id.ivplus)
        // Raising past stock is refused with the server's message, and the server quantity stays
        // at 3.
        assertEquals("Only 3 of Cosy Evening Basket are in stock.", alert())
        assertEquals(3, user.cart.single().qty)

        products[9].defaultVariant.stock = 2
        cart.findViewById<View>(R.id.btnProceedtoCheckout).performClick()
        // Stock dropped under the cart quantity after the cart loaded, so the check happens again
        // at checkout; no screen is started while it fails.
        assertEquals("Only 2 of Cosy Evening Basket are in stock.", alert())
        assertNull(started())
        products[9].defaultVariant.stock = 3
        cart.findViewById<View>(R.id.btnProceedtoCheckout).performClick()
        assertEquals(ActBillingDetails::class.java.name, started())
    }

    @Test
    fun atCheckoutAGuestChoosesToGoOnAsGuestOrToLogIn() {
        val main = start()
        main.addToCart(R.id.rvProducts, 0)
        confirmed()
        val cart = main.openCart()
        settle("$13.10") { cart.totals().last() }

        // Both choices are tried in turn on one cart; `started()` consumes each intent, so the
        // second pass sees only the login screen.
        for ((choice, screen) in listOf(R.id.tvContinueAsGuest to ActBillingDetails::class.java,
            R.id.tvContinueAsUser to ActLoginOption::class.java)) {
            cart.findViewById<View>(R.id.btnProceedtoCheckout).performClick()
            val dialog: Dialog = ShadowDialog.getLatestDialog()
            assertEquals("Gifts", dialog.findViewById<TextView>(R.id.tvappname).text)
            dialog.findViewById<View>(choice).performClick()
            // Either choice closes the dialog before the next screen starts.
            assertFalse(dialog.isShowing)
            assertEquals(screen.name, started())
        }
    }
}
