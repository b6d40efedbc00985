/*
 * Parcelable holder for one city's weather: a Realtime reading plus a list of Future entries. Both
 * are written to a Parcel and rebuilt from it field by field.
 */
package com.garrarex.module_temperature.entity

import android.os.Parcel
import android.os.Parcelable

class CityWeatherResult(val city: String, val realtime: Realtime, val future: List<Future>) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes: city, then the realtime parcelable, then
     * the typed future list. A null from any read throws at its !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(Realtime::class.java.classLoader)!!,
        parcel.createTypedArrayList(Future.CREATOR)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeParcelable(realtime, flags)
        dest.writeTypedList(future)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CityWeatherResult> {
        override fun createFromParcel(parcel: Parcel) = CityWeatherResult(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CityWeatherResult>(size)
    }
}
