/*
 * Names OkHttp's internal RealWebSocket class for this package's code.
 */
package com.raltevo.android.vhbuildertools.websocketimpl

typealias RealWebSocketConnection = okhttp3.internal.ws.RealWebSocket
