// Stands in for MMKV, whose native library does not load on the JVM: the values live in SharedPreferences.
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

object MmkvUtils {
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
