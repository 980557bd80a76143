/*
 * A call ends either as ResultSuccess with its value or as ResultFailure with the error and an
 * optional message.
 */
package com.raltevo.android.vhbuildertools.result

/** A network call's outcome. */
sealed class NetworkResult

class ResultSuccess<T>(val value: T) : NetworkResult()

class ResultFailure(val error: Throwable, val errorMessage: String?) : NetworkResult()
