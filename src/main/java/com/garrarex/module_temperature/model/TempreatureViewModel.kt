/*
 * Fetches the weather for the stored city over HTTP and publishes either the parsed result or an
 * error message through LiveData. loadCityWeather reads the base URL, key and city from MmkvUtils.
 * It then requests on an IO coroutine, parses the reply with Gson and posts to cityWeather or
 * errorMsg. Observers only need to watch those two fields.
 */
package com.garrarex.module_temperature.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.garrarex.module_temperature.constants.DEFAULT_CITY
import com.garrarex.module_temperature.constants.WEATHER_BASE_URL
import com.garrarex.module_temperature.constants.WEATHER_CITY
import com.garrarex.module_temperature.constants.WEATHER_KEY
import com.garrarex.module_temperature.entity.CityWeatherResult
import com.garrarex.module_temperature.entity.WeatherResponse
import com.google.gson.Gson
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class TempreatureViewModel(application: Application, state: SavedStateHandle) : AndroidViewModel(application) {

    val cityWeather = MutableLiveData<CityWeatherResult>()
    val errorMsg = MutableLiveData<String>()

    fun loadCityWeather() {
        // Base URL and key fall back to empty strings when never stored, and the city falls back
        // to DEFAULT_CITY.
        val baseUrl = MmkvUtils.get(WEATHER_BASE_URL, "")
        val key = MmkvUtils.get(WEATHER_KEY, "")
        val city = MmkvUtils.get(WEATHER_CITY, DEFAULT_CITY)
        // A fresh scope, not viewModelScope, so the request is not tied to the ViewModel's
        // lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // City and key are URL-encoded so that non-ASCII city names stay valid in the
                // query string.
                val url = URL("$baseUrl/simpleWeather/query?city=${URLEncoder.encode(city, "UTF-8")}&key=${URLEncoder.encode(key, "UTF-8")}")
                val body = (url.openConnection() as HttpURLConnection).inputStream.bufferedReader().use { it.readText() }
                val response = Gson().fromJson(body, WeatherResponse::class.java)
                // postValue is needed because this runs on an IO thread. A non-zero code or a
                // missing result posts the server's reason instead.
                if (response.errorCode == 0 && response.result != null) {
                    cityWeather.postValue(response.result)
                } else {
                    errorMsg.postValue(response.reason)
                }
            } catch (e: Exception) {
                // Every failure ends here with one fixed message: a bad URL, a network error,
                // malformed JSON, or a null parse of an empty body.
                errorMsg.postValue("天气获取失败，请检查网络")
            }
        }
    }
}
