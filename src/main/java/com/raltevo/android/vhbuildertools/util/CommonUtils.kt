/*
 * Aliases the common package's CommonUtils under the util package.
 */
package com.raltevo.android.vhbuildertools.util

typealias CommonUtils = com.raltevo.android.vhbuildertools.common.CommonUtils
