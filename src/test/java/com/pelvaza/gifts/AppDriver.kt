package com.pelvaza.gifts

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.server.StubServer
import com.pelvaza.gifts.server.User
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActSplash
import com.pelvaza.gifts.ui.authentication.ActLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI
import java.time.Duration

/**
 * The host's part in a run: starts the server replacement where ApiClient's setting points, gives
 * the app what a device gives it (a signing certificate, the main looper's time) and opens each
 * screen the app starts.
 */
class AppDriver {
    val server: StubServer = StubServer().start(URI(ApiClient.DEFAULT_BASE_URL).port)
    private val app = RuntimeEnvironment.getApplication()

    init {
        val packageManager = app.packageManager
        val info = packageManager.getPackageInfo(app.packageName, 0)
        info.signatures = arrayOf(Signature(ByteArray(32) { it.toByte() }))
        shadowOf(packageManager).installPackage(info)
    }

    fun stop() {
        server.stop()
    }

    /**
     * A new account on the server, with a password and these names, logged in as a user does:
     * email and password on the app's login screen, which stores the session and goes to ActMain.
     */
    fun signIn(email: String = "ana@example.com", firstName: String = "Ana", lastName: String = "Lima", mobile: String = "5550101"): User {
        val user = server.store.addUser(email).also {
            it.password = "s3cret"
            it.firstName = firstName
            it.lastName = lastName
            it.mobile = mobile
        }
        val login = open(ActLogin::class.java)
        login.type(R.id.edEmailAddress, email)
        login.type(R.id.edPassword, "s3cret")
        login.tap(R.id.btnLogin)
        next(ActMain::class.java)
        return user
    }

    fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().also { controllers[it.get()] = it }.get()

    private val controllers = HashMap<Activity, ActivityController<*>>()

    /** [screen] made again as after a rotation: its fragments come back from its saved state. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(screen: T): T {
        val controller = controllers.remove(screen)!!.recreate()
        return (controller.get() as T).also { controllers[it] = controller }
    }

    /** Back on [screen] when the screen the app started from it has finished: it resumes again. */
    fun returnTo(screen: Activity) {
        controllers.getValue(screen).pause().resume()
    }

    /** From the launcher to ActMain, once the splash's requests and its 2 s have passed. */
    fun startApp(): ActMain {
        open(ActSplash::class.java)
        return next(ActMain::class.java)
    }

    /** Opens the next screen the app started, which must be [screen]. */
    fun <T : Activity> next(screen: Class<T>): T {
        var intent: Intent? = null
        waitUntil("${screen.simpleName} is started") {
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        assertEquals(screen.name, intent!!.component!!.className)
        return open(screen, intent)
    }

    /**
     * Runs the main looper, 100 ms of its time for each 20 ms of real time in which the server
     * answers, until [done] holds.
     */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting until $what")
            Thread.sleep(20)
        }
    }

    /** The texts of the visible TextViews below [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the suggestion [name] of the AutoCompleteTextView [field] once the server's list is there. */
    fun pick(screen: Activity, field: Int, name: String) {
        val view = screen.findViewById<AutoCompleteTextView>(field)
        var row: View? = null
        waitUntil("$name is suggested") {
            val adapter = view.adapter ?: return@waitUntil false
            row = (0 until adapter.count).map { adapter.getView(it, null, view.parent as ViewGroup) }
                .firstOrNull { it.findViewById<TextView>(R.id.textviewEdad).text == name }
            row != null
        }
        row!!.performClick()
    }

    /** Row [position] of [list] once the list has it, scrolled to and laid out. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil("row $position is in the list") { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        waitUntil("row $position is laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}

// A user's taps, typing and reading on a screen.
fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.list(id: Int): RecyclerView = findViewById(id)
