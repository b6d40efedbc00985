/*
 * Robolectric tests for WeatherContainerActivity backed by the HTTP service that WeatherStandIn
 * starts before each test and stops after it. The service's base URL is stored in MMKV under
 * WEATHER_BASE_URL, and each screen is built after the city is stored under WEATHER_CITY. Expected
 * values are fetched from the same service, so the screen is compared with the service's own
 * answer.
 */
package com.example.module_hzd_host.weather

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.R
import com.garrarex.module_temperature.R as TR
import com.example.module_hzd_host.activity.WeatherContainerActivity
import com.garrarex.module_temperature.FutureWeatherActivity
import com.garrarex.module_temperature.constants.WEATHER_BASE_URL
import com.garrarex.module_temperature.constants.WEATHER_CITY
import com.garrarex.module_temperature.entity.CityWeatherResult
import com.google.gson.JsonParser
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.weather.WeatherStandIn
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeatherTodayTest {

    private val standIn = WeatherStandIn()
    private lateinit var base: String

    @Before
    fun startStandIn() {
        // Stored before any screen is built so it is in place when the screen starts.
        base = standIn.start(0)
        MmkvUtils.put(WEATHER_BASE_URL, base)
    }

    @After
    fun stopStandIn() = standIn.stop()

    private fun open(city: String): WeatherContainerActivity {
        // Must be stored before building, since the screen is expected to show this city.
        MmkvUtils.put(WEATHER_CITY, city)
        return Robolectric.buildActivity(WeatherContainerActivity::class.java).setup().visible().get()
    }

    /**
     * Checks before each round for up to 300 rounds, then fails with "timed out".
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            if (check()) return
            Thread.sleep(10)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        fail("timed out")
    }

    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    @Test
    fun showsTodayForTwoCitiesAndTapOpensForecast() {
        for (city in listOf("北京", "广州")) {
            val activity = open(city)
            val page = activity.window.decorView
            waitFor { text(page, R.id.tvCity) == city }
            // Queries the service directly with the same city and an empty key to get the expected
            // values.
            val answer = URL("$base/simpleWeather/query?city=${URLEncoder.encode(city, "UTF-8")}&key=").readText()
            // The values live under result.realtime in the response JSON.
            val realtime = JsonParser.parseString(answer).asJsonObject["result"].asJsonObject["realtime"].asJsonObject
            assertEquals(realtime["temperature"].asString + "℃", text(page, R.id.tvTemperature))
            assertEquals(realtime["info"].asString, text(page, R.id.tvDesc))

            val current = page.requireViewById<RecyclerView>(R.id.rclCurrentWeather)
            val future = page.requireViewById<RecyclerView>(R.id.rclFutureWeather)
            // Exactly three current rows: index 0 is humidity with "%", index 1 is power.
            waitFor { current.childCount == 3 && future.childCount > 0 }
            assertEquals(realtime["humidity"].asString + "%", text(current.getChildAt(0), TR.id.tvNameTip))
            assertEquals(realtime["power"].asString, text(current.getChildAt(1), TR.id.tvNameTip))
            // Checks the adapter rather than attached rows, since five days may not all be laid
            // out.
            assertEquals(5, future.adapter!!.itemCount)

            future.getChildAt(0).performClick()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(FutureWeatherActivity::class.java.name, started.component!!.className)
            // The forecast screen receives the CityWeatherResult under FUTURE_WEATHER for the same
            // city.
            assertEquals(city, started.getParcelableExtra<CityWeatherResult>(FutureWeatherActivity.FUTURE_WEATHER)!!.city)
        }
    }

    @Test
    fun failedRequestShowsToast() {
        // An empty city must produce this exact toast instead of a weather page.
        open("")
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("城市名不能为空", text(ShadowToast.getLatestToast().view!!, android.R.id.message))
    }
}
