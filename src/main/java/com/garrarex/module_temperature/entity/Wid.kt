/*
 * Day and night weather code strings for one forecast entry.
 */
package com.garrarex.module_temperature.entity

class Wid(val day: String, val night: String)
