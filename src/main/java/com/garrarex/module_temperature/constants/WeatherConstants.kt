/*
 * Holds the preference keys and default city read by the weather view model. It also builds two
 * lookup tables that map weather code strings to big and small icon resources.
 */
package com.garrarex.module_temperature.constants

import com.garrarex.module_temperature.R

const val WEATHER_BASE_URL = "WEATHER_BASE_URL"
const val WEATHER_KEY = "WEATHER_KEY"
const val WEATHER_CITY = "WEATHER_CITY"
const val DEFAULT_CITY = "北京"

/**
 * Six code groups, matched by position to the resources passed to widMap. No code appears in two
 * groups, so toMap loses nothing.
 */
private val widKinds = listOf(
    listOf("00"),
    listOf("01"),
    listOf("02"),
    listOf("03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "19", "21", "22", "23", "24", "25"),
    listOf("13", "14", "15", "16", "17", "26", "27", "28"),
    listOf("18", "20", "29", "30", "31", "53")
)

/**
 * zip pairs the groups with the ids by position, and flatMap gives every code of a group that id.
 * For example, "07" is in the fourth group, so it gets the fourth id. Groups past the last id are
 * dropped, and unlisted codes look up as null.
 */
private fun widMap(vararg resIds: Int): Map<String, Int> =
    widKinds.zip(resIds.toList()).flatMap { (codes, res) -> codes.map { it to res } }.toMap()

val widResIdBigList: Map<String, Int> = widMap(
    R.mipmap.tq_wid_big_sunny, R.mipmap.tq_wid_big_cloudy, R.mipmap.tq_wid_big_overcast,
    R.mipmap.tq_wid_big_rain, R.mipmap.tq_wid_big_snow, R.mipmap.tq_wid_big_fog
)

val widResIdSmallList: Map<String, Int> = widMap(
    R.mipmap.tq_wid_small_sunny, R.mipmap.tq_wid_small_cloudy, R.mipmap.tq_wid_small_overcast,
    R.mipmap.tq_wid_small_rain, R.mipmap.tq_wid_small_snow, R.mipmap.tq_wid_small_fog
)
