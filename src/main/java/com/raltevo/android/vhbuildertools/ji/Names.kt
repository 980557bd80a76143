package com.raltevo.android.vhbuildertools.ji

import android.os.Parcel
import android.os.Parcelable

// Play services maps' marker delegate binder (its base a, the marker proxy b) and its parcel
// writer (y.c) under the compiled names.
typealias a = com.google.android.gms.internal.maps.zza

typealias b = com.google.android.gms.internal.maps.zzah

object y {
    fun c(parcel: Parcel, value: Parcelable) = com.google.android.gms.internal.maps.zzc.zze(parcel, value)
}
