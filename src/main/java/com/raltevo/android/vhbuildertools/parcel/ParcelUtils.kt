package com.raltevo.android.vhbuildertools.parcel

import android.os.Parcel
import android.os.Parcelable

object ParcelUtils {
    // Reads back a Parcelable that was written to a Parcel and marshalled into bytes.
    fun <T : Parcelable> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
