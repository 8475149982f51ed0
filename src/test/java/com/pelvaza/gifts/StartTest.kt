/*
 * Each test starts the app through AppDriver under Robolectric, then checks what the splash stored
 * in SharePreference and which fragment ActMain shows in fragContainer. The driver is stopped
 * after every test. The third test also stops it before opening ActSplash directly, so the splash
 * gets no answer.
 */
package com.pelvaza.gifts

import android.app.AlertDialog
import com.pelvaza.gifts.ui.activity.ActSplash
import com.pelvaza.gifts.ui.fragment.FragHome
import com.pelvaza.gifts.utils.SharePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** J01: the splash asks the server for its URLs and links, then opens ActMain on the home tab. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun splashStoresTheServersUrlsAndOpensTheHomeTab() {
        val main = driver.startApp()

        // The API base is the server's URL with "api/" appended, while images use the bare URL.
        assertEquals(driver.server.url + "api/", SharePreference.getStringPref(main, "BaseUrl"))
        assertEquals(driver.server.url, SharePreference.getStringPref(main, "ImageUrl"))
        assertEquals(
            driver.server.data.links["terms"],
            SharePreference.getStringPref(main, SharePreference.terms)
        )
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragContainer) is FragHome)
    }

    @Test
    fun aRecreatedMainScreenShowsOneHomeTab() {
        val main = driver.recreate(driver.startApp())
        // The home tab may not be back at once after recreation, so this waits before counting
        // fragments.
        driver.waitUntil("the home tab is back") { main.supportFragmentManager.findFragmentById(R.id.fragContainer) is FragHome }
        // Exactly one: a restored FragHome next to a newly added one would make two.
        assertEquals(1, main.supportFragmentManager.fragments.count { it is FragHome })
    }

    @Test
    fun withoutTheServerTheSplashSaysSoAndStillOpensTheHomeTab() {
        driver.stop()
        val splash = driver.open(ActSplash::class.java)
        driver.waitUntil("the alert shows") { ShadowAlertDialog.getLatestDialog() != null }

        val alert = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(
            splash.getString(R.string.internet_connection_error),
            org.robolectric.Shadows.shadowOf(alert).message.toString()
        )
        // The alert does not stop the way on: ActMain must still be the next screen opened.
        driver.next(com.pelvaza.gifts.ui.activity.ActMain::class.java)
    }
}
