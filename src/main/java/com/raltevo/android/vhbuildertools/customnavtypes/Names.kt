/*
 * Re-exports two product-page nav types from pdpnavtypes under this package's names.
 */
package com.raltevo.android.vhbuildertools.customnavtypes

val SkuNavType = com.raltevo.android.vhbuildertools.pdpnavtypes.skuNavType
val DisplayReviewResponseNavType = com.raltevo.android.vhbuildertools.pdpnavtypes.DisplayReviewResponseNavType
