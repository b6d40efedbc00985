// Stands in for MMKV, whose native library does not load on the JVM: the values live in SharedPreferences.
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

object MmkvUtils {
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    fun get(key: String, default: Long): Long = prefs.getLong(key, default)

    fun get(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun get(key: String, default: Float): Float = prefs.getFloat(key, default)

    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun put(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
}
