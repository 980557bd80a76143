/*
 * Shortens Compose's LazyListScope, the receiver of lazy list item builders, to ListScope.
 */
package com.raltevo.android.vhbuildertools.lazylist

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
