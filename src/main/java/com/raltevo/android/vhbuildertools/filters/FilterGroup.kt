package com.raltevo.android.vhbuildertools.filters

/** A filter with its options, one of which is chosen. */
class FilterGroup(val name: String, val options: List<Option>) {
    class Option(val label: String, var isSelected: Boolean = false)
}
