/*
 * Parcelable snapshot of current weather readings, all kept as strings. They are written and read
 * in one fixed order.
 */
package com.garrarex.module_temperature.entity

import android.os.Parcel
import android.os.Parcelable

class Realtime(
    val temperature: String,
    val humidity: String,
    val info: String,
    val wid: String,
    val direct: String,
    val power: String,
    val aqi: String
) : Parcelable {

    /**
     * Reads the seven strings in exactly the order that writeToParcel lists them. Swapping two
     * entries on either side silently swaps those fields, and a null read throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(temperature, humidity, info, wid, direct, power, aqi).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Realtime> {
        override fun createFromParcel(parcel: Parcel) = Realtime(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Realtime>(size)
    }
}
