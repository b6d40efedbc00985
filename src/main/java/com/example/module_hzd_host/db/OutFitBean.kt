/*
 * Defines one row of outfit_db, with an auto id and an optional image blob. jijie is stored in the
 * column named type, and imglist is held as JSON text in imgimg by ImgConverters.
 */
package com.example.module_hzd_host.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "outfit_db")
data class OutFitBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0, // 穿搭id

    @ColumnInfo(name = "img")
    var chuandaimg: ByteArray? = null, // 穿搭图片

    @ColumnInfo(name = "type")
    var jijie: String, // 季节

    var changhe: String, // 场合

    var biaoqian: String, // 标签

    @ColumnInfo(name = "imgimg")
    var imglist: List<String>, // 穿搭图片路径

    var beizhu: String, // 备注

    @ColumnInfo(name = "time")
    val time: String, // 穿搭日期

    ) : Serializable
