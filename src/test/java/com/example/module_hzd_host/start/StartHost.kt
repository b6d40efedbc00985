/*
 * Renders MainActivity on a 360x720 dp xhdpi screen with native graphics, then prints every
 * visible non-empty text and saves a PNG screenshot. The weather base URL is pointed at the
 * address that WeatherStandIn returns, and the looper is run before capture. The output path comes
 * from the start.png system property, or target/start.png if it is unset.
 */
package com.example.module_hzd_host.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.module_hzd_host.MainActivity
import com.garrarex.module_temperature.constants.WEATHER_BASE_URL
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.weather.WeatherStandIn
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartHost {
    @Test
    fun start() {
        val weather = WeatherStandIn()
        // Stored before MainActivity is built so the value is present when the screen starts.
        MmkvUtils.put(WEATHER_BASE_URL, weather.start(0))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Fifty rounds give 1000 ms of looper time, with real sleeps between them so background
        // work can post its results.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val root = activity.window.decorView
        texts(root).forEach { println(it) }
        // Sized from the laid-out decor view; at xhdpi (2x) a 360 dp wide screen is 720 px wide.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
        weather.stop()
    }

    /**
     * Depth-first walk that skips any hidden subtree and collects the text of TextViews, including
     * subclasses, that are not empty.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
