/*
 * Shows city weather from TempreatureViewModel in three parts: a header with city, temperature,
 * description and a large icon; a three-column grid of current conditions; and a horizontal strip
 * of future days. initView subscribes to cityWeather and errorMsg, and initData asks the view
 * model to load, so results reach showWeather only through the observer. Each emission builds both
 * adapters anew and submits fresh lists. Tapping any future day opens FutureWeatherActivity with
 * the whole result.
 */
package com.example.module_hzd_host.fragment

import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.FragmentIndexBinding
import com.garrarex.module_temperature.FutureWeatherActivity
import com.garrarex.module_temperature.constants.widResIdBigList
import com.garrarex.module_temperature.constants.widResIdSmallList
import com.garrarex.module_temperature.databinding.ItemCurrentWeatherBinding
import com.garrarex.module_temperature.databinding.ItemFutureWeatherBinding
import com.garrarex.module_temperature.entity.CityWeatherResult
import com.garrarex.module_temperature.entity.ResultContentEntity
import com.garrarex.module_temperature.model.TempreatureViewModel
import com.jtkj.common.mvvm.viewModel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig

class IndexFragment : BaseViewModelFragment2<TempreatureViewModel, FragmentIndexBinding>() {

    /**
     * The provider is scoped to this fragment, so the view model outlives view recreation but is
     * not shared with the activity.
     */
    override fun createViewModel(): TempreatureViewModel {
        return ViewModelProvider(
            this,
            SavedStateViewModelFactory(requireActivity().application, this)
        ).get(TempreatureViewModel::class.java)
    }

    override fun createViewBinding(): FragmentIndexBinding {
        return FragmentIndexBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.cityWeather.observe(viewLifecycleOwner) { showWeather(it) }
        viewModel.errorMsg.observe(viewLifecycleOwner) { ToastUtils.showShort(it) }
    }

    override fun initData() {
        // Nothing is returned here; the outcome arrives through the cityWeather or errorMsg
        // observers.
        viewModel.loadCityWeather()
    }

    private fun showWeather(weather: CityWeatherResult) {
        binding.tvCity.text = weather.city
        binding.tvTemperature.text = "${weather.realtime.temperature}℃"
        binding.tvDesc.text = weather.realtime.info
        // If the lookup for the wid code gives null, the let is skipped and the large icon keeps
        // its previous image.
        widResIdBigList[weather.realtime.wid]?.let { binding.ivWidBig.setImageResource(it) }

        val currentConfig = BindViewAdapterConfig()
        // first goes to tvName, second to tvNameTip, and third is a drawable id for the icon.
        currentConfig.onBindView<ItemCurrentWeatherBinding, Triple<String, String, Int>> { vb, item, _ ->
            vb.tvName.text = item.first
            vb.tvNameTip.text = item.second
            vb.ivIcon.setImageResource(item.third)
        }
        val currentAdapter = CurrentWeatherBindAdapter(binding.rclCurrentWeather, currentConfig, false,
            object : DiffUtil.ItemCallback<Triple<String, String, Int>>() {
                // Rows match on their first string; for the wind row that is the direction, so a
                // new direction counts as a different item.
                override fun areItemsTheSame(oldItem: Triple<String, String, Int>, newItem: Triple<String, String, Int>) = oldItem.first == newItem.first
                override fun areContentsTheSame(oldItem: Triple<String, String, Int>, newItem: Triple<String, String, Int>) = oldItem == newItem
            })
        // Three columns put the three entries submitted below on one row.
        binding.rclCurrentWeather.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rclCurrentWeather.adapter = currentAdapter
        // Fixed order: humidity with a percent sign, then wind direction with power, then air
        // quality.
        currentAdapter.submitList(
            listOf(
                Triple("湿度", "${weather.realtime.humidity}%", R.mipmap.ic_home_shidu),
                Triple(weather.realtime.direct, weather.realtime.power, R.mipmap.ic_home_fengli),
                Triple("空气质量", weather.realtime.aqi, R.mipmap.ic_home_ziwaixian)
            )
        )

        val futureConfig = BindViewAdapterConfig()
        futureConfig.onBindView<ItemFutureWeatherBinding, ResultContentEntity> { vb, item, _ ->
            widResIdSmallList[item.wid.day]?.let { vb.ivIcon.setImageResource(it) }
            vb.tvName.text = item.weather
            vb.tvDay.text = item.date
            vb.tvTemperatureStart.text = item.temperature
        }
        // The tapped view, item and position are ignored, so every day opens the same screen with
        // the full weather result.
        futureConfig.mOnItemClick = { _, _, _ -> FutureWeatherActivity.showFutureWeather(requireContext(), weather) }
        val futureAdapter = FutureWeatherBindAdapter(binding.rclFutureWeather, futureConfig, false,
            object : DiffUtil.ItemCallback<ResultContentEntity>() {
                // A day is the same item when its date matches and unchanged when its temperature
                // matches; other fields do not enter the diff.
                override fun areItemsTheSame(oldItem: ResultContentEntity, newItem: ResultContentEntity) = oldItem.date == newItem.date
                override fun areContentsTheSame(oldItem: ResultContentEntity, newItem: ResultContentEntity) = oldItem.temperature == newItem.temperature
            })
        // Horizontal layout, not reversed, so the days run left to right in list order.
        binding.rclFutureWeather.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rclFutureWeather.adapter = futureAdapter
        futureAdapter.submitList(weather.future)
    }
}
