/*
 * Describes a category with a name, an id, an optional image and optional children; only the
 * nested ChildBean can be written to a Parcel and rebuilt from one.
 */
package com.syradex.emu.logic.model

import android.os.Parcel
import android.os.Parcelable

data class EmuClassificationBean(
    val catname: String,
    val catid: String,
    val image: String?,
    val childname: ArrayList<ChildBean>?
) {
    data class ChildBean(
        val catname: String,
        val arrchildidd: String
    ) : Parcelable {
        /**
         * Reads the two strings in the same order writeToParcel writes them; the !! throws if
         * either comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(catname)
            parcel.writeString(arrchildidd)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChildBean> {
            override fun createFromParcel(parcel: Parcel): ChildBean {
                return ChildBean(parcel)
            }

            override fun newArray(size: Int): Array<ChildBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
