package com.raltevo.android.vhbuildertools.address

/** An address: a home or billing address, or a collection point's. */
sealed class BaseAddress(val type: String) {
    abstract val lines: List<String>
    abstract val postCode: String?

    data class Postal(override val lines: List<String>, override val postCode: String?) : BaseAddress("POSTAL")

    data class CollectionPoint(val name: String, override val lines: List<String>, override val postCode: String?) : BaseAddress("COLLECTION_POINT")
}
