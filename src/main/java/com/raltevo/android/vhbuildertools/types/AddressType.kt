/*
 * An address kind paired with its string value; DELIVERY is the only kind.
 */
package com.raltevo.android.vhbuildertools.types

enum class AddressType(val value: String) {
    DELIVERY("DELIVERY")
}
