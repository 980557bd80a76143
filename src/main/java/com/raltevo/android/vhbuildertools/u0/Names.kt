/*
 * Gives a remembered pager state and a fixed page size short names.
 */
package com.raltevo.android.vhbuildertools.u0

import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.o1.composed

// The pager's state and fixed page size under their compiled names.
object i1 {
    /**
     * rememberPagerState keeps the state across recompositions, with initialPage and pageCount
     * setting where it starts and how many pages it has.
     */
    fun b(initialPage: Int, pageCount: () -> Int, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) { rememberPagerState(initialPage, pageCount = pageCount) }
}

/**
 * pageSize is taken as dp: 300f gives each page a fixed 300.dp along the pager's axis.
 */
fun q(pageSize: Float, marker: Any?) = PageSize.Fixed(pageSize.dp)
