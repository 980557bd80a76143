package com.raltevo.android.vhbuildertools.options

/** An option a list offers for a tap. */
class ClickableOption(val id: String, val label: String)
