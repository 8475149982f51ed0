/*
 * Tests the account screens a guest reaches from the account tab: the welcome screen, sign-up and
 * login with email, Google or Facebook, and the password reset. Each test starts the app as a
 * guest, opens the welcome screen, taps through the forms and reads each alert through alertOn. At
 * the end the SharePreference session keys and the users in the server's store must agree.
 * Provider sign-ins are played by sending a result with the account's extras back to the screen
 * that started the provider. The driver is stopped after each test.
 */
package com.pelvaza.gifts

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.gifts.server.User
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.authentication.ActAuthentication
import com.pelvaza.gifts.ui.authentication.ActForgotPassword
import com.pelvaza.gifts.ui.authentication.ActForgotPasswordSave
import com.pelvaza.gifts.ui.authentication.ActLogin
import com.pelvaza.gifts.ui.authentication.ActLoginOption
import com.pelvaza.gifts.ui.authentication.ActRegister
import com.pelvaza.gifts.ui.authentication.ActRegisterOption
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * J52–J58 and M20–M24: the welcome screen, sign-up with email, Google and Facebook, login with
 * email, Google and Facebook, the password reset and the links between these screens, driven
 * through the screens from the account tab of a guest.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val driver = AppDriver()
    /**
     * Read through the driver on each use rather than kept, so the store is always that of the
     * driver's current server.
     */
    private val store get() = driver.server.store
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = driver.stop()

    /** From the launcher to the welcome screen, as a guest who taps the account tab. */
    private fun welcome(): ActWelCome {
        val main = driver.startApp()
        // A guest who selects the account tab is sent to the welcome screen, and the next started
        // screen is checked to be it.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivAnniversary
        return driver.next(ActWelCome::class.java)
    }



    /** Taps [id] and returns the message of the alert that this brings up. */
    private fun Activity.alertOn(id: Int): String {
        // The alert shown before the tap is kept, so a new alert with the same text still counts
        // as new.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        tap(id)
        // Compared by identity, because two alerts in a row may carry the same message.
        driver.waitUntil("an alert shows") { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    /** Plays the user at the provider's screen that [screen] opened: it answers with [account]. */
    private fun answerProvider(screen: Activity, account: Intent) {
        var request: Intent? = null
        driver.waitUntil("the provider's screen is asked for") {
            // The first screen started after the tap is taken to be the provider's, and its intent
            // is used as the request to answer.
            request = shadowOf(app).nextStartedActivity
            request != null
        }
        // The answer goes to the screen that asked, as if the provider returned RESULT_OK with
        // these account details.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, account)
    }

    /** The app holds a session of [user]: the flag, the id and a token the server knows as theirs. */
    private fun assertSignedInAs(user: User) {
        assertTrue(Utils.isLogin(app))
        assertEquals(user.id.toString(), SharePreference.getStringPref(app, "userid"))
        // assertSame checks that the stored token leads the server to this very user object, not
        // just one with the same data.
        assertSame(user, store.userByToken(SharePreference.getStringPref(app, SharePreference.token)))
        // The stored type of the token must read "Bearer".
        assertEquals("Bearer", SharePreference.getStringPref(app, SharePreference.tokenType))
        assertEquals(user.email, SharePreference.getStringPref(app, SharePreference.userEmail))
    }

    @Test
    fun welcomeAndTheLinksLeadToLogInSignUpOrTheShopAsAGuest() {
        val welcome = welcome()
        welcome.tap(R.id.btnLogin)
        val option = driver.next(ActLoginOption::class.java)
        // The option screens stay open behind the ones they start, so later taps on them below
        // still work.
        option.tap(R.id.tvSignup)
        val registerOption = driver.next(ActRegisterOption::class.java)
        registerOption.tap(R.id.tvLogin)
        driver.next(ActLoginOption::class.java)
        // The register option screen is still alive after its login link, so it can be tapped
        // again.
        registerOption.tap(R.id.btnSignupwithemail)
        driver.next(ActRegister::class.java).tap(R.id.tvLogin)
        driver.next(ActLoginOption::class.java)
        option.tap(R.id.btnLoginwithemail)
        driver.next(ActLogin::class.java).tap(R.id.tvSignup)
        driver.next(ActRegisterOption::class.java)
        // The welcome screen's own sign-up button leads to the register options as well.
        welcome.tap(R.id.btnSignup)
        driver.next(ActRegisterOption::class.java)

        welcome.tap(R.id.btnGuest)
        driver.next(ActMain::class.java)
        // Going on as a guest closes the welcome screen and leaves the login flag false.
        assertTrue(welcome.isFinishing)
        assertFalse(Utils.isLogin(app))
    }

    @Test
    fun signUpWithEmailChecksEachFieldAndTheServerRefusesATakenEmail() {
        // An account with this e-mail exists on the server before the form is filled.
        store.addUser("taken@example.com")
        welcome().tap(R.id.btnSignup)
        driver.next(ActRegisterOption::class.java).tap(R.id.btnSignupwithemail)
        val form = driver.next(ActRegister::class.java)

        // Each empty or bad field gives its own message, in the order first name, last name,
        // e-mail, valid e-mail, phone, password.
        assertEquals(form.getString(R.string.validation_f_name), form.alertOn(R.id.btnregister))
        form.type(R.id.edFirstName, "Ana")
        assertEquals(form.getString(R.string.validation_l_name), form.alertOn(R.id.btnregister))
        form.type(R.id.edLastName, "Silva")
        assertEquals(form.getString(R.string.validation_email), form.alertOn(R.id.btnregister))
        form.type(R.id.edEmailAddress, "ana.silva")
        assertEquals(form.getString(R.string.validation_valid_email), form.alertOn(R.id.btnregister))
        form.type(R.id.edEmailAddress, "taken@example.com")
        assertEquals(form.getString(R.string.validation_phone_number), form.alertOn(R.id.btnregister))
        form.type(R.id.edPhoneNumber, "5550100")
        assertEquals(form.getString(R.string.validation_password_), form.alertOn(R.id.btnregister))
        form.type(R.id.edPassword, "s3cret")
        // Every field passes on the device, so the taken e-mail is refused by the server, and the
        // user stays signed out.
        assertEquals("The email has already been taken.", form.alertOn(R.id.btnregister))
        assertFalse(Utils.isLogin(app))

        form.type(R.id.edEmailAddress, "ana.silva@example.com")
        form.tap(R.id.btnregister)
        driver.next(ActMain::class.java)
        val ana = store.userByEmail("ana.silva@example.com")!!
        // The server's record holds exactly what was typed into the form.
        assertEquals(listOf("Ana", "Silva", "5550100", "s3cret"), listOf(ana.firstName, ana.lastName, ana.mobile, ana.password))
        assertSignedInAs(ana)
        // The stored user name joins the first and last names with a space.
        assertEquals("Ana Silva", SharePreference.getStringPref(app, SharePreference.userName))
        assertEquals("5550100", SharePreference.getStringPref(app, SharePreference.userMobile))
    }

    @Test
    fun signUpWithoutTheServerSaysSoAndTakesItsProgressAway() {
        welcome().tap(R.id.btnSignup)
        driver.next(ActRegisterOption::class.java).tap(R.id.btnSignupwithemail)
        val form = driver.next(ActRegister::class.java)
        for ((id, text) in listOf(R.id.edFirstName to "Ana", R.id.edLastName to "Silva",
            R.id.edEmailAddress to "ana@example.com", R.id.edPhoneNumber to "5550100", R.id.edPassword to "s3cret")) {
            form.type(id, text)
        }
        // Stopping the driver takes the server down, so the sign-up request cannot connect.
        driver.stop()

        assertEquals(form.getString(R.string.internet_connection_error), form.alertOn(R.id.btnregister))
        // Only alert dialogs may still be showing, so the loading dialog was closed after the
        // failed request.
        assertEquals(emptyList<Dialog>(), ShadowDialog.getShownDialogs().filter { it.isShowing && it !is AlertDialog })
    }

    @Test
    fun signUpWithGoogleMakesTheAccountAndFacebookLinksTheOneWithItsEmail() {
        welcome().tap(R.id.btnSignup)
        val option = driver.next(ActRegisterOption::class.java)

        option.tap(R.id.btnSignupwithGoogle)
        answerProvider(option, Intent().putExtra("id", "g-41").putExtra("email", "gina@example.com").putExtra("display_name", "Gina"))
        driver.next(ActMain::class.java)
        val gina = store.userByEmail("gina@example.com")!!
        // An account made through Google stores the Google id and has no password.
        assertEquals("g-41", gina.googleId)
        assertNull(gina.password)
        assertSignedInAs(gina)

        val fred = store.addUser("fred@example.com")
        option.tap(R.id.btnSignupWithFacebook)
        answerProvider(option, Intent().putExtra("id", "fb-7").putExtra("first_name", "Fred")
            .putExtra("last_name", "Jones").putExtra("email", "fred@example.com"))
        driver.next(ActMain::class.java)
        // The Facebook id is added to the account that already had this e-mail, rather than to a
        // new account.
        assertEquals("fb-7", fred.facebookId)
        // Two users, because the Facebook sign-up made no new account.
        assertEquals(2, store.users.size)
        assertSignedInAs(fred)
    }

    @Test
    fun logInWithEmailChecksTheFieldsAndShowsTheServersMessageForAWrongPassword() {
        val ana = store.addUser("ana@example.com").apply { password = "right"; firstName = "Ana"; lastName = "Silva" }
        welcome().tap(R.id.btnLogin)
        driver.next(ActLoginOption::class.java).tap(R.id.btnLoginwithemail)
        val login = driver.next(ActLogin::class.java)

        assertEquals(login.getString(R.string.validation_email), login.alertOn(R.id.btnLogin))
        // "ana@" is not a complete address, so the e-mail check fails before any request.
        login.type(R.id.edEmailAddress, "ana@")
        assertEquals(login.getString(R.string.validation_valid_email), login.alertOn(R.id.btnLogin))
        login.type(R.id.edEmailAddress, "nobody@example.com")
        assertEquals(login.getString(R.string.validation_password_), login.alertOn(R.id.btnLogin))
        login.type(R.id.edPassword, "right")
        // Device checks pass for an unknown e-mail, and the server answers that it does not exist.
        assertEquals("Email doesn't exist.", login.alertOn(R.id.btnLogin))
        login.type(R.id.edEmailAddress, "ana@example.com")
        login.type(R.id.edPassword, "wrong")
        assertEquals("The password is incorrect.", login.alertOn(R.id.btnLogin))
        // Neither server refusal leaves a session behind.
        assertFalse(Utils.isLogin(app))

        login.type(R.id.edPassword, "right")
        login.tap(R.id.btnLogin)
        driver.next(ActMain::class.java)
        assertSignedInAs(ana)
        assertEquals("Ana Silva", SharePreference.getStringPref(app, SharePreference.userName))
    }

    @Test
    fun logInWithGoogleFindsTheGoogleUserAndFacebookMakesANewOne() {
        // The Google id is set up front, so the sign-in below can find this user by it.
        val gina = store.addUser("gina@example.com").apply { googleId = "g-41" }
        welcome().tap(R.id.btnLogin)
        val option = driver.next(ActLoginOption::class.java)

        option.tap(R.id.btnGoogle)
        answerProvider(option, Intent().putExtra("id", "g-41").putExtra("email", "gina@example.com").putExtra("display_name", "Gina"))
        driver.next(ActMain::class.java)
        assertSignedInAs(gina)

        option.tap(R.id.btnFacebook)
        answerProvider(option, Intent().putExtra("id", "fb-9").putExtra("first_name", "Bo").putExtra("last_name", "Lee").putExtra("email", "bo@example.com"))
        driver.next(ActMain::class.java)
        val bo = store.userByEmail("bo@example.com")!!
        // An unknown Facebook e-mail on the login screen makes a new account with the names the
        // provider sent.
        assertEquals(listOf("fb-9", "Bo", "Lee"), listOf(bo.facebookId, bo.firstName, bo.lastName))
        assertSignedInAs(bo)
    }

    @Test
    fun forgotPasswordSendsACodeVerifiesItSavesTheNewPasswordThatThenLogsIn() {
        val ana = store.addUser("ana@example.com").apply { password = "old" }
        welcome().tap(R.id.btnLogin)
        driver.next(ActLoginOption::class.java).tap(R.id.btnLoginwithemail)
        driver.next(ActLogin::class.java).tap(R.id.tvForgotPassword)
        val forgot = driver.next(ActForgotPassword::class.java)

        assertEquals(forgot.getString(R.string.validation_email), forgot.alertOn(R.id.btnSendCode))
        forgot.type(R.id.edEmailAddress, "nobody@example.com")
        assertEquals("Email doesn't exist.", forgot.alertOn(R.id.btnSendCode))
        forgot.type(R.id.edEmailAddress, "ana@example.com")
        forgot.tap(R.id.btnSendCode)
        val code = driver.next(ActAuthentication::class.java)

        // The server keeps the reset code under the user's id, and the test reads it there to type
        // it in.
        val sent = store.resetCodes[ana.id]!!
        assertEquals(code.getString(R.string.validation_otp), code.alertOn(R.id.btnSendCode))
        // The typed code differs from the one sent whatever its value, so the server's "Invalid
        // OTP." reply is sure.
        code.type(R.id.edOTP, if (sent == "111111") "222222" else "111111")
        assertEquals("Invalid OTP.", code.alertOn(R.id.btnSendCode))
        code.type(R.id.edOTP, sent)
        code.tap(R.id.btnSendCode)
        val save = driver.next(ActForgotPasswordSave::class.java)

        assertEquals(save.getString(R.string.validation_password_), save.alertOn(R.id.btnSubmit))
        save.type(R.id.edNewPassword, "n3w")
        assertEquals(save.getString(R.string.validation_confirm_password), save.alertOn(R.id.btnSubmit))
        save.type(R.id.edConfirmPassword, "n3x")
        // A confirmation that differs from the new password gives its own message.
        assertEquals(save.getString(R.string.validation_valid_password), save.alertOn(R.id.btnSubmit))
        save.type(R.id.edConfirmPassword, "n3w")
        save.tap(R.id.btnSubmit)
        val login = driver.next(ActLogin::class.java)
        // The code is removed once the new password is saved, so it cannot be used again.
        assertNull(store.resetCodes[ana.id])

        login.type(R.id.edEmailAddress, "ana@example.com")
        login.type(R.id.edPassword, "old")
        // The old password no longer works after the reset, and the new one does.
        assertEquals("The password is incorrect.", login.alertOn(R.id.btnLogin))
        login.type(R.id.edPassword, "n3w")
        login.tap(R.id.btnLogin)
        driver.next(ActMain::class.java)
        assertSignedInAs(ana)
    }
}
