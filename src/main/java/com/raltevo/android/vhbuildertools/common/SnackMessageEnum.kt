package com.raltevo.android.vhbuildertools.common

/**
 * Snackbar messages shown by their string resources: the text and the action's label.
 */
enum class SnackMessageEnum(val messageRes: Int, val actionRes: Int)
