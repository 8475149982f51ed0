/*
 * Walks an order from the cart through billing, delivery, payment and review to the placed-order
 * screen, both for signed-in users and for guests. `toBilling` gets there as a user does: home,
 * add the first product, open the cart, optionally raise the quantity and apply a coupon, then
 * proceed, taking the guest path when no token is stored. `toConfirm` then continues through
 * delivery and payment. The tests check screen texts, the choices saved in `SharePreference`, and
 * the server's store of addresses, payment intents and orders. The server's stock and addresses
 * are changed between taps to steer what the app sees next.
 */
package com.pelvaza.gifts

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvaza.gifts.model.BillingDetailsAddress
import com.pelvaza.gifts.server.Address
import com.pelvaza.gifts.server.User
import com.pelvaza.gifts.ui.activity.ActAddress
import com.pelvaza.gifts.ui.activity.ActBillingDetails
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActOrderConfirm
import com.pelvaza.gifts.ui.activity.ActOrderPlace
import com.pelvaza.gifts.ui.activity.ActSelectDeliveryOption
import com.pelvaza.gifts.ui.activity.ActSelectPaymentOption
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.utils.SharePreference
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * M07-M09 (billing and delivery address, signed in and as guest) and J45-J49 (way of delivery and
 * payment, review, place the order, order placed), reached as a user does: home, add to cart,
 * cart, proceed. The cart holds the Birthday Surprise Mug (12.00; VAT 5% and eco tax 0.50).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // The payment sheet's result is a shared setting, so it is cleared after every test or a
        // later card test would be paid already.
        PaymentSheet.resultForTests = null
        driver.stop()
    }

    private fun pref(key: String) = SharePreference.getStringPref(app, key)

    /** The message of the alert now showing, answered with OK. */
    private fun alert(): String {
        driver.waitUntil("an alert shows") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        return shadowOf(dialog).message.toString().also { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    /** The screen the app starts next, if it starts one within 3 s. */
    private fun started(): Intent? {
        var intent: Intent? = null
        // Returns the whole intent so tests can check the started class or the data URI; reading
        // it removes it from Robolectric's queue.
        runCatching { driver.waitUntil("a screen is started", 3000) { shadowOf(app).nextStartedActivity.also { intent = it } != null } }
        return intent
    }

    /**
     * The last name and phone given here come back on the review as "Ana Lee" and "Phone: 555
     * 0100".
     */
    private fun signIn(): User = driver.signIn(lastName = "Lee", mobile = "555 0100")

    /**
     * Adds a server address with a fresh store id, the street "<title> Street 1" and postcode
     * 411001. The last argument is true only when the user had no address before this one.
     */
    private fun address(user: User, title: String, country: Int, state: Int, city: String) = user.addresses.add(
        Address(driver.server.store.nextId(), title, "$title Street 1", country, state, city, "411001", user.addresses.isEmpty()))

    /** Home, the mug into the cart, its check-out to the cart and on to the billing details. */
    private fun toBilling(coupon: String? = null, qty: Int = 1): ActBillingDetails {
        val main = driver.startApp()
        driver.row(main.list(R.id.rvProducts), 0).findViewById<View>(R.id.btnCheckMore).performClick()
        // Waits for the confirmation that has a `tvCheckOut` view, then taps it to go straight to
        // the cart.
        driver.waitUntil("the confirmation shows") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvCheckOut) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCheckOut).performClick()
        val cart = driver.next(ActShoppingCart::class.java)
        driver.waitUntil("the cart is priced") { cart.text(R.id.tvTotal).isNotEmpty() }
        // Each extra unit is one plus tap; the loop waits until the total text changes, so the
        // next tap starts only after the previous quantity has been priced.
        repeat(qty - 1) {
            val total = cart.text(R.id.tvTotal)
            driver.row(cart.list(R.id.rvShoppingCart), 0).findViewById<View>(R.id.ivplus).performClick()
            driver.waitUntil("the new quantity is priced") { cart.text(R.id.tvTotal) != total }
        }
        coupon?.let {
            cart.type(R.id.edCouponCode, it)
            cart.tap(R.id.btnApply)
            // The coupon counts as applied once its name row shows in the cart totals.
            driver.waitUntil("the coupon is applied") { cart.findViewById<View>(R.id.tvCouponCodeName).isShown }
        }
        cart.tap(R.id.btnProceedtoCheckout)
        // Without a stored token the checkout asks guest or login first, and this answers
        // "continue as guest"; a signed-in user goes straight to billing.
        if (pref("token") == "") ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinueAsGuest).performClick()
        return driver.next(ActBillingDetails::class.java)
    }

    private fun fillGuestForm(billing: ActBillingDetails) {
        for ((id, text) in listOf(R.id.edFirstName to "Ravi", R.id.edLastName to "Shah", R.id.edEmailAddress to "ravi@example.com",
                R.id.edPhoneNumber to "98200 11111", R.id.edCompanyName to "Shah Gifts", R.id.edBillingAddress to "4 MG Road",
                R.id.edBillingPostCode to "411001")) billing.type(id, text)
        // Country, state and city are picked in this order, after the text fields.
        driver.pick(billing, R.id.autoCompleteCountryBill, "India")
        driver.pick(billing, R.id.autoCompleteStateBill, "Maharashtra")
        driver.pick(billing, R.id.autoCompleteCityBill, "Pune")
    }

    /** Continue from billing, the first way of delivery, payment by [payment] with the terms, to the review. */
    private fun toConfirm(billing: ActBillingDetails, payment: String): ActOrderConfirm {
        billing.tap(R.id.btnContinue)
        val delivery = driver.next(ActSelectDeliveryOption::class.java)
        // Row 0 is only fetched, not tapped; the first way of delivery stays the one chosen, since
        // a fresh screen already stores delivery id "1".
        driver.row(delivery.list(R.id.rvDelivery), 0)
        delivery.tap(R.id.btnContinue)
        val payments = driver.next(ActSelectPaymentOption::class.java)
        choose(payments.list(R.id.rvPayment), payment)
        // Continue stays disabled until the terms box is ticked.
        payments.tap(R.id.chbTermsCondition)
        payments.tap(R.id.btnContinue)
        return driver.next(ActOrderConfirm::class.java)
    }

    /** Taps the row of [list] whose texts start with [name], then lets the list redraw. */
    private fun choose(list: RecyclerView, name: String) {
        driver.row(list, 0)
        (0 until list.adapter!!.itemCount).map { driver.row(list, it) }.first { driver.texts(it).first() == name }.performClick()
        // The tapped row changes the selection, and the wait lets that relayout finish before the
        // next tap.
        driver.waitUntil("the list is drawn again") { !list.isLayoutRequested }
    }

    private fun confirmTexts(confirm: ActOrderConfirm): List<String> {
        // Waits for both the total and at least one order row, because the two may fill at
        // different times.
        driver.waitUntil("the review is filled") { confirm.text(R.id.tvTotalPrice).isNotEmpty() && confirm.list(R.id.rvOrderDetails).childCount > 0 }
        return driver.texts(confirm.window.decorView)
    }

    @Test
    fun aSignedInUserBillsToASavedAddressOfAPagedListOrAddsOneAndComesBack() {
        val user = signIn()
        val billing = toBilling()
        // With no saved address, a signed-in user sees the empty message, and neither the guest
        // form nor the terms box is shown.
        driver.waitUntil("the empty list says so") { billing.findViewById<View>(R.id.tvNoDataFound).isShown }
        assertFalse(billing.findViewById<View>(R.id.clGuestAddressLayout).isShown)
        assertFalse(billing.findViewById<View>(R.id.chbTermsCondition).isShown)
        billing.tap(R.id.btnContinue)
        assertEquals(billing.getString(R.string.please_select_address), alert())

        billing.tap(R.id.tvAddAddress)
        val form = driver.next(ActAddress::class.java)
        // Opening the address form finishes the billing screen; saving starts a new billing
        // screen, which is fetched as `back`.
        assertTrue(billing.isFinishing)
        form.type(R.id.edSaveas, "Home")
        form.type(R.id.edAddressName, "12 Lake Road")
        form.type(R.id.edPostCode, "411001")
        driver.pick(form, R.id.autoCompleteCountry, "India")
        driver.pick(form, R.id.autoCompleteState, "Maharashtra")
        driver.pick(form, R.id.autoCompleteCity, "Pune")
        form.tap(R.id.btnSaveChanges)
        val back = driver.next(ActBillingDetails::class.java)
        val rows = back.list(R.id.rvGetAddress)
        assertEquals(listOf("Home", "12 Lake Road, Pune, Maharashtra, India,  - 411001."), driver.texts(driver.row(rows, 0)))
        // The saved address becomes both billing and delivery choice; country "1" and state "11"
        // are what picking India and Maharashtra stores.
        assertEquals(listOf("12 Lake Road", "Pune", "1", "11", "12 Lake Road"), listOf(SharePreference.billing_Address,
            SharePreference.billing_City, SharePreference.billing_Country, SharePreference.billing_State, SharePreference.delivery_Address).map { pref(it) })

        // Five addresses: the four of the first page all show, so the second page follows.
        for (n in 2..5) address(user, "Office $n", 2, 21, "Toronto")
        // Returning to the screen makes it load the addresses again, now five of them.
        driver.returnTo(back)
        // Five rows means the list has loaded its second page.
        driver.waitUntil("both pages show") { rows.adapter!!.itemCount == 5 }
        driver.row(rows, 4).performClick()
        driver.waitUntil("the choice is kept") { pref(SharePreference.billing_Address) == "Office 5 Street 1" }
        // Picking the fifth address sets billing and delivery together, with the ids of the
        // country and state passed to `address`.
        assertEquals(listOf("Toronto", "2", "21", "Office 5 Street 1", "Toronto"), listOf(SharePreference.billing_City,
            SharePreference.billing_Country, SharePreference.billing_State, SharePreference.delivery_Address, SharePreference.delivery_City).map { pref(it) })
        back.tap(R.id.btnContinue)
        assertEquals(ActSelectDeliveryOption::class.java.name, started()?.component?.className)
    }

    @Test
    fun aGuestFillsTheFormWhoseEmptyFieldsHaveTheirMessagesAndMayGiveASeparateDeliveryAddress() {
        val billing = toBilling()
        // A guest sees neither the billing address layout nor the separate delivery block until
        // they are needed.
        assertFalse(billing.findViewById<View>(R.id.billingAddressLayout).isShown)
        assertFalse(billing.findViewById<View>(R.id.clDelivery).isShown)
        val steps = listOf(R.id.edFirstName to "Ravi", R.id.edLastName to "Shah", R.id.edEmailAddress to "ravi@",
            R.id.edPhoneNumber to "98200 11111", R.id.edCompanyName to "Shah Gifts", R.id.edBillingAddress to "4 MG Road")
        val messages = listOf(R.string.validation_f_name, R.string.validation_l_name, R.string.validation_email,
            R.string.validation_phone_number, R.string.please_enter_company, R.string.please_enter_address, R.string.please_enter_country)
        // Each pass fills one more field, then continues. Pass 0 types nothing and gets the
        // first-name message; pass 6 has typed everything up to the address and gets the country
        // message. Pass 3 types "ravi@", yet the next message is about the phone, so the form
        // checks the email's format only after every field is filled.
        for ((n, message) in messages.withIndex()) {
            if (n > 0) billing.type(steps[n - 1].first, steps[n - 1].second)
            billing.tap(R.id.btnContinue)
            assertEquals(billing.getString(message), alert())
        }
        fillGuestForm(billing)
        // With the whole form filled, the malformed "ravi@" is what is left to refuse.
        billing.type(R.id.edEmailAddress, "ravi@")
        billing.tap(R.id.btnContinue)
        assertEquals(billing.getString(R.string.validation_valid_email), alert())
        billing.type(R.id.edEmailAddress, "ravi@example.com")

        // On the billing screen this box turns on the separate delivery address block.
        billing.tap(R.id.chbTermsCondition)
        assertTrue(billing.findViewById<View>(R.id.clDelivery).isShown)
        billing.tap(R.id.btnContinue)
        assertEquals(billing.getString(R.string.please_enter_delivery_address), alert())
        billing.type(R.id.edAddress, "8 King Street")
        billing.type(R.id.edPostCode, "M5V2T6")
        billing.tap(R.id.btnContinue)
        // A delivery postcode alone does not pass; the country is checked next.
        assertEquals(billing.getString(R.string.please_enter_delivery_country), alert())
        driver.pick(billing, R.id.autoCompleteCountry, "Canada")
        driver.pick(billing, R.id.autoCompleteState, "Ontario")
        billing.tap(R.id.btnContinue)
        // After country and state, the city is still required.
        assertEquals(billing.getString(R.string.please_enter_delivery_city), alert())
        driver.pick(billing, R.id.autoCompleteCity, "Toronto")
        billing.tap(R.id.btnContinue)

        assertEquals(ActSelectDeliveryOption::class.java.name, started()?.component?.className)
        val details = Gson().fromJson(pref(SharePreference.billingDetails), BillingDetailsAddress::class.java)
        // Billing stores India as country "1" and state "11" with the country name; delivery
        // stores Canada and Ontario as "2" and "21" with the state name.
        assertEquals(listOf("Ravi", "ravi@example.com", "4 MG Road", "Pune", "1", "11", "India", "8 King Street", "Toronto", "2", "21", "Ontario"),
            with(details) { listOf(firstname, email, billing_address, billing_city, billing_country, billing_state, billingCountryName,
                delivery_address, delivery_city, delivery_country, delivery_state, deliveryStateName) })
    }

    @Test
    fun theWaysOfDeliveryAndPaymentAreChosenWithTheirNotesAndPaymentWaitsForTheTerms() {
        address(signIn(), "Home", 1, 11, "Pune")
        val billing = toBilling()
        driver.row(billing.list(R.id.rvGetAddress), 0)
        billing.tap(R.id.btnContinue)

        val delivery = driver.next(ActSelectDeliveryOption::class.java)
        val ways = delivery.list(R.id.rvDelivery)
        // The first way promises delivery five days from today, shown as e.g. "07 Mar 2025" in the
        // US locale.
        val arrives = LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))
        assertEquals(listOf("Standard delivery", "Delivered by post, free of charge.", arrives, "Charge:", "$0.00"), driver.texts(driver.row(ways, 0)))
        assertEquals("1", pref(SharePreference.delivery_Id))
        choose(ways, "Courier")
        delivery.type(R.id.edNote, "Leave it with the neighbour")
        delivery.tap(R.id.btnContinue)
        // Choosing Courier stores its id, image path and the typed note.
        assertEquals(listOf("2", "images/delivery-courier.png", "Leave it with the neighbour"),
            listOf(SharePreference.delivery_Id, SharePreference.deliveryImage, SharePreference.delivery_Comment).map { pref(it) })

        val payment = driver.next(ActSelectPaymentOption::class.java)
        val methods = payment.list(R.id.rvPayment)
        driver.row(methods, 0)
        assertEquals(listOf("Cash on delivery", "Bank transfer", "Card"), (0 until methods.adapter!!.itemCount).map { driver.texts(driver.row(methods, it)).first() })
        // Continue stays disabled while the terms box is unticked.
        assertFalse(payment.findViewById<View>(R.id.btnContinue).isEnabled)
        payment.tap(R.id.tvTerms)
        // The terms link starts an intent carrying the URL as its data.
        assertEquals("https://example.com/gift-shop/terms", started()?.dataString)
        // Where no app takes the link, the screen says so.
        shadowOf(app).checkActivities(true)
        payment.tap(R.id.tvTerms)
        assertEquals(payment.getString(R.string.something_went_wrong), alert())
        shadowOf(app).checkActivities(false)
        choose(methods, "Bank transfer")
        payment.type(R.id.edNote, "Invoice to the company")
        payment.tap(R.id.chbTermsCondition)
        assertTrue(payment.findViewById<View>(R.id.btnContinue).isEnabled)
        payment.tap(R.id.btnContinue)
        assertEquals(ActOrderConfirm::class.java.name, started()?.component?.className)
        // "Bank transfer" is stored as the type `bank_transfer` with its image and the typed note.
        assertEquals(listOf("bank_transfer", "images/payment-bank.png", "Invoice to the company"),
            listOf(SharePreference.payment_Type, SharePreference.paymentImage, SharePreference.payment_Comment).map { pref(it) })
    }

    @Test
    fun aSignedInOrderIsReviewedPlacedAtTheServerAndItsNumberCanBeCopied() {
        val user = signIn()
        address(user, "Home", 1, 11, "Pune")
        val billing = toBilling(coupon = "SAVE5")
        driver.row(billing.list(R.id.rvGetAddress), 0)
        val confirm = toConfirm(billing, "Cash on delivery")

        // The first two texts of the window are skipped. With SAVE5 on the 12.00 mug, 7.00
        // remains; VAT 0.35 and eco tax 0.50 give 7.85, though the review shows no eco-tax line.
        assertEquals(listOf("Birthday Surprise Mug", "Standard", "Qty: 1", "$12.00", "Subtotal:", "$12.00", "Coupon", "SAVE5", "-$5.00",
            "$5.00 off on all products", "VAT (5%)", "$0.35", "Total:", "$7.85", "Billing information", "Ana Lee",
            "Home Street 1, \nPune,  \nMaharashtra,\nIndia - 411001.", "Phone: 555 0100", "Email: ana@example.com"),
            confirmTexts(confirm).drop(2).take(19))
        val mug = driver.server.data.products[0].defaultVariant
        mug.stock = 0
        confirm.tap(R.id.btnCheckout)
        // Stock is checked again when the order is placed; no order is stored while it fails.
        assertEquals("Birthday Surprise Mug is out of stock.", alert())
        assertEquals(0, driver.server.store.orders.size)

        mug.stock = 25
        confirm.tap(R.id.btnCheckout)
        val placed = driver.next(ActOrderPlace::class.java)
        assertEquals(listOf("Your order has been placed ", "#1001",
            "Thank you for your order of $7.85. Its details go to ana@example.com; it is delivered by standard delivery.", "Back to shop"),
            driver.texts(placed.window.decorView))
        val order = driver.server.store.orders.single()
        // The placed order keeps the coupon and the "cod" type. Buying one mug takes stock from 25
        // to 24, and the server cart is left empty.
        assertEquals(listOf(user.id, "7.85", "SAVE5", "cod", "Standard delivery", "Pune", 7, 24, 0),
            listOf(order.userId, order.finalPrice, order.coupon?.get("code"), order.payment.name, order.deliveryMethod.name,
                order.delivery.city, order.rewardPoints, mug.stock, user.cart.size))
        // Placing the order clears the stored coupon, billing, payment type and count.
        assertEquals(List(4) { "" }, listOf(SharePreference.coupon_Code, SharePreference.billing_Address,
            SharePreference.payment_Type, SharePreference.cartCount).map { pref(it) })

        // Tapping the order number shows an "order number copied" alert and puts the number on the
        // clipboard.
        placed.tap(R.id.tvOrderNumber)
        val copy = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(placed.getString(R.string.order_number_copied), shadowOf(copy).message)
        copy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val clipboard = placed.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        driver.waitUntil("the number is copied") { clipboard.hasPrimaryClip() }
        assertEquals("#1001", clipboard.primaryClip!!.getItemAt(0).text)
        placed.tap(R.id.btnBackToHome)
        assertEquals(ActMain::class.java.name, started()?.component?.className)
    }

    @Test
    fun aGuestsCardOrderIsNotPlacedUnpaidAndIsPlacedOncePaidAtTheServersPrices() {
        // Three mugs: 38.30 is 3830 cents, not the 3829 that cutting off 3829.999... would give.
        val billing = toBilling(qty = 3)
        fillGuestForm(billing)
        val confirm = toConfirm(billing, "Card")
        // 3 × 12.00 = 36.00; VAT 1.80 and eco tax 0.50 give 38.30, though the review shows no
        // eco-tax line.
        assertEquals(listOf("Birthday Surprise Mug", "Standard", "Qty: 3", "$12.00", "Subtotal:", "$36.00", "VAT (5%)", "$1.80",
            "Total:", "$38.30", "Billing information", "Ravi Shah", "4 MG Road, \nPune,  \nMaharashtra,\nIndia - 411001."),
            confirmTexts(confirm).drop(2).take(13))
        // Choosing "Card" stores the payment type "stripe".
        assertEquals("stripe", pref(SharePreference.payment_Type))
        // The review asks the server for a payment intent; the wait ends once the store holds one,
        // charged at 3830 cents.
        driver.waitUntil("the payment sheet has its secret") { driver.server.store.paymentIntents.isNotEmpty() }
        assertEquals(3830L, driver.server.store.paymentIntents.single().amount)

        // The stand-in sheet answers unpaid: nothing is placed and the review stays.
        confirm.tap(R.id.btnCheckout)
        // No screen is started while the payment result is not Completed.
        assertNull(started())
        assertEquals(0, driver.server.store.orders.size)

        // With the sheet answering Completed, the same tap places the order and opens the placed
        // screen.
        PaymentSheet.resultForTests = PaymentSheetResult.Completed
        confirm.tap(R.id.btnCheckout)
        driver.next(ActOrderPlace::class.java)
        val order = driver.server.store.orders.single()
        // A guest's order has no user id and carries the form's email and names, with the billing
        // state stored as a name ("Maharashtra").
        assertEquals(listOf(null, "ravi@example.com", "38.30", "stripe", "Ravi Shah", "Maharashtra", "Pune"),
            listOf(order.userId, order.email, order.finalPrice, order.payment.name, order.billing.name, order.billing.state, order.delivery.city))
        // Placing the order clears the guest cart list, billing details and count.
        assertEquals(List(3) { "" }, listOf(SharePreference.guestCartList, SharePreference.billingDetails, SharePreference.cartCount).map { pref(it) })
    }
}
