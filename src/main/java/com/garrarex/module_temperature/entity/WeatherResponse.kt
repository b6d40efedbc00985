/*
 * Gson target for the weather reply: error_code lands in errorCode, and result may be absent.
 */
package com.garrarex.module_temperature.entity

import com.google.gson.annotations.SerializedName

class WeatherResponse(
    val reason: String,
    val result: CityWeatherResult?,
    @SerializedName("error_code") val errorCode: Int
)
