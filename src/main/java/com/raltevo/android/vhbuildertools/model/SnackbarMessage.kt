/*
 * Pairs a snackbar's resource text with its duration value.
 */
package com.raltevo.android.vhbuildertools.model

import com.raltevo.android.vhbuildertools.snackbar.ResourceText

data class SnackbarMessage(val text: ResourceText, val duration: Int)
