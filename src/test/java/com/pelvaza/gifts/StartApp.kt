package com.pelvaza.gifts

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not part of the test run: starts the app from ActSplash against the
 * server replacement, waits until ActMain shows the home tab filled from the server, prints the
 * texts on the screen and writes target/start-home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun start() {
        val main = driver.startApp()
        driver.waitUntil("the home tab is filled") {
            listOf(R.id.rvCategory, R.id.rvProducts, R.id.rvBestsellers).all {
                (main.findViewById<RecyclerView>(it).adapter?.itemCount ?: 0) > 0
            }
        }
        // The images arrive on Glide's own threads.
        val imagesLoaded = System.currentTimeMillis() + 2000
        driver.waitUntil("the images are loaded") { System.currentTimeMillis() > imagesLoaded }

        val screen = main.window.decorView
        println("Screen texts:")
        driver.texts(screen).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/start-home.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
