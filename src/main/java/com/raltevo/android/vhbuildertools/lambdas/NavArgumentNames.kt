/*
 * Gives lambdas2's NavArgumentConfigurator a second name in this package.
 */
package com.raltevo.android.vhbuildertools.lambdas

typealias NavArgumentLambdas = com.raltevo.android.vhbuildertools.lambdas2.NavArgumentConfigurator
