/*
 * Lets common code call errors.ErrorType by the name ErrorText; both are one type.
 */
package com.raltevo.android.vhbuildertools.common

typealias ErrorText = com.raltevo.android.vhbuildertools.errors.ErrorType
