/*
 * Shows one city's current conditions and a horizontal strip of daily forecasts, taken from a
 * CityWeatherResult passed in the launching Intent. showFutureWeather stores the result under
 * FUTURE_WEATHER, and initView reads it back under the same key, closing the screen with a toast
 * if it is absent. initView then loads the unit preference before binding any text, because
 * formatTempeeratureStr depends on isUnitC and unitStr. Two RecyclerViews are filled through
 * bindAdapter: a grid of label/value pairs and a list of Future items whose weekday labels come
 * from getWeek.
 */
package com.garrarex.module_temperature

import android.content.Context
import android.content.Intent

import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.garrarex.module_temperature.constants.widResIdBigList
import com.garrarex.module_temperature.constants.widResIdSmallList
import com.garrarex.module_temperature.databinding.ActivityFutureWeatherBinding
import com.garrarex.module_temperature.databinding.ItemCurrentWeatherBinding
import com.garrarex.module_temperature.databinding.ItemFutureWeatherBinding
import com.garrarex.module_temperature.entity.CityWeatherResult
import com.garrarex.module_temperature.entity.Future
import com.garrarex.module_temperature.model.TempreatureViewModel

import java.util.Calendar

class FutureWeatherActivity :
    BaseViewModelActivity2<TempreatureViewModel, ActivityFutureWeatherBinding>() {

    companion object {

        private const val TAG = "FutureWeatherActivity"
        const val FUTURE_WEATHER = "WEATHER"

        /**
         * The result must be Parcelable, because initView reads it back with getParcelableExtra
         * under the same key.
         */
        fun showFutureWeather(context: Context, weather:CityWeatherResult){
            val intent = Intent(context,FutureWeatherActivity::class.java)
            intent.putExtra(FUTURE_WEATHER,weather)
            context.startActivity(intent)
        }

    }

    /**
     * Starts as Celsius and is overwritten in initView from the TEMPERATURE_UNIT preference, which
     * also defaults to true.
     */
    private var isUnitC = true
    /**
     * Assigned in initView before any temperature is formatted; calling formatTempeeratureStr
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var  unitStr:String

    override fun createViewModel(): TempreatureViewModel {
        // Fetching through viewModelStore returns the same view model instance after configuration
        // changes, instead of creating a new one.
        return ViewModelProvider(
            viewModelStore,
            SavedStateViewModelFactory(application, this)
        ).get(TempreatureViewModel::class.java)
    }

    override fun createViewBinding(): ActivityFutureWeatherBinding {
        return ActivityFutureWeatherBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        // The return inside run leaves initView entirely, so none of the binding below runs
        // without data.
        val weather = intent.getParcelableExtra<CityWeatherResult>(FUTURE_WEATHER)
            ?: run {
                ToastUtils.showShort("数据为空，请重试！")
                finish()
                return
            }
        isUnitC = MmkvUtils.get("TEMPERATURE_UNIT",true)
        unitStr = if (isUnitC) "°C" else "°F"

        weather.let {
            // The big icon is set only when wid has an entry in the map; otherwise the layout's
            // default image stays.
            widResIdBigList[it.realtime.wid]?.let { res->
                binding.ivWidBig.setImageResource(res)
            }
            binding.tvCurrentWid.text = it.realtime.info
            binding.tvTemperature.text = formatTempeeratureStr(it.realtime.temperature.toFloat())
            binding.myActionBar.setTitle(it.city)
            // The third pair uses the wind direction itself as its label and the wind power as its
            // value, unlike the other three, which have fixed labels.
            binding.rclCurrentWeather.bindAdapter<Pair<String?, String?>, ItemCurrentWeatherBinding>(
                arrayListOf(
                    Pair("天气", it.realtime.info),
                    Pair("空气质量", it.realtime.aqi),
                    Pair(it.realtime.direct, it.realtime.power),
                    Pair("湿度", it.realtime.humidity)
                )
            ){
                config->
                config.setLayoutManger(GridLayoutManager(this@FutureWeatherActivity,2))
                config.onBindView {
                    binding,data,pos->
                    binding.tvName.text = data.first
                    binding.tvNameTip.text = data.second
                }
            }
            binding.rclFutureWeather.bindAdapter<Future, ItemFutureWeatherBinding>(
               it.future.toMutableList()
            ){
                config->
                config.setLayoutManger(LinearLayoutManager(this@FutureWeatherActivity,RecyclerView.HORIZONTAL,false))
                config.onBindView {
                    bind,data,pos->
                    widResIdSmallList[data.wid.day]?.let {
                        bind.ivIcon.setImageResource(it)
                    }
                    bind.tvName.text = data.weather
                    // The adapter position is passed to getWeek, so the labels assume the first
                    // forecast item is today.
                    bind.tvWeek.text = getWeek(pos)
                    bind.tvDay.text = data.date
                    // temperature is a range like "low/high℃"
                    val midIndex = data.temperature.indexOf("/")
                    val dotIndex = data.temperature.lastIndexOf("℃")
                    val temperatureStart = data.temperature.substring(0,midIndex).toFloat()
                    val temperatureEnd = data.temperature.substring(midIndex + 1,dotIndex).toFloat()
                    bind.tvTemperatureStart.text = formatTempeeratureStr(temperatureStart)
                    bind.tvTemperatureEnd.text = formatTempeeratureStr(temperatureEnd)
                }
            }
        }
    }

    /**
     * Both units are truncated toward zero: 26 gives "26°C", or 26 × 1.8 + 32 = 78.8, giving
     * "78°F".
     */
    private fun formatTempeeratureStr(temperatureStart:Float):String{
        return buildString {
            append(if (isUnitC) temperatureStart.toInt() else (temperatureStart * 1.8 + 32).toInt())
            append(unitStr)
        }
    }

    /**
     * Positions 2 to 4 are offsets from today's DAY_OF_WEEK (1 = Sunday through 7 = Saturday). Any
     * other position past 1 falls back to today's weekday name.
     */
    private fun getWeek(position: Int): String {
        when (position) {
            0 -> return "今天"
            1 -> return "明天"
        }
        val today = Calendar.getInstance()
        val targetDay = when (position) {
            2 -> today.get(Calendar.DAY_OF_WEEK) +2
            3 -> today.get(Calendar.DAY_OF_WEEK) +3
            4 -> today.get(Calendar.DAY_OF_WEEK) +4
            else -> today.get(Calendar.DAY_OF_WEEK)
        }
        // wrap past Saturday back into the Sunday..Saturday range
        val dayStr = when ((targetDay - 1) % 7 + 1) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期天"
            else -> ""
        }
        return dayStr
    }


}
