/*
 * Names a ResultEvent of any content type, for code that ignores the type.
 */
package com.raltevo.android.vhbuildertools.events

typealias ConsumableEvent = ResultEvent<*>
