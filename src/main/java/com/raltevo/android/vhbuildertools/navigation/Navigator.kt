/*
 * Makes the app's NavigationHelper reachable under the shorter name Navigator within the
 * navigation package.
 */
package com.raltevo.android.vhbuildertools.navigation

typealias Navigator = com.raltevo.android.vhbuildertools.lambdas2.NavigationHelper
