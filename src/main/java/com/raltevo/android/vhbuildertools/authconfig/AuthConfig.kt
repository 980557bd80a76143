package com.raltevo.android.vhbuildertools.authconfig

/**
 * The sign-in server's settings: its base address and paths, the client id and where it sends the
 * browser back to.
 */
class AuthConfig(
    val baseUrl: String,
    val redirectUrl: String?,
    val logoutPath: String,
    val postLogoutPath: String,
    val tradingTitleConfig: TradingTitleConfig?,
    private val clientId: String,
    private val authorizationPath: String,
    private val tokenPath: String,
) {
    fun baseUrl() = baseUrl

    fun authorizationPath() = authorizationPath

    fun tokenPath() = tokenPath

    fun endSessionPath() = logoutPath

    fun token() = clientId

    class TradingTitleConfig(val tradingTitle: String?, val tradingTitleName: String?, val sidedoor: String?, val bauReg: String?)
}
