/*
 * Type of a tap handler: takes the tapped ClickableOption and returns nothing.
 */
package com.raltevo.android.vhbuildertools.optionhandlers

import com.raltevo.android.vhbuildertools.options.ClickableOption

typealias OptionClickHandler = (ClickableOption) -> Unit
