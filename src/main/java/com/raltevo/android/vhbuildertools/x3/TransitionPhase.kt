/*
 * Wraps a phase name in a value type whose equality, hash and text all come from that single
 * string.
 */
package com.raltevo.android.vhbuildertools.x3

class TransitionPhase private constructor(@JvmField val value: String) {

    companion object {
        const val ENTER: String = "Enter"
        const val EXIT: String = "Exit"

        @JvmStatic
        fun fromString(status: String): TransitionPhase {
            // Any string is accepted, not only ENTER or EXIT, and each call builds a new instance,
            // so compare phases with equals.
            return TransitionPhase(status)
        }

        val enter: String
            get() = ENTER

        val exit: String
            get() = EXIT
    }

    override fun equals(other: Any?): Boolean {
        return other is TransitionPhase && value == other.value
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
