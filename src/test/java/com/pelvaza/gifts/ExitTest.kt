/*
 * Drives the home screen's back handling through its exit confirmation twice. The negative button
 * must close the dialog and leave the activity running. On the second back press, the positive
 * button must make the activity finish.
 */
package com.pelvaza.gifts

import android.app.AlertDialog
import android.content.DialogInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J03: Back on the home tab asks before leaving; No keeps the app, Yes ends it. */
@RunWith(RobolectricTestRunner::class)
class ExitTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun backAsksFirstThenNoStaysAndYesLeaves() {
        val main = driver.startApp()

        main.onBackPressed()
        val first = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.exit), shadowOf(first).message.toString())
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The check on isFinishing waits until the first dialog is gone, so it runs after the
        // click has taken effect.
        driver.waitUntil("the dialog closes") { !first.isShowing }
        assertFalse(main.isFinishing)

        main.onBackPressed()
        // A new dialog is read because each back press shows its own; only its positive button is
        // pressed.
        val second = ShadowAlertDialog.getLatestDialog() as AlertDialog
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.waitUntil("the app ends") { main.isFinishing }
    }
}
