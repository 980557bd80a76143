/*
 * Makes AppAuth's Preconditions checks reachable by that name across this package.
 */
package com.raltevo.android.vhbuildertools.oauth

typealias Preconditions = net.openid.appauth.Preconditions
