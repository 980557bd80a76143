package com.raltevo.android.vhbuildertools.gi

/** The toString builder of a safe parcelable, as play-services' Objects.ToStringHelper writes it: "Name{...}". */
class d(private val className: String, private val unused: Any?) {
    override fun toString() = "$className{}"
}
