/*
 * Robolectric tests of the forecast screen. The first test runs once for each temperature unit
 * stored in MmkvUtils. Each time it takes the intent that showFutureWeather starts from a plain
 * Activity, runs the screen with it, waits for the list to fill, and checks the title, current
 * weather, current temperature and rows. The second test launches with no extras and expects a
 * toast and a finishing activity.
 */
package com.garrarex.module_temperature

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garrarex.module_temperature.entity.CityWeatherResult
import com.garrarex.module_temperature.entity.Future
import com.garrarex.module_temperature.entity.Realtime
import com.garrarex.module_temperature.entity.Wid
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp")
class FutureWeatherActivityTest {

    /**
     * Expected values trace from these inputs: 25 °C is 77 °F. The low of -3.5 shows as -3 °C and,
     * since -3.5 × 9/5 + 32 = 25.7, as 25 °F, so the fraction is dropped. 10 °C is 50 °F.
     */
    private val result = CityWeatherResult(
        "杭州", Realtime("25", "60", "晴", "00", "东风", "3级", "40"),
        (1..5).map { Future("2024-01-0$it", "-3.5/10℃", "小雨", Wid("07", "07"), "北风") }
    )

    private fun text(row: android.view.View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun showsForecastInCelsiusAndFahrenheitWithWeekdayNames() {
        val names = listOf("星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 indexes names from Sunday; on a Friday
        // today is 5 and the row at offset 2 gets names[0].
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        // Labels follow the current day, not the dates in the Future entries: rows 0 and 1 read
        // today and tomorrow.
        val weeks = listOf("今天", "明天") + (2..4).map { names[(today + it) % 7] }
        for ((unitC, expected) in listOf(true to listOf("25°C", "-3°C", "10°C"), false to listOf("77°F", "25°F", "50°F"))) {
            MmkvUtils.put("TEMPERATURE_UNIT", unitC)
            val from = Robolectric.buildActivity(Activity::class.java).get()
            FutureWeatherActivity.showFutureWeather(from, result)
            val intent = shadowOf(from).nextStartedActivity
            val activity = Robolectric.buildActivity(FutureWeatherActivity::class.java, intent).setup().visible().get()
            val rcl = activity.requireViewById<RecyclerView>(R.id.rclFutureWeather)
            // Idles the main looper in 20 ms steps, at most 50 times, until all five rows exist.
            repeat(50) { if (rcl.childCount < 5) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)) }

            assertEquals("杭州", activity.requireViewById<Toolbar>(R.id.myActionBar).title)
            assertEquals("晴", text(activity.window.decorView, R.id.tvCurrentWid))
            assertEquals(expected[0], text(activity.window.decorView, R.id.tvTemperature))
            assertEquals(weeks, (0 until rcl.childCount).map { text(rcl.getChildAt(it), R.id.tvWeek) })
            assertEquals(expected.drop(1), listOf(text(rcl.getChildAt(0), R.id.tvTemperatureStart), text(rcl.getChildAt(0), R.id.tvTemperatureEnd)))
        }
    }

    @Test
    fun startWithoutResultToastsAndFinishes() {
        val activity = Robolectric.buildActivity(FutureWeatherActivity::class.java).setup().get()
        assertEquals("数据为空，请重试！", ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(activity.isFinishing)
    }
}
