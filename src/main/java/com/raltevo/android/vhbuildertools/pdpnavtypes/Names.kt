/*
 * Exposes skuNavType under the capitalised name SkuNavType.
 */
package com.raltevo.android.vhbuildertools.pdpnavtypes

val SkuNavType = skuNavType
