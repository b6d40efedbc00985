/*
 * Parcelable entry of a forecast list, also reachable under the name ResultContentEntity. When
 * written, its Wid is flattened into two plain strings.
 */
package com.garrarex.module_temperature.entity

import android.os.Parcel
import android.os.Parcelable

typealias ResultContentEntity = Future

class Future(
    val date: String,
    val temperature: String,
    val weather: String,
    val wid: Wid,
    val direct: String
) : Parcelable {

    /**
     * Must mirror writeToParcel's order: date, temperature, weather, wid day, wid night, direct.
     * Wid is rebuilt from the two middle strings, and any null read throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        Wid(parcel.readString()!!, parcel.readString()!!), parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(date, temperature, weather, wid.day, wid.night, direct).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Future> {
        override fun createFromParcel(parcel: Parcel) = Future(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Future>(size)
    }
}
