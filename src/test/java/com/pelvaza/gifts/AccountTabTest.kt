/*
 * Runs the account tab and the screens it opens under Robolectric, with an AppDriver that starts
 * the app against a test server it holds. Each test signs a user in on that server, or stays a
 * guest, starts the app, taps through the screens and then checks three things: the views, the
 * values in SharePreference and the records in the server's store. Screens started by a tap are
 * read back from the application's shadow queue one at a time, and alerts are read from the latest
 * shadow dialog. Tests rely on this order, and the driver is stopped after each test so the next
 * starts clean.
 */
package com.pelvaza.gifts

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.server.Address
import com.pelvaza.gifts.server.User
import com.pelvaza.gifts.server.CartLine
import com.pelvaza.gifts.ui.activity.ActAddress
import com.pelvaza.gifts.ui.activity.ActChangePassword
import com.pelvaza.gifts.ui.activity.ActGetAddress
import com.pelvaza.gifts.ui.activity.ActLoyaltyProgram
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActMyReturns
import com.pelvaza.gifts.ui.activity.ActOrderHistory
import com.pelvaza.gifts.ui.activity.ActPersonalDetail
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActLogin
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.ui.fragment.FragSettings
import com.pelvaza.gifts.ui.option.ActMenu
import com.pelvaza.gifts.utils.SharePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URI

/** J19–J23, J39–J44: the account tab, its photo, log out, personal details, password, addresses. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    /**
     * One driver per test instance. JUnit builds a new instance for each test, so every test gets
     * its own server and app state.
     */
    private val driver = AppDriver()
    /**
     * The application context is used to read preferences and the queue of started activities,
     * independent of any one screen.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = driver.stop()

    private fun accountTab(main: ActMain): View {
        // Selecting the bottom item with this id is what brings up FragSettings, the account page,
        // in the fragment container.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivAnniversary
        var tab: FragSettings? = null
        // The fragment is swapped in asynchronously, so the test waits until it is resumed before
        // its view can be used.
        driver.waitUntil("the account tab shows") {
            tab = main.supportFragmentManager.findFragmentById(R.id.fragContainer) as? FragSettings
            tab?.isResumed == true
        }
        return tab!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The class of the next screen the app started. */
    private fun started(): String = shadowOf(app).nextStartedActivity.component!!.className

    /** The message of the alert shown now, which is then closed. */
    private fun alert(): String {
        var shown: AlertDialog? = null
        driver.waitUntil("an alert shows") {
            // Only a dialog that is still showing counts, so an alert this helper closed earlier
            // is not read twice.
            shown = (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            shown != null
        }
        // Closed before returning so the next tap on the screen is not blocked and the next
        // alert() waits for a new one.
        shown!!.dismiss()
        return shadowOf(shown).message.toString()
    }

    @Test
    fun theAccountPageShowsTheUserAndEachRowOpensItsScreen() {
        val user = driver.signIn()
        // The cart line is placed on the server before the app starts, so the count has to come
        // from the server.
        user.cart.add(CartLine(driver.server.data.products[0].id, driver.server.data.products[0].defaultVariantId, 1))
        val main = driver.startApp()
        // The home tab loads the cart and stores its count; the account page shows that stored
        // value, so the test waits for it first.
        driver.waitUntil("the home tab has the cart count") { SharePreference.getStringPref(app, SharePreference.cartCount) == "1" }
        val tab = accountTab(main)

        // The third value is the cart count shown on the account page, the "1" stored above.
        assertEquals(listOf("Ana Lima", "ana@example.com", "1"), listOf(R.id.tvUserName, R.id.tvUserEmail, R.id.tvCount).map { tab.text(it) })
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.clMyLogout).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.clMyLogin).visibility)
        for ((row, screen) in listOf(
            R.id.clHistory to ActOrderHistory::class.java, R.id.btnEditProfile to ActPersonalDetail::class.java,
            R.id.cleditprofile to ActPersonalDetail::class.java, R.id.clPassword to ActChangePassword::class.java,
            R.id.clAddress to ActGetAddress::class.java, R.id.clMyReturn to ActMyReturns::class.java,
            R.id.clLoyality to ActLoyaltyProgram::class.java, R.id.clcart to ActShoppingCart::class.java,
            R.id.ivMenu to ActMenu::class.java
        )) {
            // Robolectric only records the start of the new screen, so the account tab stays in
            // front for the next click and each loop step pops exactly one start.
            tab.findViewById<View>(row).performClick()
            assertEquals(screen.name, started())
        }
    }

    @Test
    fun aGuestOnTheAccountPageGetsTheLoginRowAndIsSentToTheWelcomeScreen() {
        driver.startApp()
        // As the wait below shows, the extra pos of "5" is what brings up the account tab when
        // ActMain opens.
        val main = driver.open(ActMain::class.java, Intent(app, ActMain::class.java).putExtra("pos", "5"))
        driver.waitUntil("the account tab shows") { main.findViewById<View>(R.id.clMyLogin) != null }

        assertEquals(listOf(main.getString(R.string.guest), main.getString(R.string.guest_email)),
            listOf(main.text(R.id.tvUserName), main.text(R.id.tvUserEmail)))
        assertEquals(View.GONE, main.findViewById<View>(R.id.clMyLogout).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.clMyLogin).visibility)
        // A guest sees the same rows, but each one, the photo card included, sends them to the
        // welcome screen instead of its own screen.
        for (row in listOf(R.id.clHistory, R.id.cleditprofile, R.id.card, R.id.clAddress, R.id.clPassword, R.id.clMyLogin)) {
            main.tap(row)
            assertEquals(ActWelCome::class.java.name, started())
        }
        // At least one of these taps also finishes the main screen.
        assertTrue(main.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoIsCroppedUploadedAndShownAfterARestart() {
        val user = driver.signIn()
        val main = driver.startApp()
        accountTab(main).findViewById<View>(R.id.card).performClick()
        // The photo card starts the picker for a result; its intent is kept so the result can be
        // sent back to the main screen with the same request.
        val pickerIntent = shadowOf(main).nextStartedActivityForResult.intent
        val picker = driver.open(ImagePickerActivity::class.java, pickerIntent)

        // The user picks a 600x400 blue photo in the system picker.
        val photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val png = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The content URI is only a key: the content resolver is told to serve the PNG bytes for
        // it.
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        // The picker asked the system gallery for a result; answering that request with the URI
        // plays the user's choice.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        driver.waitUntil("the picker hands back its file") { picker.isFinishing }
        // The picker's result code and data are passed on to the main screen, which then uploads
        // the file.
        shadowOf(main).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        driver.waitUntil("the photo is uploaded") { user.image.isNotEmpty() }

        // The server keeps the image under its name without the "images/" prefix that the user
        // record carries.
        val stored = driver.server.store.images.getValue(user.image.removePrefix("images/"))
        val sent = BitmapFactory.decodeByteArray(stored.bytes, 0, stored.bytes.size)
        // The 600 by 400 photo arrives as a 400 by 400 JPEG, so it was cropped square and
        // re-encoded before upload.
        assertEquals(listOf("image/jpeg", 400, 400), listOf(stored.contentType, sent.width, sent.height))
        // The same path the server gave is kept locally, which is what the restarted app uses to
        // load the photo.
        driver.waitUntil("the path is kept") { SharePreference.getStringPref(app, SharePreference.userProfile) == user.image }

        while (shadowOf(app).nextStartedActivity != null) Unit // the picker's screens, already handled
        // A fresh app start shows the photo is loaded from the stored path, not from what the
        // picker handed over.
        val photoView = accountTab(driver.startApp()).findViewById<View>(R.id.ivUserImage)
        driver.waitUntil("the account page shows the uploaded photo") {
            val shot = Bitmap.createBitmap(photoView.width, photoView.height, Bitmap.Config.ARGB_8888)
            photoView.draw(Canvas(shot))
            // The centre pixel is checked for a strong blue and little red, so a placeholder or a
            // blank view does not pass.
            shot.getPixel(shot.width / 2, shot.height / 2).let { Color.blue(it) > 200 && Color.red(it) < 60 }
        }
    }

    @Test
    fun logOutEndsTheSessionKeepsTheServerLinksAndOpensTheWelcomeScreen() {
        driver.signIn()
        // Read before logging out, so the test can check afterwards that the server no longer
        // accepts this token.
        val token = SharePreference.getStringPref(app, SharePreference.token)
        val main = driver.startApp()
        // The logout row asks for confirmation first; the positive button of that alert is what
        // logs out.
        accountTab(main).findViewById<View>(R.id.clMyLogout).performClick()

        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.waitUntil("the app logs out") { main.isFinishing }

        // The server dropping the token shows the app told it about the logout, and did not only
        // forget the token locally.
        assertEquals(null, driver.server.store.userByToken(token))
        val welcome = shadowOf(app).nextStartedActivity
        assertEquals(ActWelCome::class.java.name, welcome.component!!.className)
        // The flags match those set by setInvalidToken, so no earlier screen stays under the
        // welcome screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, welcome.flags)
        assertEquals(listOf(false, "", ""), listOf(SharePreference.getBooleanPref(app, "isLogin"),
            SharePreference.getStringPref(app, "userid"), SharePreference.getStringPref(app, SharePreference.token)))
        // The base URL and the terms link survive logout, while the session keys above are
        // emptied.
        assertEquals(listOf(driver.server.url + "api/", driver.server.data.links["terms"]),
            listOf(SharePreference.getStringPref(app, "BaseUrl"), SharePreference.getStringPref(app, SharePreference.terms)))
    }

    @Test
    fun personalDetailsAreCheckedSavedAndShownOnTheAccountPage() {
        val user = driver.signIn()
        // A second account owns this e-mail, so the server can turn the change away later.
        driver.server.store.addUser("ben@example.com")
        val main = driver.startApp()
        val tab = accountTab(main)
        tab.findViewById<View>(R.id.cleditprofile).performClick()
        val details = driver.next(ActPersonalDetail::class.java)
        // The form opens filled from the signed-in user's stored details.
        assertEquals(listOf("Ana", "Lima", "ana@example.com", "5550101"),
            listOf(R.id.edFirstName, R.id.edLastName, R.id.edEmail, R.id.edPhone).map { details.text(it) })

        // Each step fixes one field and expects the message for the next field that is still
        // wrong. The checks run in order: first name, last name, e-mail present, e-mail valid,
        // phone.
        for ((field, value, message) in listOf(
            Triple(R.id.edFirstName, "", R.string.validation_f_name), Triple(R.id.edFirstName, "Ana", R.string.validation_l_name),
            Triple(R.id.edLastName, "Costa", R.string.validation_email), Triple(R.id.edEmail, "ana.costa", R.string.validation_valid_email),
            Triple(R.id.edEmail, "ana.costa@example.com", R.string.validation_phone_number)
        )) {
            // The form starts filled, so the next field is blanked first. For example, before the
            // last-name message is expected, the stored last name is cleared and the first name is
            // set to "Ana".
            if (message == R.string.validation_l_name) details.type(R.id.edLastName, "")
            if (message == R.string.validation_email) details.type(R.id.edEmail, "")
            if (message == R.string.validation_phone_number) details.type(R.id.edPhone, "")
            details.type(field, value)
            details.tap(R.id.btnEditProfile)
            assertEquals(details.getString(message), alert())
        }
        details.type(R.id.edPhone, "5550199")
        details.type(R.id.edEmail, "ben@example.com")
        details.tap(R.id.btnEditProfile)
        // Every field now passes on the device, so this message comes from the server for an
        // e-mail that another account owns.
        assertEquals("The e-mail ben@example.com belongs to another account.", alert())

        details.type(R.id.edEmail, "ana.costa@example.com")
        details.tap(R.id.btnEditProfile)
        // The screen closes only after the server accepted the change, which is why the user
        // record can be checked right after.
        driver.waitUntil("the details are saved") { details.isFinishing }
        assertEquals(listOf("Ana", "Costa", "ana.costa@example.com", "5550199"), listOf(user.firstName, user.lastName, user.email, user.mobile))
        driver.returnTo(main)
        // The account page shows the saved name and e-mail once it is back in front, without a
        // restart.
        assertEquals(listOf("Ana Costa", "ana.costa@example.com"), listOf(tab.text(R.id.tvUserName), tab.text(R.id.tvUserEmail)))
    }

    @Test
    fun aNewPasswordIsCheckedSavedAndThenLogsIn() {
        val user = driver.signIn()
        accountTab(driver.startApp()).findViewById<View>(R.id.clPassword).performClick()
        val screen = driver.next(ActChangePassword::class.java)

        // Empty password, missing confirmation and a confirmation that differs each give their own
        // message, checked in this order.
        for ((password, confirmation, message) in listOf(
            Triple("", "", R.string.validation_password_), Triple("rose-2024", "", R.string.validation_confirm_password),
            Triple("rose-2024", "rose-2025", R.string.validation_valid_password)
        )) {
            screen.type(R.id.edPassword, password)
            screen.type(R.id.edConfirmPassword, confirmation)
            screen.tap(R.id.btnChangePassword)
            assertEquals(screen.getString(message), alert())
        }
        screen.type(R.id.edConfirmPassword, "rose-2024")
        screen.tap(R.id.btnChangePassword)
        driver.waitUntil("the password is saved") { screen.isFinishing }
        // Logging in again with the new password proves the server stored it, and not only that
        // the screen closed.
        val login = driver.open(ActLogin::class.java)
        login.type(R.id.edEmailAddress, user.email)
        login.type(R.id.edPassword, "rose-2024")
        login.tap(R.id.btnLogin)
        driver.next(ActMain::class.java)
    }

    @Test
    fun anAddressIsCheckedFieldByFieldAndAddedWithTheServersLists() {
        val user = driver.signIn()
        accountTab(driver.startApp()).findViewById<View>(R.id.clAddress).performClick()
        val list = driver.next(ActGetAddress::class.java)
        // A user with no addresses sees the no-data text before adding any.
        driver.waitUntil("the empty list says so") { list.findViewById<View>(R.id.tvNoDataFound).visibility == View.VISIBLE }
        list.tap(R.id.tvAddAddress)
        val form = driver.next(ActAddress::class.java)

        // Each step fills one more field and expects the message for the first field still
        // missing. "4110" is a postcode the form turns down and "411001" one it takes.
        val steps = listOf<Pair<() -> Unit, Int>>(
            {} to R.string.please_enter_save_address,
            { form.type(R.id.edSaveas, "Home") } to R.string.please_enter_address,
            { form.type(R.id.edAddressName, "12 Lake Road") } to R.string.please_enter_city,
            { form.type(R.id.autoCompleteCity, "Pune") } to R.string.please_enter_postcode,
            { form.type(R.id.edPostCode, "4110") } to R.string.please_enter_valid_postcode,
            { form.type(R.id.edPostCode, "411001") } to R.string.please_enter_country,
            { driver.pick(form, R.id.autoCompleteCountry, "India"); form.type(R.id.autoCompleteCity, "Pune") } to R.string.please_enter_state,
        )
        for ((step, message) in steps) {
            step()
            form.tap(R.id.btnSaveChanges)
            assertEquals(form.getString(message), alert())
        }
        // A typed region is not picked from the list: the server refuses it.
        form.type(R.id.autoCompleteState, "Maharashtra")
        form.tap(R.id.btnSaveChanges)
        // A state typed by hand passes the device checks, but the server turns it down.
        assertEquals("Choose a region or state of India from the list.", alert())

        driver.pick(form, R.id.autoCompleteState, "Maharashtra")
        // State and city are picked from the lists, which fills in the ids the server needs.
        driver.pick(form, R.id.autoCompleteCity, "Pune")
        form.tap(R.id.btnSaveChanges)
        driver.waitUntil("the address is saved") { form.isFinishing }
        driver.returnTo(list)
        val rows = list.findViewById<RecyclerView>(R.id.rvGetAddress)
        driver.waitUntil("the list shows the address") { rows.findViewHolderForAdapterPosition(0) != null }
        // The row joins address, city, state and country, then the postcode after a dash.
        assertEquals(listOf("Home", "12 Lake Road, Pune, Maharashtra, India - 411001"),
            driver.texts(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clGetAddress)))
        // The only address gets the server's ids for India and Maharashtra and is kept as the
        // default.
        assertEquals(listOf(1, 11, true), user.addresses.single().let { listOf(it.countryId, it.stateId, it.isDefault) })
    }

    /** The address book of [user] with five addresses in Toronto, the first the default. */
    private fun addressBookOfFive(user: User): ActGetAddress {
        // Addresses are placed straight into the server's record: country id 2 and state id 21,
        // with only the first one as the default.
        for (n in 1..5) user.addresses.add(Address(driver.server.store.nextId(), "Address $n", "$n Hill Street", 2, 21, "Toronto", "M5V2T6", n == 1))
        accountTab(driver.startApp()).findViewById<View>(R.id.clAddress).performClick()
        return driver.next(ActGetAddress::class.java)
    }

    /** A screen where the first page's rows do not all fit, so the next page waits for a scroll. */
    @Test
    @Config(qualifiers = "h240dp")
    fun aNextPageOfAddressesThatFailedIsAskedForAgain() {
        val user = driver.signIn()
        val list = addressBookOfFive(user)
        val rows = list.findViewById<RecyclerView>(R.id.rvGetAddress)
        // The short screen shows just the first page of four, since the fifth needs a scroll.
        driver.waitUntil("the first page shows") { rows.adapter!!.itemCount == 4 }

        // Taking the server down before the scroll makes the request for the second page fail.
        driver.server.stop()
        rows.scrollToPosition(3)
        assertEquals(list.getString(R.string.internet_connection_error), alert())
        // The server comes back on the port of the app's base URL, so the app reaches it again
        // without a new setup.
        driver.server.start(URI(ApiClient.DEFAULT_BASE_URL).port)
        // Scrolling away and back to the end is what makes the list ask for the failed page again;
        // it is not retried by itself.
        rows.scrollToPosition(0)
        driver.waitUntil("the top shows") { rows.findViewHolderForAdapterPosition(0) != null }
        rows.scrollToPosition(3)
        driver.waitUntil("the second page shows") { rows.adapter!!.itemCount == 5 }
    }

    @Test
    fun addressesArePagedEditedAndDeleted() {
        val user = driver.signIn()
        val list = addressBookOfFive(user)
        val rows = list.findViewById<RecyclerView>(R.id.rvGetAddress)

        // The four rows of the first page all fit on the screen, so the second page follows.
        driver.waitUntil("both pages show") { rows.adapter!!.itemCount == 5 }
        // Scrolls first, because RecyclerView only has a holder for rows that are laid out.
        fun row(position: Int): View {
            rows.scrollToPosition(position)
            driver.waitUntil("row $position is laid out") { rows.findViewHolderForAdapterPosition(position) != null }
            return rows.findViewHolderForAdapterPosition(position)!!.itemView
        }

        row(4).findViewById<View>(R.id.tvEdit).performClick()
        val form = driver.next(ActAddress::class.java)
        // The form shows Canada and Ontario, the names the server gives for ids 2 and 21.
        assertEquals(listOf("Address 5", "Canada", "Ontario", "Toronto", "M5V2T6"),
            listOf(R.id.edSaveas, R.id.autoCompleteCountry, R.id.autoCompleteState, R.id.autoCompleteCity, R.id.edPostCode).map { form.text(it) })
        form.type(R.id.edSaveas, "Office")
        // Choosing Yes makes this address the default, which puts it first once the list reloads.
        form.tap(R.id.radioYes)
        form.tap(R.id.btnSaveChanges)
        driver.waitUntil("the change is saved") { form.isFinishing }
        driver.returnTo(list)
        // Scrolling to the top on each check lets the wait see the new first row once the reload
        // arrives.
        driver.waitUntil("the list is reloaded with the new default first") {
            rows.scrollToPosition(0)
            rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvAddressType)?.text == "Office"
        }
        // Edited again with its Yes radio left as shown, the default address stays the default.
        row(0).findViewById<View>(R.id.tvEdit).performClick()
        val again = driver.next(ActAddress::class.java)
        again.type(R.id.edAddressName, "9 Bay Street")
        again.tap(R.id.btnSaveChanges)
        driver.waitUntil("the edit is saved") { again.isFinishing }
        // Only the street changed, and the default flag kept the value the form showed.
        assertEquals(listOf("9 Bay Street", true), user.addresses.single { it.title == "Office" }.let { listOf(it.address, it.isDefault) })
        driver.returnTo(list)

        // Deleting while the second page is shown reloads from the first page.
        driver.waitUntil("the second page is added again") { rows.scrollToPosition(rows.adapter!!.itemCount - 1); rows.adapter!!.itemCount == 5 }
        // The rows are now Office followed by Address 1 to Address 4, so row 4 is Address 4, and
        // that is the one deleted.
        row(4).findViewById<View>(R.id.tvDelete).performClick()
        driver.waitUntil("the list shows the four left") { rows.adapter!!.itemCount == 4 && rows.visibility == View.VISIBLE }
        assertEquals(listOf("Office", "Address 1", "Address 2", "Address 3"), (0..3).map { row(it).findViewById<TextView>(R.id.tvAddressType).text })
        // The server's record agrees with the list, so the delete reached the server.
        assertEquals(4, user.addresses.size)
    }
}
