/*
 * Gives NavigationHelper the second name AppNavigator in this package.
 */
package com.raltevo.android.vhbuildertools.lambdas2

typealias AppNavigator = NavigationHelper
