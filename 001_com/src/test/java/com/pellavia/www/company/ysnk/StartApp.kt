/*
 * A manual run rather than a check: it asserts nothing and only prints and saves what the started
 * app shows. The order matters: the server must be up before the launcher screen asks it for data,
 * the launcher's queued intent carries on into MainActivity, and the looper is then given time for
 * the answers to land.
 */
package com.pellavia.www.company.ysnk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.pellavia.www.company.ysnk.comm.view.LoadingActivity
import com.pellavia.www.company.ysnk.comm.view.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AppSettings
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The app's start on this machine, Robolectric being the device: starts the API server stand-in
 * where the settings point, opens the launcher screen (the Application, then LoadingActivity,
 * then MainActivity), prints the texts the main screen shows and saves it as
 * target/main-screen.png. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        // Listens on the port of the settings' base URL, so the app reaches it with its settings
        // unchanged.
        val server = ApiServer(URL(AppSettings.instance.apiBaseUrl).port).start()
        try {
            Robolectric.buildActivity(LoadingActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            for (i in 0 until 50) {
                // 50 rounds of 100 ms looper time, each with a 20 ms real sleep: 5 s of app time
                // and about 1 s of wall time, in which background replies get posted.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val root = main.window.decorView
            println("Main screen texts: " + texts(root).joinToString(" | "))
            ShadowDialog.getLatestDialog()?.let { println("Dialog texts: " + texts(it.window!!.decorView).joinToString(" | ")) }
            // The configured w360dp-h640dp screen at xxhdpi, 3 pixels per dp, is 1080 by 1920
            // pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/main-screen.png")
        } finally {
            // The server stops even when the run fails.
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        // Invisible and gone views are skipped with all their children, and blank texts are
        // dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
