package com.example.module_hzd_host.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * With id left at 0, Room assigns the next id on insert. The generated equals compares colorimg by
 * array reference, so copies holding equal bytes are unequal.
 */
@Entity(tableName = "record_db")
data class ClothesBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0, // 衣服id

    @ColumnInfo(name = "img")
    var colorimg: ByteArray? = null, // 展示图

    @ColumnInfo(name = "name")
    var name: String, // 衣服名字

    var type: String, // 衣服类型

    var pinpai: String, // 品牌

    var size: String, // 衣服尺码

    @ColumnInfo(name = "price")
    var price: String, // 价格

    var time: String, // 购买时间

    var cunfang: String, // 存放位置

    @ColumnInfo(name = "bz")
    var beizhu: String, // 备注

    ) : Serializable
