/*
 * Lets Room store a List<String> as a JSON text column through Gson. The two converters must stay
 * inverse so that rows read back unchanged.
 */
package com.example.module_hzd_host.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImgConverters {
    @TypeConverter
    fun stringToObject(value: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<String>): String {
        return Gson().toJson(list)
    }
}
